/*
 * Holds the API base URL as a mutable value in the companion object.
 */
package norritra.android.iconnect.utility

class URLS {

    companion object {
        var END_POINT = "https://203.0.113.10/api/"

    }
}
