/*
 * Robolectric tests of the app's launch. The splash shows its second image after one delay and
 * opens login after the next. Destroyed early, it opens nothing. The app starts in English on a
 * Thai-configured device, and a saved, logged-in user reaches the main screen.
 */
package norritra.android.iconnect

import android.view.View
import norritra.android.iconnect.TestSupport.advance
import norritra.android.iconnect.TestSupport.fragment
import norritra.android.iconnect.TestSupport.launchApp
import norritra.android.iconnect.TestSupport.nextActivity
import norritra.android.iconnect.function.login.LoginActivity
import norritra.android.iconnect.function.main.MainFragment
import norritra.android.iconnect.function.splashscreen.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    @Test
    fun loggedOutTheSplashShowsItsSecondImageThenLogin() {
        val splash = launchApp() as SplashScreenActivity
        // Before the looper runs any delay, the second image is not visible yet.
        assertNotEquals(View.VISIBLE, splash.binding!!.splash2.visibility)
        advance(2000)
        assertEquals(View.VISIBLE, splash.binding!!.splash2.visibility)
        advance(2000)
        assertTrue(nextActivity() is LoginActivity)
    }

    @Test
    fun leavingTheSplashBeforeItsDelaysOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        // Built directly rather than through launchApp, so the test can tear the activity down
        // before its timers fire.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        splash.pause().stop().destroy()
        // 4000 ms covers both 2000 ms steps; a start that survived destroy would show up here as a
        // started intent.
        advance(4000)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    @Config(qualifiers = "th")
    fun onAThaiDeviceTheAppStartsInEnglish() {
        launchApp()
        // The framework's cancel string follows the resource locale, so the English text shows
        // that the app overrode the device's Thai configuration.
        assertEquals("Cancel", RuntimeEnvironment.getApplication().getString(android.R.string.cancel))
    }

    @Test
    fun loggedInTheSplashLeadsToMainWithItsHome() {
        val main = TestSupport.startLoggedIn(TestSupport.student())
        // fragment throws when no MainFragment is attached, so the lookup itself is the assertion.
        fragment<MainFragment>(main)
    }
}
