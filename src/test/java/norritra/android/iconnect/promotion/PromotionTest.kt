/*
 * Walks the privilege screens: from the slide-left menu to the category grid, to a category's
 * list, and on to a privilege's detail with its Redeem and Call buttons. It also covers opening
 * the list screen directly. privilege opens a detail by id through DetailActivity.goto_ and waits
 * until its title is no longer empty. texts collects every TextView under a view, and titles takes
 * the first text of each list row as that row's title. The call test depends on a strict order:
 * the permission request comes first, the confirmation dialog appears only after the grant, and
 * the ACTION_CALL intent starts only after the positive button.
 */
package norritra.android.iconnect.promotion

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.support.v7.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import norritra.android.iconnect.R
import norritra.android.iconnect.TestSupport
import norritra.android.iconnect.TestSupport.click
import norritra.android.iconnect.TestSupport.fragment
import norritra.android.iconnect.TestSupport.idle
import norritra.android.iconnect.TestSupport.nextActivity
import norritra.android.iconnect.TestSupport.views
import norritra.android.iconnect.TestSupport.waitFor
import norritra.android.iconnect.function.detail.DetailActivity
import norritra.android.iconnect.function.promotion.grid.PromotionCateModel
import norritra.android.iconnect.function.promotion.grid.PromotionGridFragment
import norritra.android.iconnect.function.promotion.list.PromotionListActivity
import norritra.android.iconnect.function.promotion.list.PromotionListFragment
import norritra.android.iconnect.function.promotion.subcate.PromotionSubCateActivity
import norritra.android.iconnect.function.slideleftmenu.SlideLeftMenuFragment
import norritra.android.iconnect.nestedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Privilege categories, a category's privileges, the privilege detail with Redeem and Call. */
@RunWith(RobolectricTestRunner::class)
class PromotionTest {

    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /** The titles (first text) of the rows a list shows, in order. */
    private fun titles(list: ViewGroup) = (0 until list.childCount).map { texts(list.getChildAt(it)).first() }

    private fun privilege(id: String, cateId: String): DetailActivity {
        DetailActivity.goto_(app, id, cateId, DetailActivity.TYPE.PRIVILEGE)
        val detail = nextActivity() as DetailActivity
        // An empty title is taken to mean the data has not arrived yet.
        waitFor { detail.vm!!.title.get() != "" }
        return detail
    }

    @Test
    fun aCategorysPrivilegeRedeemsItsCode() {
        val main = TestSupport.startLoggedIn(TestSupport.student())
        val menu = fragment<SlideLeftMenuFragment>(main)
        menu.viewModel!!.onPromotionClickListener!!.get()!!.onClick(menu.view!!)
        idle()
        val grid = nestedFragment<PromotionGridFragment>(main).binding!!.list
        waitFor { grid.childCount == 3 }
        assertEquals(listOf("Books and stationery", "Food and drink", "Sports"), titles(grid))
        // Opens the first category, "Books and stationery".
        click(grid.getChildAt(0))

        val category = nextActivity() as PromotionSubCateActivity
        assertEquals("Books and stationery", category.supportActionBar!!.title)
        val list = fragment<PromotionListFragment>(category).binding!!.list
        waitFor { list.childCount == 2 }
        // The list shows offer 2 above offer 1, so the tap on child 1 below opens offer 1.
        assertEquals(listOf("Books and stationery offer 2", "Books and stationery offer 1"), titles(list))
        click(list.getChildAt(1))

        val detail = nextActivity() as DetailActivity
        waitFor { detail.vm!!.title.get() == "Books and stationery offer 1" }
        assertEquals("Privilege & Promotion", detail.supportActionBar!!.title)
        val bottom = detail.detailFragment!!.binding!!.btBottom
        assertEquals(app.getString(R.string.redeem), bottom.text)
        click(bottom)
        // The redeem dialog must show the privilege's code among its texts.
        assertTrue("SCH0444" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun callNeedsAPhoneThenThePermissionThenAConfirmation() {
        // This privilege has the call icon disabled, so it is checked without a tap.
        assertFalse(privilege("-LprivA2", "-LprivcatA1").detailFragment!!.binding!!.imgCallShare.isEnabled)

        val detail = privilege("-LprivA1", "-LprivcatA1")
        click(detail.detailFragment!!.binding!!.imgCallShare)
        // Tapping Call without the permission records a request for CALL_PHONE alone.
        val request = shadowOf(detail).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), request.requestedPermissions.toList())
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).nextStartedActivity.action)
        // No confirmation is shown while the permission is still pending.
        assertNull(ShadowDialog.getLatestDialog())

        // The permission is granted in the shadow before the result is delivered, so any re-check
        // in the handler sees it as granted.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("021000001" in texts(confirm.window!!.decorView))
        // No call is started before the user confirms.
        assertNull(shadowOf(app).nextStartedActivity)
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE))
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The dialled number matches the one the confirmation dialog showed.
        assertEquals("tel:021000001", call.dataString)
    }

    @Test
    fun promotionListActivityListsTheCategoryItIsGiven() {
        // The id picks the category's privileges, and the title becomes the action bar title.
        PromotionListActivity.goto_(app, PromotionCateModel().apply { id = "-LprivcatA3"; title = "Sports" })
        val activity = nextActivity() as PromotionListActivity
        val list = fragment<PromotionListFragment>(activity).binding!!.list
        waitFor { list.childCount == 2 }
        assertEquals("Sports", activity.supportActionBar!!.title)
        assertEquals(listOf("Sports offer 2", "Sports offer 1"), titles(list))
    }
}
