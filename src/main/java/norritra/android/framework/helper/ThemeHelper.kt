/*
 * Colors an activity's status bar on API 21 and above; on older versions the call does nothing.
 */
package norritra.android.framework.helper

import android.app.Activity
import android.os.Build
import android.view.WindowManager

class ThemeHelper {
    companion object {
        fun setStatusBarColor(activity: Activity, color: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = activity.window
                // Without this flag the window does not draw the status bar background, so the
                // color would not show.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = color
            }
        }
    }
}
