/*
 * Checks that notifications, whether opened from the menu's list or from the home screen's forced
 * notification panel, show in the white notification layout of DetailActivity.
 * assertOpensNotification reads the activity started last, and assertNotificationLayout checks
 * which views that layout hides or shows. The default zone is set to UTC for each test and
 * restored afterwards, so the dates compare as exact strings.
 */
package norritra.android.iconnect.news

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.RecyclerView
import android.view.View
import norritra.android.iconnect.TestSupport.click
import norritra.android.iconnect.TestSupport.fragment
import norritra.android.iconnect.TestSupport.idle
import norritra.android.iconnect.TestSupport.nextActivity
import norritra.android.iconnect.TestSupport.startLoggedIn
import norritra.android.iconnect.TestSupport.student
import norritra.android.iconnect.databinding.PromotionDetailFragmentBinding
import norritra.android.iconnect.function.detail.DetailActivity
import norritra.android.iconnect.function.detail.DetailFragment
import norritra.android.iconnect.function.main.MainFragment
import norritra.android.iconnect.function.notification.NotificationFragment
import norritra.android.iconnect.function.notification.NotificationListFragment
import norritra.android.iconnect.function.notification.NotificationViewHolder
import norritra.android.iconnect.function.slideleftmenu.SlideLeftMenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    /**
     * Saved when the instance is created, before utc runs, so restore can put it back.
     */
    private val zone = TimeZone.getDefault()

    @Before fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    @After fun restore() = TimeZone.setDefault(zone)

    /** The white notification layout: date_noti instead of date, no images, share bar or button. */
    private fun assertNotificationLayout(screen: PromotionDetailFragmentBinding, date: String) {
        assertEquals(View.VISIBLE, screen.dateNoti.visibility)
        assertEquals(date, screen.dateNoti.text.toString())
        // The regular date is INVISIBLE rather than GONE, so it still takes its place in the
        // layout while date_noti shows the text.
        assertEquals(View.INVISIBLE, screen.date.visibility)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(screen.imagePagerView.visibility,
                screen.panelSocial.visibility, screen.btBottom.visibility))
        // The cast fails unless the root's background is a plain ColorDrawable.
        assertEquals(Color.WHITE, (screen.root.background as ColorDrawable).color)
    }

    /** The detail screen opened last shows that notification in the white layout. */
    private fun assertOpensNotification(title: String, text: String, date: String) {
        // Reads the activity started last, so it must be called right after the click that opens
        // the detail.
        val detail = nextActivity() as DetailActivity
        val screen = fragment<DetailFragment>(detail).binding!!
        assertEquals("Notification", detail.binding!!.toolbar.title)
        assertEquals(title, screen.title.text.toString())
        assertEquals(text, screen.detail.text.toString().trim())
        assertNotificationLayout(screen, date)
    }

    @Test
    fun menuNotificationListsNewestFirstAndATapShowsThatNotification() {
        val main = startLoggedIn(student())
        click(fragment<SlideLeftMenuFragment>(main).binding!!.btNotification)
        val list: RecyclerView = fragment<NotificationFragment>(main).childFragmentManager.fragments
                .filterIsInstance<NotificationListFragment>().first().binding!!.list
        // Reads the first three rows without scrolling, so they must already be laid out; a
        // missing holder fails the cast.
        val rows = (0 until 3).map { (list.findViewHolderForAdapterPosition(it) as NotificationViewHolder).binding!! }
        assertEquals(listOf("Bus route change", "Fee reminder", "Holiday notice"), rows.map { it.title.text.toString() })
        // List dates are day/month/year; the detail shows "12:00 09 Nov 2026" for the same
        // notification.
        assertEquals("09/11/2026", rows[0].date.text.toString())

        click(rows[0].root)
        assertOpensNotification("Bus route change", "Bus line 2 takes a new route from Monday.", "12:00 09 Nov 2026")
    }

    @Test
    fun homeForceNotificationPanelOpensTheSavedNotification() {
        val main = startLoggedIn(student())
        // The panel opens the forced notification that the student's start showed, in the same
        // white layout.
        click(fragment<MainFragment>(main).binding!!.forceNotificationPanel)
        assertOpensNotification("Exam week", "Final exams start on 1 December. Please be on time.", "12:00 25 Nov 2026")
    }
}
