/*
 * Checks FirebaseDatabaseHelper's list, month, category and detail queries against the seeded
 * data, reading results only through its listener interfaces. Each test calls a query, runs idle
 * so the pending callback can fire, and then asserts on whatever the callback stored. Every
 * listener's onError throws an AssertionError, so a reported error fails the test instead of being
 * ignored.
 */
package norritra.android.iconnect.firebase

import norritra.android.iconnect.TestSupport.idle
import norritra.android.iconnect.firebase.helper.FirebaseDatabaseHelper
import norritra.android.iconnect.function.event.EventModel
import norritra.android.iconnect.function.news.list.NewsModel
import norritra.android.iconnect.function.poi.POIModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * FirebaseDatabaseHelper's queries against the seeded database stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class FirebaseDatabaseHelperTest {

    /**
     * Written only by newsListener and by the detail listener in aMissingNodeDeliversNothing.
     * JUnit makes a new instance for each test, so it starts as null every time, and null means no
     * onSuccess has run.
     */
    private var news: List<NewsModel>? = null

    /**
     * Shared by both news queries in newsComeNewestFirstAndTheHomeKeepsTheThreeNewest. The second
     * call overwrites what the first one stored, so each assertion sees only the latest delivery.
     */
    private val newsListener = object : FirebaseDatabaseHelper.NewsListener {
        override fun onError(message: String) = throw AssertionError(message)
        override fun onSuccess(news: ArrayList<NewsModel>) {
            this@FirebaseDatabaseHelperTest.news = news
        }
    }

    @Test
    fun newsComeNewestFirstAndTheHomeKeepsTheThreeNewest() {
        FirebaseDatabaseHelper().getNewsList(newsListener)
        idle()
        // Newest first means the ids run in descending order: A5 comes first and A1 comes last.
        assertEquals(listOf("-LnewsA5", "-LnewsA4", "-LnewsA3", "-LnewsA2", "-LnewsA1"), news!!.map { it.id })
        assertEquals("NEWS", news!![0].category)

        // getNews returns only the three newest of the same five items, in the same newest-first
        // order.
        FirebaseDatabaseHelper().getNews(newsListener)
        idle()
        assertEquals(listOf("-LnewsA5", "-LnewsA4", "-LnewsA3"), news!!.map { it.id })
    }

    @Test
    fun eventsOfAMonthAreThoseWhoseCalendarFallsInIt() {
        var found: List<EventModel>? = null
        // Arguments are month 12 and year 2026; the expected events are the three seeded in that
        // month, in the order shown.
        FirebaseDatabaseHelper().getEvents(12, 2026, object : FirebaseDatabaseHelper.EventsListener {
            override fun onError(message: String) = throw AssertionError(message)
            override fun onSuccess(events: ArrayList<EventModel>) {
                found = events
            }
        })
        idle()
        assertEquals(listOf("-LeventA1", "-LeventA2", "-LeventA3"), found!!.map { it.id })
    }

    @Test
    fun poisOfOneCategoryCarryTheirLocation() {
        var pois: List<POIModel>? = null
        FirebaseDatabaseHelper().getPOIs("-LpoicatA3", object : FirebaseDatabaseHelper.POIListener {
            override fun onError(message: String) = throw AssertionError(message)
            override fun onSuccess(loaded: ArrayList<POIModel>, cateId: String) {
                pois = loaded
            }
        })
        idle()
        assertEquals(listOf("Lumpini Park", "River Park"), pois!!.map { it.title })
        // Latitude only needs to be within 0.1 of 13.7, so any point in that band passes.
        assertEquals(13.7, pois!![0].location.latitude, 0.1)
    }

    @Test
    fun aMissingNodeDeliversNothing() {
        FirebaseDatabaseHelper().getNewsDetail("-Lmissing", object : FirebaseDatabaseHelper.NewsDetailListener {
            override fun onError(message: String) = throw AssertionError(message)
            override fun onSuccess(news: NewsModel) {
                this@FirebaseDatabaseHelperTest.news = listOf(news)
            }
        })
        idle()
        // Passes only if onSuccess was never called; onError would already have thrown.
        assertNull(news)
    }
}
