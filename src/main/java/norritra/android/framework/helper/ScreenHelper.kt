/*
 * Gives the display width in pixels from the context's resource metrics, callable on the companion
 * without an instance.
 */
package norritra.android.framework.helper

import android.content.Context

class ScreenHelper {
    companion object {
        /**
         * The display width in pixels.
         */
        fun screenWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }
    }
}
