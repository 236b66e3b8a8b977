package norritra.android.iconnect.service.request

/**
 * Body of the student, parent and resident "<role>/auth" calls.
 */
class LoginRequest (
    var email: String,
    var password: String
)
