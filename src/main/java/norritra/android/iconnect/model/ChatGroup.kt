/*
 * A chat group record mapped by Firebase Realtime Database, holding room details, the latest
 * message and the photos shared in the group.
 */
package norritra.android.iconnect.model

import com.google.firebase.database.Exclude

class ChatGroup {
    /**
     * The getter is marked Exclude, so Firebase does not write id as a field, and callers must
     * fill it in themselves.
     */
    @get:Exclude
    var id: String = ""
    var room_no: String = ""
    var title: String = ""
    var description: String = ""
    var is_active: Boolean = true
    var timestamp : Long = 0
    var grade: String = ""

    var image_url: String = ""

    /**
     * Starts as an empty message rather than null.
     */
    var last_message: Last_message = Last_message()
    var photos: ArrayList<Photo> = ArrayList()

    class Last_message {
        var data: String = ""
        var sender: String = ""
        var role: String = ""
        var type: String = ""
        var timestamp: Long = 0
    }

    class Photo {
        var image_url: String = ""
        /**
         * Here sender is a Long, while Last_message.sender is a String.
         */
        var sender: Long = 0
        var timestamp: Long = 0
    }

}
