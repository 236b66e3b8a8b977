/*
 * A serializable ad record holding a title, a description and an image URL.
 */
package norritra.android.iconnect.model

import java.io.Serializable

class AdsModel : Serializable {
    var title: String = ""
    var description: String = ""
    var image_url: String = ""
    /**
     * Set to the construction time in epoch milliseconds until it is assigned.
     */
    var timestamp: Long = System.currentTimeMillis()

    /** Default Constructor */
    constructor() {

    }
}
