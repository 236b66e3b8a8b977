package norritra.android.iconnect.model

import java.io.Serializable

/**
 * A point in degrees, as stored with events, privileges and POIs.
 */
class Location : Serializable {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
