/*
 * Robolectric tests of the events section opened from the side menu. The pager starts on its
 * calendar page, and months are paged with the calendar's arrows, their marked days read from the
 * grid on screen. Tapping a day fills the day list, whose rows open the event detail. The list
 * page orders events latest first. The detail's direction button starts a geo intent only once an
 * app can take it. Each test runs with UTC as default zone and restores the zone and locale it
 * found.
 */
package norritra.android.iconnect.event

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.roomorama.caldroid.CaldroidFragment
import norritra.android.iconnect.R
import norritra.android.iconnect.TestSupport
import norritra.android.iconnect.TestSupport.click
import norritra.android.iconnect.TestSupport.fragment
import norritra.android.iconnect.TestSupport.idle
import norritra.android.iconnect.TestSupport.nextActivity
import norritra.android.iconnect.TestSupport.views
import norritra.android.iconnect.TestSupport.waitFor
import norritra.android.iconnect.function.detail.DetailActivity
import norritra.android.iconnect.function.event.CalendarFragment
import norritra.android.iconnect.function.event.EventFragment
import norritra.android.iconnect.function.event.EventListFragment
import norritra.android.iconnect.function.main.MainActivity
import norritra.android.iconnect.function.slideleftmenu.SlideLeftMenuFragment
import norritra.android.iconnect.nestedFragment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The event pager with its list and month calendar, and the event detail with its direction. */
@RunWith(RobolectricTestRunner::class)
class EventTest {

    /**
     * A getter, so each use reads the current test's application rather than one cached with the
     * instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    // The seed's March 2027 events stand at its first and last instant in UTC.
    @Before fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    /**
     * The locale is reset too because the direction test sets a German default.
     */
    @After fun restore() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    // The "calendar" millis of the seed's events.
    private val rehearsal = 1796893200000
    /**
     * Instants in epoch milliseconds. Tests never write the days they fall on but derive them with
     * day(), so the expectations follow the UTC default zone.
     */
    private val exhibition = 1796907600000
    private val party = 1797501600000
    private val sportsDay = 1799744400000
    private val openHouse = 1800453600000

    /**
     * Day of month of the instant in the default zone, which is UTC during each test.
     */
    private fun day(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.DAY_OF_MONTH)

    private fun openEvents(): MainActivity {
        val main = TestSupport.startLoggedIn(TestSupport.student())
        val menu = fragment<SlideLeftMenuFragment>(main)
        // Invokes the menu's event listener through its view model instead of clicking a view;
        // idle then lets the fragment change finish.
        menu.viewModel!!.onEventClickListener!!.get()!!.onClick(menu.view!!)
        idle()
        return main
    }

    /** Pages the calendar with its arrows to the month (1 to 12) of the year, from whatever month it shows. */
    private fun CaldroidFragment.showMonth(month: Int, year: Int) {
        // Months compare as year*12+month, e.g. December 2026 is 24324 and January 2027 is 24325,
        // so one right-arrow click moves between them. Each click runs the looper, so month and
        // year are updated before the next check.
        while (this.year * 12 + this.month != year * 12 + month) {
            click(if (this.year * 12 + this.month < year * 12 + month) rightArrowButton else leftArrowButton)
        }
    }

    /** The days of the shown month that are marked. */
    private fun CaldroidFragment.markedDays(): List<Int> {
        // The date pager cycles through NUMBER_OF_PAGES page fragments, so the current item modulo
        // that count picks the grid on screen.
        val page = fragments[dateViewPager.currentItem % CaldroidFragment.NUMBER_OF_PAGES]
        // The grid also holds days of the neighbouring months. Keeping only cells of the shown
        // month stops those being counted. A day counts as marked when it has an entry in the
        // background map.
        return page.gridAdapter.datetimeList.filter { it.month == month && backgroundForDateTimeMap.containsKey(it) }.map { it.day }.sorted()
    }

    private fun CaldroidFragment.tapDay(day: Int) {
        val page = fragments[dateViewPager.currentItem % CaldroidFragment.NUMBER_OF_PAGES]
        // The index into the grid's date list also serves as the child position. performItemClick
        // then goes through the grid's item click listener as a tap would.
        val position = page.gridAdapter.datetimeList.indexOfFirst { it.month == month && it.day == day }
        page.gridView.performItemClick(page.gridView.getChildAt(position), position, 0)
        idle()
    }

    private fun dayList(main: MainActivity) = nestedFragment<CalendarFragment>(main).view!!.findViewById<RecyclerView>(R.id.list)

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun aMarkedDayListsItsEventsWhichOpenTheirDetail() {
        val main = openEvents()
        val pager = nestedFragment<EventFragment>(main).binding!!
        // The pager opens on page 1, the calendar, and only the button that switches to the list
        // is visible.
        assertEquals(1, pager.viewPager.currentItem)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(pager.btEventList.visibility, pager.btEventCalendar.visibility))

