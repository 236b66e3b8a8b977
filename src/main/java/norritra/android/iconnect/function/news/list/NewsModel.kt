/*
 * Serializable news entry built on DetailModel; publish_date defaults to the object's creation
 * time in epoch milliseconds.
 */
package norritra.android.iconnect.function.news.list

import norritra.android.iconnect.function.detail.DetailModel
import java.io.Serializable

class NewsModel  : DetailModel(), Serializable {
        var banner_id : String = ""
    var publish_date : Long = System.currentTimeMillis()
}
