package norritra.android.iconnect

import norritra.android.iconnect.utility.URLS

class Config  : BaseConfig() {
    companion object {
        /**
         * Starts as the "iconnect.end_point" setting (a system property), else URLS.END_POINT; it
         * is a var, so any code may reassign it.
         */
        var END_POINT = System.getProperty("iconnect.end_point") ?: URLS.END_POINT
    }
}
