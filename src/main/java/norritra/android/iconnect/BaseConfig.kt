/*
 * Holds the project ID that BaseService sends as a request header.
 */
package norritra.android.iconnect

open class BaseConfig {

    companion object {
        const val PROJECT_ID = "YOUR_PROJECT_ID"
    }
}