        val calendar = nestedFragment<CaldroidFragment>(main)
        calendar.showMonth(1, 2027)
        // Marks appear only after the events load, hence waitFor; January 2027 holds the sports
        // day and the open house.
        waitFor { calendar.markedDays() == listOf(day(sportsDay), day(openHouse)) }
        calendar.showMonth(12, 2026)
        // distinct and sorted because two of the December events can fall on the same day in UTC.
        waitFor { calendar.markedDays() == listOf(day(rehearsal), day(exhibition), day(party)).distinct().sorted() }

        calendar.tapDay(day(rehearsal))
        // The tapped day's background is found in the calendar's map and checked by the drawable
        // resource it was created from.
        val tapped = calendar.backgroundForDateTimeMap.entries.first { it.key.month == 12 && it.key.day == day(rehearsal) }.value
        assertEquals(R.drawable.bg_active_1, shadowOf(tapped).createdFromResId)
        val list = dayList(main)
        // Keeps, in this order, the events whose day equals the rehearsal's, so the day list must
        // show exactly those titles.
        val sameDay = mapOf("Christmas concert rehearsal" to rehearsal, "Art exhibition" to exhibition).filterValues { day(it) == day(rehearsal) }
        assertEquals(sameDay.keys.toList(), (0 until list.childCount).map { texts(list.getChildAt(it)).first() })
        click(list.getChildAt(0))

        val detail = nextActivity() as DetailActivity
        // The detail fills its fields after loading; the title confirms that the first row was the
        // rehearsal.
        waitFor { detail.vm!!.title.get() == "Christmas concert rehearsal" }
        assertEquals("Events & Calender", detail.supportActionBar!!.title)
        // The expected text uses the same pattern under the test's UTC default zone, so the detail
        // must render the instant the same way.
        assertEquals(SimpleDateFormat("HH:mm dd MMM yyyy").format(Date(rehearsal)), detail.vm!!.date.get())
        assertEquals(app.getString(R.string.get_direction), detail.detailFragment!!.binding!!.btBottom.text)
    }

    @Test
    fun aMonthWithoutEventsMarksAndListsNothing() {
        val main = openEvents()
        val calendar = nestedFragment<CaldroidFragment>(main)
        // February 2027 has no events, so after idle nothing is marked, and tapping day 10 leaves
        // the day list with no items.
        calendar.showMonth(2, 2027)
        idle()
        assertEquals(emptyList<Int>(), calendar.markedDays())
        calendar.tapDay(10)
        assertEquals(0, dayList(main).adapter!!.itemCount)
    }

    @Test
    fun eventsAtTheFirstAndLastMinuteOfAMonthAreMarkedAndListed() {
        val main = openEvents()
        val calendar = nestedFragment<CaldroidFragment>(main)
        calendar.showMonth(3, 2027)
        // The March events sit at the month's first and last instant in UTC, so only days 1 and 31
        // are marked. A zone with another offset could move them into February or April.
        waitFor { calendar.markedDays() == listOf(1, 31) }
        val list = dayList(main)
        calendar.tapDay(1)
        assertEquals(listOf("Kite festival"), (0 until list.childCount).map { texts(list.getChildAt(it)).first() })
        calendar.tapDay(31)
        assertEquals(listOf("Star night"), (0 until list.childCount).map { texts(list.getChildAt(it)).first() })
    }

    @Test
    fun theListPageShowsTheLatestEventFirst() {
        val main = openEvents()
        val pager = nestedFragment<EventFragment>(main).binding!!
        click(pager.btEventList)
        assertEquals(0, pager.viewPager.currentItem)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(pager.btEventList.visibility, pager.btEventCalendar.visibility))
        val page = nestedFragment<EventListFragment>(main)
        // Rows appear only after loading. getItems gives the whole order, while the first laid-out
        // row also shows its date as dd/MM/yyyy.
        waitFor { page.binding!!.list.childCount > 0 }
        assertEquals(listOf("Star night", "Kite festival", "Open house", "New year sports day", "Year-end party", "Art exhibition", "Christmas concert rehearsal"),
                page.getItems().map { it.title })
        assertEquals(listOf("Star night", "31/03/2027"), texts(page.binding!!.list.getChildAt(0)).take(2))
        click(page.binding!!.list.getChildAt(0))
        val detail = nextActivity() as DetailActivity
        waitFor { detail.vm!!.title.get() == "Star night" }
    }

    @Test
    fun getDirectionOpensTheMapsAppOnlyWhenItIsThere() {
        // a locale that writes decimals with a comma
        Locale.setDefault(Locale.GERMANY)
        // Opened straight from the application after the German locale is set; a non-empty title
        // shows the event loaded before the button is used.
        DetailActivity.goto_(app, "-LeventA1", "", DetailActivity.TYPE.EVENT)
        val detail = nextActivity() as DetailActivity
        waitFor { detail.vm!!.title.get() != "" }
        val direction = detail.detailFragment!!.binding!!.btBottom
        click(direction)
        // Nothing handles a geo VIEW yet, so the click starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)

        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(app.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("geo")
        })
        click(direction)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.google.android.apps.maps", intent.`package`)
        // The coordinates keep a dot and six decimals even under the German default, so the URI
        // does not take the locale's comma. The q part repeats them with the title in parentheses.
        assertEquals("geo:13.746000,100.531000?q=13.746000,100.531000(Christmas concert rehearsal)", intent.dataString)
    }
}
