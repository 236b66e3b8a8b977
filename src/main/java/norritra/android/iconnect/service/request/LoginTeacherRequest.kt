package norritra.android.iconnect.service.request

/**
 * Body of "teacher/auth": teachers log in with a username instead of an email.
 */
class LoginTeacherRequest (
    var username: String,
    var password: String
)
