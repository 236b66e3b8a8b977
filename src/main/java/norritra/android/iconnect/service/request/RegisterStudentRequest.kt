/*
 * Body for student registration. studentRegister fills these String fields by position, so
 * reordering them would silently swap the values sent.
 */
package norritra.android.iconnect.service.request

class RegisterStudentRequest (
    val email: String,
    val phone_no: String,
    val id_no: String,
    val student_no: String,
    val firstname: String,
    val lastname: String,
    val password: String,
    val blood_type: String,
    val congenital_disorder: String,
    val special_care: String,
    val profile_image_url: String
)
