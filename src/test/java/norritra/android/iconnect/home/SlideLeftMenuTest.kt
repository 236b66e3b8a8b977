/*
 * Drives the slide-in left menu of MainActivity and checks that it shows the user and that its
 * entries work. Each entry is found by its label text and clicked, then the test checks which
 * fragment fills main_panel. The logout test follows the flow to its end: it checks the started
 * LoginActivity intent and its flags, the cleared login flag, and that a fresh launch now lands on
 * Login.
 */
package norritra.android.iconnect.home

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import norritra.android.iconnect.R
import norritra.android.iconnect.TestSupport
import norritra.android.iconnect.TestSupport.advance
import norritra.android.iconnect.TestSupport.click
import norritra.android.iconnect.TestSupport.fragment
import norritra.android.iconnect.TestSupport.launchApp
import norritra.android.iconnect.TestSupport.nextActivity
import norritra.android.iconnect.TestSupport.seed
import norritra.android.iconnect.TestSupport.views
import norritra.android.iconnect.TestSupport.waitFor
import norritra.android.iconnect.function.event.EventFragment
import norritra.android.iconnect.function.login.LoginActivity
import norritra.android.iconnect.function.main.MainActivity
import norritra.android.iconnect.function.main.MainFragment
import norritra.android.iconnect.function.news.list.NewsFragment
import norritra.android.iconnect.function.notification.NotificationFragment
import norritra.android.iconnect.function.poi.POIFragment
import norritra.android.iconnect.function.promotion.grid.PromotionFragment
import norritra.android.iconnect.function.slideleftmenu.SlideLeftMenuFragment
import norritra.android.iconnect.utility.SharedPrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SlideLeftMenuTest {

    /**
     * The menu's root view; item and the name checks search inside it.
     */
    private fun menu(main: MainActivity) = fragment<SlideLeftMenuFragment>(main).view!!

    /** The menu entry that holds the click for a label (Home's is the image under its label). */
    private fun item(main: MainActivity, label: String): View {
        // Takes the first TextView whose text matches the label and uses its parent as the row;
        // first throws if no label matches.
        val row = views(menu(main)).first { it is TextView && it.text.toString() == label }.parent as ViewGroup
        // When the row itself has no click listener, the first descendant that has one is used
        // instead.
        return if (row.hasOnClickListeners()) row else views(row).first { it.hasOnClickListeners() }
    }

    @Test
    fun eachItemSwapsTheMainPanelAndClosesTheMenuAndHomeKeepsTheAdClosed() {
        val main = TestSupport.startLoggedIn(TestSupport.student())
        assertEquals("Somchai Dee", views(menu(main)).filterIsInstance<TextView>().first().text.toString())
        // Closes the ad first so the final check shows that returning to Home does not bring the
        // ad back.
        click(fragment<MainFragment>(main).binding!!.btClose)
        listOf("News" to NewsFragment::class.java, "POI" to POIFragment::class.java,
                "Promotion" to PromotionFragment::class.java, "Event" to EventFragment::class.java,
                "Notification" to NotificationFragment::class.java, "Home" to MainFragment::class.java).forEach { (label, cls) ->
            if (main.binding!!.slidingLayer.isClosed) main.openSlideMenu()
            click(item(main, label))
            assertTrue(label, cls.isInstance(main.supportFragmentManager.findFragmentById(R.id.main_panel)))
            assertTrue(label, main.binding!!.slidingLayer.isClosed)
        }
        assertEquals(View.GONE, fragment<MainFragment>(main).binding!!.adsPanel.visibility)
    }

    @Test
    fun showsDisplayNameAndAvatarAndLogoutLeadsToLoginFromNowOn() {
        val url = seed("users/teacher/3200000000001/profile_image_url")
        val main = TestSupport.startLoggedIn(TestSupport.teacher().apply { profile_image_url = url })
        assertEquals("Kru Anan", views(menu(main)).filterIsInstance<TextView>().first().text.toString())
        // The seed URL is a data URL; the Base64 payload after the comma decodes to the PNG bytes.
        val png = Base64.decode(url.substringAfter(","), Base64.DEFAULT)
        val colour = BitmapFactory.decodeByteArray(png, 0, png.size).getPixel(8, 8)
        val avatar = views(menu(main)).filterIsInstance<ImageView>().first()
        // The avatar can be set after the menu first appears, so the check is retried through
        // waitFor. The bitmap is sampled at its centre because the drawable need not have the seed
        // image's size.
        waitFor { (avatar.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == colour }

        click(item(main, "Logout"))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // Masks the flags to these two bits, so other flags on the intent do not affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                intent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertFalse(SharedPrefHelper.isLogin())
        launchApp()
        advance(2000)
        advance(2000)
        // After two 2000 ms steps from the launcher, a logged-out app lands on Login.
        assertTrue(nextActivity() is LoginActivity)
    }
}
