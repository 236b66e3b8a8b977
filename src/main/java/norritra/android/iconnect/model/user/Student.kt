/*
 * A student user with a number, a grade, a room number and parent contacts.
 */
package norritra.android.iconnect.model.user

import java.io.Serializable

class Student : User, Serializable {
    var student_no: String = ""
    var grade: String = ""
    /**
     * This is an Int, whereas ChatGroup.room_no is a String.
     */
    var room_no: Int = 0

    var parent_infos = ArrayList<ParentInfo>()

    /** Default Constructor */
    constructor() : super()
}
