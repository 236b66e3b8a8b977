/*
 * Turns epoch-millisecond timestamps into date text in three fixed patterns, using the device's
 * default zone and locale, with a new formatter each call.
 */
package norritra.android.framework.helper

import java.text.SimpleDateFormat
import java.util.Date

class SimpleDateFormatHelper {
    companion object {
        fun getddMMyyy(timestamp: Long): String {
            // For example 0 in a UTC zone gives 01/01/1970.
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            return sdf.format(Date(timestamp))
        }

        fun getddMMMyyy(timestamp: Long): String {
            // MMM gives the locale's short month name, such as 01 Jan 1970 in English.
            val sdf = SimpleDateFormat("dd MMM yyyy")
            return sdf.format(Date(timestamp))
        }

        fun getHHmmddMMMyyy(timestamp: Long): String {
            val sdf = SimpleDateFormat("HH:mm dd MMM yyyy")
            return sdf.format(Date(timestamp))
        }
    }
}
