/*
 * A parent user with its own ID number and the ID numbers of its linked children.
 */
package norritra.android.iconnect.model.user

import com.google.firebase.database.Exclude

import java.io.Serializable

class Parent : User, Serializable {
    var parent_id_no: String = ""
    var childs_idno = ArrayList<String>()

    /**
     * The getter is excluded, so Firebase never stores this flag, and it defaults to true.
     */
    @get:Exclude
    var verfifyWithEmail: Boolean = true

    /** Default Constructor */
    constructor() : super()
}
