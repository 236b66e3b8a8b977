/*
 * A notification item built on DetailModel that also records whether it has been read.
 */
package norritra.android.iconnect.model

import norritra.android.iconnect.function.detail.DetailModel

import com.google.gson.annotations.Expose

import java.io.Serializable

class ForceNotification : DetailModel, Serializable {

    /**
     * Gson keeps this field when exposed fields are required, and it starts as false.
     */
    @Expose
    var isRead: Boolean = false

    /** Default Constructor */
    constructor() : super()
}
