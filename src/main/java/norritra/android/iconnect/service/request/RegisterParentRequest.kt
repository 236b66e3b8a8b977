/*
 * Body that parentRegister builds from a Parent model. childs_idno is the only mutable field, and
 * it defaults to a new empty list.
 */
package norritra.android.iconnect.service.request

import java.util.ArrayList

class RegisterParentRequest (
    val email: String,
    val phone_no: String,
    val id_no: String,
    val firstname: String,
    val lastname: String,
    val password: String,
    val profile_image_url: String,
    var childs_idno: ArrayList<String> = ArrayList())
