/*
 * Extends DetailModel with a location and phone number. It also holds the category id it was
 * fetched under and the cover image loaded for the map's info window.
 */
package norritra.android.iconnect.function.poi

import android.graphics.drawable.Drawable

import norritra.android.iconnect.function.detail.DetailModel
import norritra.android.iconnect.model.Location

import com.google.gson.annotations.Expose

import java.io.Serializable

class POIModel : DetailModel(), Serializable {
    var location : Location = Location()
    var phone_no : String = ""
    @Expose
    var cate_id : String = ""
    @Expose
    var drawable  : Drawable? = null
}
