/*
 * A data class with the same fields as ChatGroup.Photo, so it gets value equality and copy.
 */
package norritra.android.iconnect.model

data class Photo(
    var image_url: String = "",
    var sender: Long = 0,
    var timestamp: Long = 0
) {
}
