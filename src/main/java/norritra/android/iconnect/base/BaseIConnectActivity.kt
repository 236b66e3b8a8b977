/*
 * Wraps each activity's base context with Calligraphy before the framework attaches it, so
 * Calligraphy fonts apply.
 */
package norritra.android.iconnect.base

import android.content.Context

import norritra.android.framework.base.BaseActivity

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

abstract class BaseIConnectActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

}
