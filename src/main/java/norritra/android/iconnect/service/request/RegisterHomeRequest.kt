/*
 * Body of the resident registration that homeRegister posts unchanged. Every field, including
 * birthdate, is a non-null String.
 */
package norritra.android.iconnect.service.request

class RegisterHomeRequest(
    val email: String,
    val phone_no: String,
    val firstname: String,
    val lastname: String,
    val display_name: String,
    val password: String,
    val gender: String,
    val nationality: String,
    val opportunity: String,
    val house_no: String,
    val soi: String,
    val role: String,
    val birthdate: String,
    val profile_image_url: String
)
