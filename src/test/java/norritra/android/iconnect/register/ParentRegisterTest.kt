/*
 * Registers a parent end to end against the API server started before each test. The flow is the
 * registration form, the verify screen that echoes the entries, adding a student by number, and
 * finally Main with the login saved. The helpers find views by their shown text or hint, so a
 * hidden or renamed field makes first() throw. add types a number, taps Add and waits until the
 * latest dialog is no longer showing, which is why the second test can read rows right after it.
 * parentAuth posts straight to the server's parent/auth route to check what was stored.
 */
package norritra.android.iconnect.register

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import norritra.android.iconnect.TestSupport.click
import norritra.android.iconnect.TestSupport.fragment
import norritra.android.iconnect.TestSupport.idle
import norritra.android.iconnect.TestSupport.nextActivity
import norritra.android.iconnect.TestSupport.startApiServer
import norritra.android.iconnect.TestSupport.views
import norritra.android.iconnect.TestSupport.waitFor
import norritra.android.iconnect.function.addstudent.AddStudentActivity
import norritra.android.iconnect.function.addstudent.AddStudentFragment
import norritra.android.iconnect.function.main.MainActivity
import norritra.android.iconnect.function.register.RegisterActivity
import norritra.android.iconnect.function.verify.VerifyActivity
import norritra.android.iconnect.model.user.Parent
import norritra.android.iconnect.utility.SharedPrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Login (parent) -> Register -> Verify -> Add Student -> Main. */
@RunWith(RobolectricTestRunner::class)
class ParentRegisterTest {

    @Before
    fun api() {
        startApiServer()
    }

    @Test
    fun parentRegistersWithAStudentAndLandsOnMain() {
        // Account type 1 selects the parent in openRegister's spinner.
        val register = openRegister(1)
        fill(register, "Email" to "parent3@school.test", "Phone number" to "0820000003", "ID card number" to "3100000000003",
                "Name" to "Wanna", "Last name" to "Kaew", "Password" to "password3", "Confirm password" to "password3")
        click(button(register, "Next"))
        val verify = nextActivity() as VerifyActivity
        assertTrue(texts(verify).containsAll(listOf("parent3@school.test", "Wanna Kaew", "0820000003")))
        click(button(verify, "Next"))
        val add = nextActivity() as AddStudentActivity
        add(add, "60003")
        assertTrue(texts(add).contains("Niran Kaew"))
        click(button(add, "Register"))
        // Registration completes asynchronously, so the test waits until an activity is queued
        // before taking it.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertTrue(nextActivity() is MainActivity)
        assertTrue(SharedPrefHelper.isLogin())
        assertEquals("parent", SharedPrefHelper.getUserRole())
        // The stored parent's child list holds the id card number of student 60003.
        assertTrue(parentAuth("parent3@school.test", "password3").contains("\"childs_idno\":[\"1100000000003\"]"))
    }

    @Test
    fun anUnknownNumberIsRefusedAndAStudentAddedTwiceIsListedOnce() {
        val parent = Parent()
        parent.parent_id_no = "3100000000004"
        AddStudentActivity.goto_(RuntimeEnvironment.getApplication(), parent)
        val add = nextActivity() as AddStudentActivity
        val rows = fragment<AddStudentFragment>(add).binding!!.scrollPanel
        add(add, "69999")
        // The refusal appears as a snackbar, and the last snackbar text in the window is the one
        // read.
        assertEquals("student not found: 69999", views(add.window.decorView).filterIsInstance<TextView>()
                .last { it.id == android.support.design.R.id.snackbar_text }.text.toString())
        assertEquals(0, rows.childCount)
        // The Register button is shown only once at least one student row exists.
        assertFalse(texts(add).contains("Register"))
        add(add, "60003")
        add(add, "60003")
        // Adding the same number a second time leaves a single row.
        assertEquals(1, rows.childCount)
        assertTrue(texts(add).contains("Register"))
    }

    /** Types a student number, taps Add and waits for the stand-in's answer. */
    private fun add(activity: Activity, studentNo: String) {
        fill(activity, "Student no." to studentNo)
        click(button(activity, "Add"))
        // Assumes Add has shown a dialog; getLatestDialog() returning null would throw here.
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
    }

    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>()
            .filter { it.isShown }.map { it.text.toString() }

    private fun button(activity: Activity, text: String) = views(activity.window.decorView).filterIsInstance<Button>()
            .first { it.isShown && it.text.toString() == text }

    private fun fill(activity: Activity, vararg fields: Pair<String, String>) {
        val edits = views(activity.window.decorView).filterIsInstance<EditText>().filter { it.isShown }
        // Each hint picks the first shown field with exactly that hint.
        fields.forEach { (hint, text) -> edits.first { it.hint.toString() == hint }.setText(text) }
        // Lets the form react to the new text before the next step.
        idle()
    }

    private fun parentAuth(email: String, password: String): String {
        // The path is appended directly, so the end point setting must end with a slash.
        val http = URL(System.getProperty("iconnect.end_point") + "parent/auth").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        // Closing the stream through use completes the request body.
        http.outputStream.use { it.write("""{"email":"$email","password":"$password"}""".toByteArray()) }
        // HttpURLConnection throws an IOException here when the server answers with an error
        // status.
        return http.inputStream.bufferedReader().readText()
    }
}
