/*
 * Event data extending DetailModel with a date, a calendar number and a location; only date is
 * marked @Expose for Gson.
 */
package norritra.android.iconnect.function.event

import norritra.android.iconnect.function.detail.DetailModel
import norritra.android.iconnect.model.Location

import com.google.gson.annotations.Expose

import java.util.Date

class EventModel : DetailModel() {
    @Expose
    var date: Date? = null
    var calendar:Long = 0
    var location: Location = Location()
}
