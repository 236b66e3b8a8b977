/*
 * Opens News from the left menu and checks the news list rows and the DetailActivity that a tapped
 * row opens. It also checks NewsDetailActivity, fed with a NewsModel built in the test. Rows are
 * reached through their NewsItemViewHolder bindings after scrolling to them. The default zone is
 * set to UTC for each test and restored afterwards, so the date strings are fixed.
 */
package norritra.android.iconnect.news

import android.support.v7.widget.RecyclerView
import android.widget.ImageButton
import android.widget.TextView
import norritra.android.iconnect.R
import norritra.android.iconnect.TestSupport.click
import norritra.android.iconnect.TestSupport.fragment
import norritra.android.iconnect.TestSupport.idle
import norritra.android.iconnect.TestSupport.nextActivity
import norritra.android.iconnect.TestSupport.startLoggedIn
import norritra.android.iconnect.TestSupport.student
import norritra.android.iconnect.TestSupport.views
import norritra.android.iconnect.databinding.NewsListItemBinding
import norritra.android.iconnect.function.detail.DetailActivity
import norritra.android.iconnect.function.detail.DetailFragment
import norritra.android.iconnect.function.news.detail.NewsDetailActivity
import norritra.android.iconnect.function.news.detail.NewsDetailFragment
import norritra.android.iconnect.function.news.list.NewsFragment
import norritra.android.iconnect.function.news.list.NewsItemViewHolder
import norritra.android.iconnect.function.news.list.NewsListFragment
import norritra.android.iconnect.function.news.list.NewsModel
import norritra.android.iconnect.function.slideleftmenu.SlideLeftMenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    /**
     * Captured when the instance is created, before utc changes it, so restore can put back the
     * machine's zone.
     */
    private val zone = TimeZone.getDefault()

    @Before fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    @After fun restore() = TimeZone.setDefault(zone)

    /** Menu News, then the list (newest first). */
    private fun openNews(): RecyclerView {
        val main = startLoggedIn(student())
        click(fragment<SlideLeftMenuFragment>(main).binding!!.btNews)
        // NewsListFragment is a child of NewsFragment, so it is found in NewsFragment's child
        // fragment manager.
        return fragment<NewsFragment>(main).childFragmentManager.fragments
                .filterIsInstance<NewsListFragment>().first().binding!!.list
    }

    private fun row(list: RecyclerView, position: Int): NewsListItemBinding {
        // Scrolling first lets rows below the screen get a view holder; a holder that was not laid
        // out comes back null and the cast fails.
        list.scrollToPosition(position)
        idle()
        return (list.findViewHolderForAdapterPosition(position) as NewsItemViewHolder).binding!!
    }

    /** Taps the row at position and returns the detail screen it opens. */
    private fun openRow(list: RecyclerView, position: Int): DetailActivity {
        click(row(list, position).root)
        // Clicking the row starts DetailActivity, which nextActivity returns.
        return nextActivity() as DetailActivity
    }

    @Test
    fun menuNewsListsTheSeedNewestFirstAndATapShowsThatNewsAsPlainText() {
        val list = openNews()
        assertEquals(listOf("Parent meeting in November", "Library opening hours change", "Sports day schedule",
                "Science fair winners", "School opens for the new term"), (0 until 5).map { row(list, it).title.text.toString() })
        // List rows show the date alone as day/month/year; the detail screen adds the time and
        // uses the month's short name.
        assertEquals("05/11/2026", row(list, 0).date.text.toString())

        val detail = openRow(list, 0)
        val screen = fragment<DetailFragment>(detail).binding!!
        assertEquals("News", detail.binding!!.toolbar.title)
        assertEquals("Parent meeting in November", screen.title.text.toString())
        assertEquals("Parent meeting in November. Please read the details and share them with your family. " +
                "Item 5 of the school news.", screen.detail.text.toString().trim())
        assertEquals("14:00 05 Nov 2026", screen.date.text.toString())
        // The first news item has two images in the detail pager.
        assertEquals(2, screen.imagePagerView.count)
        assertTrue(screen.imgFacebookShare.isEnabled && screen.imgMsgShare.isEnabled)

        // the toolbar's up button closes the screen
        click(views(detail.binding!!.toolbar).filterIsInstance<ImageButton>().first())
        assertTrue(detail.isFinishing)
    }

    @Test
    fun emptyImageStringsAreDroppedFromThePager() {
        // Row 3 is "Science fair winners", whose image list contains empty strings; only two
        // images remain in the pager.
        val detail = openRow(openNews(), 3)
        val screen = fragment<DetailFragment>(detail).binding!!
        assertEquals("Science fair winners", screen.title.text.toString())
        assertEquals(2, screen.imagePagerView.count)
    }

    @Test
    fun newsDetailActivityShowsTheGivenNews() {
        val main = startLoggedIn(student())
        val news = NewsModel()
        news.title = "Given title"
        news.description = "Given detail"
        // A single inline PNG data URL, so the pager must hold exactly one page.
        news.images = arrayListOf("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mMQ2WdDEmIY1TCqYfhqAABjQw4QjHVUCQAAAABJRU5ErkJggg==")
        // goto_ starts NewsDetailActivity with the given model, which nextActivity then returns.
        NewsDetailActivity.goto_(main, news)
        val screen = fragment<NewsDetailFragment>(nextActivity() as NewsDetailActivity).binding!!
        idle()
        assertEquals("Given title", screen.title.text.toString())
        assertEquals("Given detail", screen.root.findViewById<TextView>(R.id.detail).text.toString())
        assertEquals(1, screen.viewPager.adapter!!.count)
    }
}
