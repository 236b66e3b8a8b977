/*
 * Drives the POI screen for a logged-in student, opened from the slide-left menu, and checks the
 * map's markers, the category filter dialog, the info window and the detail screen. openPOI must
 * run first, because it sets the shared map field that markers, titles and assertCameraFitsMarkers
 * all read. untick opens the filter only when no dialog is showing, so consecutive calls untick
 * further boxes in the same dialog. After each untick the test waits for the map to settle and
 * then checks that the camera still fits the remaining markers.
 */
package norritra.android.iconnect.poi

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import norritra.android.iconnect.R
import norritra.android.iconnect.TestSupport
import norritra.android.iconnect.TestSupport.click
import norritra.android.iconnect.TestSupport.fragment
import norritra.android.iconnect.TestSupport.idle
import norritra.android.iconnect.TestSupport.nextActivity
import norritra.android.iconnect.TestSupport.views
import norritra.android.iconnect.TestSupport.waitFor
import norritra.android.iconnect.function.detail.DetailActivity
import norritra.android.iconnect.function.main.MainActivity
import norritra.android.iconnect.function.poi.POIFragment
import norritra.android.iconnect.function.slideleftmenu.SlideLeftMenuFragment
import norritra.android.iconnect.nestedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** POI markers on the map, the category filter, the info window and the POI detail. */
@RunWith(RobolectricTestRunner::class)
class POITest {

    /**
     * Set by openPOI; because it is lateinit, calling any marker helper before openPOI throws.
     */
    private lateinit var map: ViewGroup

    private fun openPOI(): MainActivity {
        val main = TestSupport.startLoggedIn(TestSupport.student())
        val menu = fragment<SlideLeftMenuFragment>(main)
        // Invokes the menu's POI click listener directly instead of tapping a view; idle then lets
        // the fragment change and the map setup run.
        menu.viewModel!!.onPOIClickListener!!.get()!!.onClick(menu.view!!)
        idle()
        map = nestedFragment<SupportMapFragment>(main).view as ViewGroup
        // Waits until all six POIs have been added as marker views, so every later read starts
        // from the full set.
        waitFor { markers().size == 6 }
        return main
    }

    /** The map's marker views (the map stand-in tags each with its Marker). */
    private fun markers() = (0 until map.childCount).map { map.getChildAt(it) }.filter { it.tag is Marker }

    /**
     * Sorted, so untick's comparison ignores the order in which markers were added.
     */
    private fun titles() = markers().map { (it.tag as Marker).title }.sorted()

    /** The camera fits the markers shown: their points spread over the map, each side as far from its edge. */
    private fun assertCameraFitsMarkers() {
        // Each marker is measured at its horizontal centre and its bottom edge, which is the point
        // a pin marks.
        val xs = markers().map { (it.left + it.right) / 2 }
        val ys = markers().map { it.bottom }
        // When the camera centres the bounds, the outermost points sit symmetrically about the
        // middle, so min + max equals the size. For example, width 480 with points at 40 and 440
        // gives 480.
        assertEquals(map.width, xs.min() + xs.max())
        assertEquals(map.height, ys.min() + ys.max())
        // Without this, markers all stacked at the centre would also pass the sums: 240 + 240 =
        // 480.
        assertTrue(xs.max() > xs.min() && ys.max() > ys.min())
    }

    /**
     * Taps a category's box in the filter, then waits until the map shows just the POIs left,
     * with the camera fitting them and none of the removed ones.
     */
    private fun untick(main: MainActivity, category: String, left: List<String>) {
        // The `!= true` comparison also covers the case where no dialog exists yet.
        if (ShadowDialog.getLatestDialog()?.isShowing != true) click(nestedFragment<POIFragment>(main).binding!!.btFilter)
        val boxes = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<CheckBox>()
        // The three boxes must appear in this order every time the dialog is read.
        assertEquals(listOf("Hospitals", "Libraries", "Parks"), boxes.map { it.text.toString() })
        click(boxes.first { it.text == category })
        // The map updates after the click rather than during it, so the check waits.
        waitFor { titles() == left.sorted() }
        // An empty map has no points to fit, so the camera check is skipped.
        if (left.isNotEmpty()) assertCameraFitsMarkers()
    }

    @Test
    fun markersFilterInfoWindowAndDetail() {
        val main = openPOI()
        // Maps each title to its latitude/longitude pair.
        val positions = markers().associate { (it.tag as Marker).title to (it.tag as Marker).position.let { p -> p.latitude to p.longitude } }
        assertEquals(mapOf("City Hospital" to (13.7563 to 100.5018), "Children Clinic" to (13.74 to 100.53),
                "Central Library" to (13.746 to 100.535), "Book Corner" to (13.73 to 100.523),
                "Lumpini Park" to (13.731 to 100.541), "River Park" to (13.72 to 100.51)), positions)
        // Every marker starts with the inactive pin drawable.
        markers().forEach { assertEquals(R.drawable.pin_icon_inact, shadowOf((it as ImageView).drawable).createdFromResId) }
        assertCameraFitsMarkers()

        untick(main, "Hospitals", listOf("Central Library", "Book Corner", "Lumpini Park", "River Park"))
        untick(main, "Libraries", listOf("Lumpini Park", "River Park"))
        // Closes the filter so it no longer covers the map before the marker tap.
        ShadowDialog.getLatestDialog().dismiss()

        click(markers().first { (it.tag as Marker).title == "Lumpini Park" })
        // The info window opened by the marker tap is taken as the map's last child.
        val window = map.getChildAt(map.childCount - 1)
        assertEquals("Lumpini Park", views(window).filterIsInstance<TextView>().first().text)
        click(window)
        val detail = nextActivity() as DetailActivity
        // The detail loads its data after it starts, so the test waits for the title.
        waitFor { detail.vm!!.title.get() == "Lumpini Park" }
        assertEquals("POI", detail.supportActionBar!!.title)
        val screen = detail.detailFragment!!.binding!!
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.get_direction), screen.btBottom.text)
        // A POI detail hides the date but keeps call/share enabled.
        assertEquals(View.INVISIBLE, screen.date.visibility)
        assertTrue(screen.imgCallShare.isEnabled)
    }

    @Test
    fun untickingEveryCategoryEmptiesTheMap() {
        val main = openPOI()
        untick(main, "Parks", listOf("City Hospital", "Children Clinic", "Central Library", "Book Corner"))
        untick(main, "Hospitals", listOf("Central Library", "Book Corner"))
        untick(main, "Libraries", listOf())
        // Once the last category is removed, the map holds no child views at all.
        assertEquals(0, map.childCount)
    }
}
