/*
 * Holds one parent's email and phone number, and Student keeps a list of these.
 */
package norritra.android.iconnect.model.user

class ParentInfo {
    var email: String = ""
    var phone_no: String = ""

    /** Default Constructor */
    constructor() {

    }
}
