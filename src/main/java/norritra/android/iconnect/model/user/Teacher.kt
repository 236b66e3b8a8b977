/*
 * A teacher user that adds no fields to User and does not itself declare Serializable.
 */
package norritra.android.iconnect.model.user

class Teacher : User {
    /** Default Constructor */
    constructor() : super()
}
