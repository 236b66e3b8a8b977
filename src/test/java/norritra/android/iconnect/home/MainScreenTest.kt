/*
 * Drives the home screen (MainFragment inside MainActivity) as a logged-in student or teacher and
 * checks what each part shows and where its clicks lead. The parts covered are the ad panel, the
 * banner and news pagers, the forced notification panel and the chat group list. Clicks are judged
 * by the Intent that DetailActivity receives, read from Robolectric's started-activity queue, so
 * each click must be followed by exactly one detailIntent or assertDetail read. Chat rows are
 * compared as flat text lists, four texts per row, in the order that views yields them.
 */
package norritra.android.iconnect.home

import android.content.Intent
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import norritra.android.iconnect.R
import norritra.android.iconnect.TestSupport
import norritra.android.iconnect.TestSupport.click
import norritra.android.iconnect.TestSupport.fragment
import norritra.android.iconnect.TestSupport.idle
import norritra.android.iconnect.TestSupport.seed
import norritra.android.iconnect.TestSupport.views
import norritra.android.iconnect.function.detail.DetailActivity
import norritra.android.iconnect.function.main.MainActivity
import norritra.android.iconnect.function.main.MainFragment
import norritra.android.iconnect.function.slideleftmenu.SlideLeftMenuFragment
import norritra.android.iconnect.model.ForceNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {

    /**
     * Pins the default zone to UTC before each test so that chat times like "02:15 20/11/2026" and
     * notification dates format the same on every machine.
     */
    @Before
    fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    /**
     * Looks up the MainFragment hosted by the given MainActivity.
     */
    private fun home(main: MainActivity) = fragment<MainFragment>(main)

    /** The texts of the chat group rows: title, time, sender, last message per row. */
    private fun rooms(home: MainFragment) = texts(home.fragment!!.binding!!.list)

    /**
     * Keeps every fourth text, starting at index 0, which is each row's title. For example, eight
     * texts give indexes 0 and 4, so two titles.
     */
    private fun titles(home: MainFragment) = rooms(home).filterIndexed { i, _ -> i % 4 == 0 }

    @Test
    fun studentSeesNewestAdBannersNewsAndOwnRoomsAndSearchNarrowsThem() {
        val main = TestSupport.startLoggedIn(TestSupport.student())
        val home = home(main)
        val b = home.binding!!
        assertEquals(View.VISIBLE, b.adsPanel.visibility)
        // The ad image must be the one seeded under -LadsA2.
        assertEquals(seed("ads/-LadsA2/image_url"), home.viewModel!!.adsImage.get())
        click(b.btSlideMenu)
        assertTrue(main.binding!!.slidingLayer.isClosed)
        click(b.btClose)
        // The close button hides the ad panel with GONE rather than INVISIBLE.
        assertEquals(View.GONE, b.adsPanel.visibility)

        // Three banners are expected; clicking the page currently on screen opens the detail for
        // -LnewsA4, with the same value as its category id.
        assertEquals(3, b.imagePagerView.count)
        click(page(b.imagePagerView))
        assertDetail("-LnewsA4", "-LnewsA4", "NEWS")
        assertEquals(3, b.newsPagerView.count)
        assertEquals(listOf("Parent meeting in November"), texts(page(b.newsPagerView)).take(1))
        click(page(b.newsPagerView))
        // A news pager page opens its detail with an empty category id, unlike a banner.
        assertDetail("-LnewsA5", "", "NEWS")

        // The student sees only two rooms, flattened as title, time, sender and last message for
        // each row.
        assertEquals(listOf("M.1/1 Homeroom", "02:15 20/11/2026", "Kru Anan", "Hello class",
                "Science Club", "05:00 19/11/2026", "Admin", "Club meets on Thursday"), rooms(home))
        b.edtSearch.setText("Sci")
        idle()
        assertEquals(listOf("Science Club"), titles(home))
    }

    @Test
    fun bannerOnTheLoopsCopyPageOpensTheFirstBanner() {
        val b = home(TestSupport.startLoggedIn(TestSupport.student())).binding!!
        // With three banners, item 3 is the loop's copy page that follows the last one; clicking
        // it must still open the first banner.
        b.imagePagerView.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(3, false)
        idle()
        click(page(b.imagePagerView))
        assertDetail("-LnewsA4", "-LnewsA4", "NEWS")
    }

    @Test
    fun leavingHomeStopsTheBannerLoop() {
        val main = TestSupport.startLoggedIn(TestSupport.student())
        val pager = home(main).binding!!.imagePagerView.findViewById<ViewPager>(R.id.viewPager)
        // Switches the main panel to News, which takes the home screen off the screen before the
        // banner timer can fire.
        click(fragment<SlideLeftMenuFragment>(main).binding!!.btNews)
        // the loop turns a page every 3 s of real time
        Thread.sleep(3500)
        idle()
        // Still page 0 after more than one 3 s period, so the loop did not advance.
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun forceNotificationIsShownUntilClosedThenStaysHidden() {
        val b = home(TestSupport.startLoggedIn(TestSupport.student())).binding!!
        assertEquals(View.VISIBLE, b.forceNotificationPanel.visibility)
        assertEquals("Exam week", b.forceNotificationTitle.text.toString())
        assertEquals("25/11/2026", b.forceNotificationDate.text.toString())
        click(b.forceNotificationPanel)
        // The forced notification goes to DetailActivity as a serialized ForceNotification
        // together with type FORCE_NOTIFICATION, not as an id extra.
        val intent = detailIntent()
        assertEquals("Exam week", (intent.getSerializableExtra(DetailActivity.INTENT_PARAM_NOTI) as ForceNotification).title)
        assertEquals("FORCE_NOTIFICATION", intent.getStringExtra(DetailActivity.INTENT_PARAM_TYPE))

        click(b.forceNotificationClose)
        assertEquals(View.GONE, b.forceNotificationPanel.visibility)
        // A fresh logged-in start still hides the panel, so closing it is remembered beyond that
        // activity.
        val again = home(TestSupport.startLoggedIn(TestSupport.student())).binding!!
        assertEquals(View.GONE, again.forceNotificationPanel.visibility)
    }

    @Test
    fun teacherSeesEveryRoomWithItsSenderAndAnImageAsText() {
        val home = home(TestSupport.startLoggedIn(TestSupport.teacher()))
        assertEquals(listOf("Science Club", "M.1/1 Homeroom", "M.1/2 Homeroom"), titles(home))
        // drop(8) skips the first two rows of four texts each, leaving the third row; its image
        // message is shown as the text "send image".
        assertEquals(listOf("M.1/2 Homeroom", "03:02 21/11/2026", "Suda", "send image"), rooms(home).drop(8))
    }

    /**
     * Collects the text of every TextView under root, in the order that views walks them.
     */
    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /** The page of a pager view that is on the screen. */
    private fun page(pagerView: View): View {
        val pager = pagerView.findViewById<ViewPager>(R.id.viewPager)
        // The page on screen is the child whose left edge equals the pager's scroll offset; first
        // throws if no child lines up.
        return (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
    }

    private fun detailIntent(): Intent {
        // nextStartedActivity removes the intent from the queue, so each call reads the next
        // activity that was started.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        return intent
    }

    private fun assertDetail(id: String, cateId: String, type: String) {
        val intent = detailIntent()
        // Compares id, category id and type together, so one failure message shows all three
        // extras.
        assertEquals(listOf(id, cateId, type), listOf(DetailActivity.INTENT_PARAM_ID, DetailActivity.INTENT_PARAM_CATE_ID,
                DetailActivity.INTENT_PARAM_TYPE).map { intent.getStringExtra(it) })
    }
}
