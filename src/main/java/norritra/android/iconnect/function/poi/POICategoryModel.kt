/*
 * Describes one POI category, whose id is used to fetch that category's POIs; check defaults to
 * true.
 */
package norritra.android.iconnect.function.poi

import com.google.gson.annotations.Expose

import java.io.Serializable

class POICategoryModel : Serializable {
    var title: String = ""
    var image_url: String = ""
    var timestamp: Long = System.currentTimeMillis()
    @Expose
    var id : String = ""
    @Expose
    var check: Boolean = true
}
