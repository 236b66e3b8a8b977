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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    @Test
    fun loggedOutTheSplashShowsItsSecondImageThenLogin() {
        val splash = launchApp() as SplashScreenActivity
        assertNotEquals(View.VISIBLE, splash.binding!!.splash2.visibility)
        advance(2000)
        assertEquals(View.VISIBLE, splash.binding!!.splash2.visibility)
        advance(2000)
        assertTrue(nextActivity() is LoginActivity)
    }

    @Test
    fun loggedInTheSplashLeadsToMainWithItsHome() {
        val main = TestSupport.startLoggedIn(TestSupport.student())
        fragment<MainFragment>(main)
    }
}
