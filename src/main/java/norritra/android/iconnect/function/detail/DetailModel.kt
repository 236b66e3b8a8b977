/*
 * Base type for the news, privilege, event, POI and notification models that DetailActivity hands
 * to updateFragment. It is Serializable, and its fields default to empty, zero or false.
 */
package norritra.android.iconnect.function.detail

import java.io.Serializable

open class DetailModel: Serializable {
    var is_active: Boolean = false
    var is_banner: Boolean = false
    var is_notification: Boolean = false
    var timestamp: Long = 0
    var cover_image: String = ""
    var title: String = ""
    var description: String = ""
    var images: ArrayList<String> = arrayListOf()
    var id: String = ""
    var category_id: String = ""
    var link: String = ""
    var category: String = ""
}
