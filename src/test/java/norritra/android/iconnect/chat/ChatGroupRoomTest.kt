/*
 * Robolectric tests of a chat group room reached from a logged-in student's home list. A room
 * shows its messages in seed order, each row showing either text or an image, and has an up arrow.
 * Tapping an image opens the full-screen pager on that image. A room without messages has an empty
 * adapter.
 */
package norritra.android.iconnect.chat

import android.support.v7.app.ActionBar
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import norritra.android.iconnect.R
import norritra.android.iconnect.TestSupport
import norritra.android.iconnect.TestSupport.click
import norritra.android.iconnect.TestSupport.fragment
import norritra.android.iconnect.TestSupport.nextActivity
import norritra.android.iconnect.TestSupport.seed
import norritra.android.iconnect.TestSupport.views
import norritra.android.iconnect.TestSupport.waitFor
import norritra.android.iconnect.function.chatgroup.room.ChatGroupRoomActivity
import norritra.android.iconnect.function.chatgroup.room.fullscreen.ImageFullScreenActivity
import norritra.android.iconnect.function.chatgroup.room.fullscreen.ImageFullScreenFragment
import norritra.android.iconnect.function.chatgroup.room.fullscreen.ImageFullScreenPagerAdapter
import norritra.android.iconnect.function.chatgroup.room.fullscreen.ImageFullScreenPagerFragment
import norritra.android.iconnect.function.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatGroupRoomTest {

    /** From the home screen of a student, taps the chat group row with that title. */
    private fun openRoom(title: String): ChatGroupRoomActivity {
        val main = TestSupport.startLoggedIn(TestSupport.student())
        val list = fragment<MainFragment>(main).fragment!!.binding!!.list
        // Candidates are only direct children of the list, and the first whose TextViews include
        // the title is clicked. The activity the app starts next is taken as the room.
        click(views(list).first { it.parent == list && title in views(it).filterIsInstance<TextView>().map { t -> t.text } })
        return nextActivity() as ChatGroupRoomActivity
    }

    /**
     * Only rows currently laid out, so the checks rely on every message of the room fitting on
     * screen.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun roomShowsItsMessagesInOrderAndAnImageOpensThePagerOnIt() {
        val room = openRoom("M.1/1 Homeroom")
        assertEquals("M.1/1 Homeroom", room.supportActionBar!!.title)
        assertTrue(room.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        val rows = rows(room.binding!!.list)
        // Rows with a hidden text view map to null, so the room reads text, image, image, text;
        // the next assertion checks the image views the other way round.
        assertEquals(listOf("Good morning, class", null, null, "Hello class"), rows.map { row ->
            row.findViewById<TextView>(R.id.text).takeIf { it.visibility == View.VISIBLE }?.text?.toString() })
        assertEquals(listOf(false, true, true, false), rows.map { it.findViewById<View>(R.id.image).visibility == View.VISIBLE })

        // The third row is the second image message, so the pager, whose list holds only the image
        // messages, must open at index 1.
        click(rows[2].findViewById(R.id.image))
        val full = nextActivity() as ImageFullScreenActivity
        val pager = fragment<ImageFullScreenPagerFragment>(full).binding!!.viewPager
        // Expected paths are read from the seed file by message key rather than written as
        // literals.
        val images = listOf("-LmsgA2", "-LmsgA3").map { seed("messages/-LchatA1/$it/data") }
        assertEquals(images, (pager.adapter as ImageFullScreenPagerAdapter).list.map { it.data })
        assertEquals(1, pager.currentItem)
        // The pager keeps several page fragments alive; the one shown is the fragment whose view
        // starts at the pager's current scroll offset.
        val shown = fragment<ImageFullScreenPagerFragment>(full).childFragmentManager.fragments
                .map { it as ImageFullScreenFragment }.first { it.view!!.left == pager.scrollX }
        assertEquals(images[1], shown.arguments!!.getString(ImageFullScreenFragment.PARAM_PATH))
        // The image arrives from another thread, so waitFor keeps running the looper until the
        // photo view has a drawable.
        waitFor { shown.binding!!.photoView.drawable != null }
    }

    @Test
    fun roomWithoutMessagesShowsAnEmptyList() {
        val room = openRoom("Science Club")
        assertEquals("Science Club", room.supportActionBar!!.title)
        // itemCount rather than childCount, so the check does not depend on layout having run.
        assertEquals(0, room.binding!!.list.adapter!!.itemCount)
    }
}
