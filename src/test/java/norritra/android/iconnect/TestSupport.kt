package norritra.android.iconnect

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.FileProvider
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import norritra.android.iconnect.function.main.MainActivity
import norritra.android.iconnect.model.user.Student
import norritra.android.iconnect.model.user.Teacher
import norritra.android.iconnect.model.user.User
import norritra.android.iconnect.utility.SharedPrefHelper
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import schoolapi.SchoolApiServer
import java.io.File
import java.net.BindException
import java.net.URI
import java.time.Duration

/**
 * Shared steps of the tests: the school API stand-in on the port of the app's end point setting,
 * the app's own start, and driving the main looper the way a device would.
 */
object TestSupport {

    fun startApiServer() {
        val port = URI(System.getProperty("iconnect.end_point")).port
        try {
            SchoolApiServer.start(port, System.getProperty("iconnect.api.seed"))
        } catch (e: RuntimeException) {
            // Another test sandbox of this JVM already runs it on that port.
            if (e.cause !is BindException) throw e
        }
    }

    /**
     * The app's start as a device does it: the content providers the manifest names (the Facebook
     * SDK initialises in one; Robolectric leaves them out), then the launcher activity.
     */
    @Suppress("UNCHECKED_CAST")
    fun launchApp(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Static state a device starts without: FileProvider's cache of the paths of an earlier
        // test's app folders, and the snackbar queue, whose timeouts died with that test's looper.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Class.forName("android.support.design.widget.SnackbarManager").getDeclaredField("sSnackbarManager")
                .apply { isAccessible = true }.set(null, null)
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        app.packageManager.getPackageInfo(app.packageName, flags).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Seed people, as the school API returns them after a login. */
    fun student(): Student = Gson().fromJson("""{"id_no":"1100000000001","email":"student1@school.test",
        "firstname":"Somchai","lastname":"Dee","role":"student","is_active":true,"student_no":"60001","room_no":1}""",
            Student::class.java)

    fun teacher(): Teacher = Gson().fromJson("""{"id_no":"3200000000001","email":"teacher1@school.test",
        "firstname":"Anan","lastname":"Kru","display_name":"Kru Anan","role":"teacher","is_active":true}""",
            Teacher::class.java)

    /** Logged in as a login leaves the app (user saved, flag set), then the start up to MainActivity. */
    fun startLoggedIn(user: User): MainActivity {
        SharedPrefHelper.saveUser(user)
        SharedPrefHelper.isLogin(true)
        launchApp()
        advance(2000)
        advance(2000)
        return nextActivity() as MainActivity
    }

    /** Creates, starts and resumes the activity an intent names. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    /** The activity the app asked to start last, started as the system would. */
    fun nextActivity(): Activity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("no activity was started", intent)
        return start(intent)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets the clock run (animations, delays) until the condition holds, for at most 5 s of it. */
    fun advanceUntil(condition: () -> Boolean) {
        repeat(50) { if (condition()) return else advance(100) }
        throw AssertionError("condition not met in time")
    }

    /** Runs the main looper until the condition holds, for answers that come from other threads. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
            Thread.sleep(20)
        }
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T =
            activity.supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** Draws the activity's window into target/screens/<name>.png (needs native graphics). */
    fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** All views under root (root included). */
    fun views(root: View): List<View> =
            if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) }
            else listOf(root)

    /** A text of the Firebase seed by its path, e.g. seed("ads/-LadsA2/image_url"). */
    fun seed(path: String): String = path.split("/").fold(
            JsonParser.parseReader(File(System.getProperty("iconnect.firebase.seed")).reader()) as JsonElement) { e, key ->
        e.asJsonObject[key] }.asString
}

/** The fragments of the activity, with their child fragments (a <fragment> in a fragment's layout is a child). */
fun allFragments(activity: FragmentActivity): List<Fragment> {
    fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
    return all(activity.supportFragmentManager.fragments)
}

inline fun <reified T : Fragment> nestedFragment(activity: FragmentActivity): T =
        allFragments(activity).filterIsInstance<T>().first()
