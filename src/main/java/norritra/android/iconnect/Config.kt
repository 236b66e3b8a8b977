package norritra.android.iconnect

import norritra.android.iconnect.utility.URLS

class Config  : BaseConfig() {
    companion object {
        /**
         * Starts as URLS.END_POINT but is a var, so any code may reassign it.
         */
        var END_POINT = URLS.END_POINT
    }
}
