/*
 * Shows a splash layout, reveals a second image after two seconds, then after two more seconds
 * opens the main screen or the login screen. The route depends on SharedPrefHelper.isLogin() as
 * read at that moment. The second delay is posted only from inside the first. The view model and
 * intent hooks are left empty.
 */
package norritra.android.iconnect.function.splashscreen

import android.databinding.DataBindingUtil
import android.os.Handler
import android.view.View

import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectActivity
import norritra.android.iconnect.databinding.SplashscreenActivityBinding
import norritra.android.iconnect.function.login.LoginActivity
import norritra.android.iconnect.function.main.MainActivity
import norritra.android.iconnect.utility.SharedPrefHelper

class SplashScreenActivity : BaseIConnectActivity() {
     internal var binding : SplashscreenActivityBinding? = null
    // Holds both delays, so that leaving the splash screen drops them.
    private val handler = Handler()



    override fun initBinding() {
        binding = DataBindingUtil.setContentView<SplashscreenActivityBinding>(this,R.layout.splashscreen_activity)
        // First delay: at 2000 ms the second image appears, and this starts the second timer.
        handler.postDelayed({
            changeImageSplash()
        },2000)

    }

    private fun changeImageSplash() {
        binding!!.splash2.visibility = View.VISIBLE
        // Second delay, so the screen changes about 4000 ms after initBinding (2000 + 2000).
        handler.postDelayed({
            if (SharedPrefHelper.isLogin()){
                MainActivity.goto_(this)
            }else{
                LoginActivity.goto_(this)
            }
        },2000)

    }

    override fun onDestroy() {
        // A null token removes every pending runnable on this handler, so neither step runs after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initViewModel() {

    }

    override fun initIntent() {

    }
}
