package norritra.android.iconnect.detail

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.support.v7.widget.RecyclerView
import norritra.android.iconnect.TestSupport.click
import norritra.android.iconnect.TestSupport.fragment
import norritra.android.iconnect.TestSupport.idle
import norritra.android.iconnect.TestSupport.nextActivity
import norritra.android.iconnect.TestSupport.startLoggedIn
import norritra.android.iconnect.TestSupport.student
import norritra.android.iconnect.TestSupport.waitFor
import norritra.android.iconnect.databinding.PromotionDetailFragmentBinding
import norritra.android.iconnect.function.detail.DetailActivity
import norritra.android.iconnect.function.detail.DetailFragment
import norritra.android.iconnect.function.news.list.NewsFragment
import norritra.android.iconnect.function.news.list.NewsItemViewHolder
import norritra.android.iconnect.function.news.list.NewsListFragment
import norritra.android.iconnect.function.slideleftmenu.SlideLeftMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DetailShareTest {

    /** Menu News, then the detail of the row at position (0 has an https link, 1 a link without scheme). */
    private fun openNewsDetail(position: Int): DetailActivity {
        val main = startLoggedIn(student())
        click(fragment<SlideLeftMenuFragment>(main).binding!!.btNews)
        val list: RecyclerView = fragment<NewsFragment>(main).childFragmentManager.fragments
                .filterIsInstance<NewsListFragment>().first().binding!!.list
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so rows 0
        // and 1 must be on screen after the menu tap.
        click((list.findViewHolderForAdapterPosition(position) as NewsItemViewHolder).binding!!.root)
        return nextActivity() as DetailActivity
    }

    private fun screen(detail: DetailActivity): PromotionDetailFragmentBinding = fragment<DetailFragment>(detail).binding!!

    /**
     * Reads only the first item of the primary clip, as text.
     */
    private fun clipboardText(detail: DetailActivity) =
            (detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun copyPutsTheLinkWithHttpAddedOnTheClipboard() {
        val detail = openNewsDetail(1)
        click(screen(detail).imgMsgShare)
        assertEquals("http://www.school.test/news/4", clipboardText(detail))
        assertEquals("Copied link to clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLinkWithASchemeKeepsIt() {
        val detail = openNewsDetail(0)
        click(screen(detail).imgMsgShare)
        // The https scheme stays and no second prefix is added.
        assertEquals("https://www.school.test/news/5", clipboardText(detail))
    }

    @Test
    fun facebookShareAsksToInstallTheAppThenSendsTheSavedImageThroughTheFileProvider() {
        val app = RuntimeEnvironment.getApplication()
        val detail = openNewsDetail(0)
        // a device throws ActivityNotFoundException for an intent that nothing resolves
        shadowOf(app).checkActivities(true)
        // With nothing registered for the send, this click must end in the install toast rather
        // than a started intent.
        click(screen(detail).imgFacebookShare)
        // The outcome comes from another thread, so waitFor runs the looper repeatedly instead of
        // a single idle.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("There is no Facebook App on your device. Please Install and Try again", ShadowToast.getTextOfLatestToast())

        val facebook = ComponentName("com.facebook.katana", "com.facebook.katana.ShareActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(facebook)
        shadowOf(app.packageManager).addIntentFilterForActivity(facebook,
                IntentFilter(Intent.ACTION_SEND).apply { addDataType("image/*"); addCategory(Intent.CATEGORY_DEFAULT) })
        click(screen(detail).imgFacebookShare)
        var sent: Intent? = null
        // peek leaves the intent queued; the loop repeats until the latest started intent is a
        // SEND.
        waitFor { sent = shadowOf(app).peekNextStartedActivity(); sent?.action == Intent.ACTION_SEND }
        assertEquals("image/*", sent!!.type)
        assertEquals("com.facebook.katana", sent!!.`package`)
        // Without the read grant, the receiving package could not open the content URI.
        assertTrue(sent!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = sent!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI must carry the authority of the app's FileProvider, or the query below could not
        // map it to a file.
        assertEquals("norritra.android.iconnect.school.fileprovider", uri.authority)
        // the provider maps the URI to the saved file, a PNG of the first image (a GIF, 16 px)
        val saved = app.contentResolver.query(uri, null, null, null, null)!!.use {
            it.moveToFirst()
            File(File(app.cacheDir, "shared"), it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME)))
        }
        // A width of 16 shows the saved PNG decodes to the first image at its own size.
        assertEquals(16, BitmapFactory.decodeFile(saved.path).width)
    }

    @Test
    fun theLinkButtonOpensTheLinkWithHttpAdded() {
        val app = RuntimeEnvironment.getApplication()
        startLoggedIn(student())
        // Called with the application context, so the started intent goes to the queue that
        // nextActivity reads.
        DetailActivity.goto_(app, "-LprivA2", "-LprivcatA1", DetailActivity.TYPE.PRIVILEGE)
        val detail = nextActivity() as DetailActivity
        click(screen(detail).imgLinkShare)
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("http://www.school.test/privileges/2", view.dataString)
    }
}
