package norritra.android.iconnect.model.user

/**
 * Declares no fields of its own; all of its properties come from User.
 */
class Teacher : User {
    /** Default Constructor */
    constructor() : super()
}
