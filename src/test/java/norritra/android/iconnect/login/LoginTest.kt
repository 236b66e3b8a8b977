/*
 * Runs the app from its launcher to the Login screen, picks an account type by spinner position
 * and fills the form shown for that type. Logins go to a local API server that is started before
 * each test. Success is judged by the next started activity and by SharedPrefHelper's saved state;
 * refusals are judged by the Snackbar text and by no activity being started. The private helpers
 * only look at views that are shown, so fields and buttons of forms that are hidden are never
 * touched.
 */
package norritra.android.iconnect.login

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import norritra.android.iconnect.TestSupport.advance
import norritra.android.iconnect.TestSupport.click
import norritra.android.iconnect.TestSupport.fragment
import norritra.android.iconnect.TestSupport.idle
import norritra.android.iconnect.TestSupport.launchApp
import norritra.android.iconnect.TestSupport.nextActivity
import norritra.android.iconnect.TestSupport.startApiServer
import norritra.android.iconnect.TestSupport.views
import norritra.android.iconnect.TestSupport.waitFor
import norritra.android.iconnect.function.login.LoginActivity
import norritra.android.iconnect.function.login.LoginFragment
import norritra.android.iconnect.function.main.MainActivity
import norritra.android.iconnect.model.user.Student
import norritra.android.iconnect.utility.SharedPrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Login screen's account types and forms, the login and its refusals. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Starts the API server before each test, so every login request has a server to answer it.
     */
    @Before
    fun api() = startApiServer()

    @Test
    fun studentLogsInAndLandsOnMainWithTheUserSaved() {
        // Position 0 is the student type. Choosing it hides the spinner and shows the label
        // "student" with a register button.
        val login = loginAs(0)
        assertEquals(View.GONE, login.binding!!.spinner.visibility)
        assertTrue(shown(login).any { it is TextView && it.text == "student" })
        assertTrue(login.binding!!.btRegister.isShown)
        // Login stays disabled until both fields have text.
        assertFalse(loginButton(login).isEnabled)
        type(login, "student1@school.test", "password1")
        assertTrue(loginButton(login).isEnabled)
        click(loginButton(login))
        assertTrue(afterAnswer() is MainActivity)
        // The progress dialog is dismissed once the answer arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(SharedPrefHelper.isLogin())
        assertEquals("student1@school.test", SharedPrefHelper.getUser(Student::class.java).email)
    }

    @Test
    fun teacherLogsInByUsernameAndHasNoRegister() {
        // Position 2 is the teacher type, whose form asks for a username instead of an email and
        // has no register button.
        val login = loginAs(2)
        assertEquals(listOf("Username", "Password"), edits(login).map { it.hint.toString() })
        assertEquals(View.GONE, login.binding!!.btRegister.visibility)
        type(login, "teacher1", "password1")
        click(loginButton(login))
        assertTrue(afterAnswer() is MainActivity)
        assertEquals("teacher", SharedPrefHelper.getUserRole())
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        // Position 1 is the parent type.
        val login = loginAs(1)
        type(login, "parent1@school.test", "password9")
        click(loginButton(login))
        waitFor { snackbar(login.activity) != null }
        // The Snackbar shows the server's message word for word, no activity is started and the
        // user stays logged out.
        assertEquals("wrong password", snackbar(login.activity))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertFalse(SharedPrefHelper.isLogin())
    }

    @Test
    fun badEmailAndShortPasswordAreRefusedBeforeAnyRequest() {
        // Each entry is (email to password) to the expected message: first an address without "@",
        // then a password of five characters.
        listOf("student1" to "password1" to "email ไม่ถูกต้อง",
                "student1@school.test" to "short" to "password ต้องมีอย่างน้อย 8 ตัว").forEach { (typed, message) ->
            val login = loginAs(0)
            type(login, typed.first, typed.second)
            click(loginButton(login))
            assertEquals(message, snackbar(login.activity))
        }
        // Because no dialog was ever shown, no login request was started for either input.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun backResetsTheChosenTypeThenLeaves() {
        val login = loginAs(1)
        val spinner = login.binding!!.spinner
        // The first back press only resets the chosen type: the spinner returns to its prompt, its
        // adapter still holds 3 entries, and the form fields and register button disappear.
        login.activity.onBackPressed()
        idle()
        assertTrue(spinner.isShown)
        assertEquals("Select account type", spinner.selectedItem)
        assertEquals(3, spinner.adapter.count)
        assertTrue(edits(login).isEmpty())
        assertFalse(login.binding!!.btRegister.isShown)
        assertFalse(login.activity.isFinishing)
        // With no type chosen, the second back press finishes the activity.
        login.activity.onBackPressed()
        assertTrue(login.activity.isFinishing)
    }

    /** From the launcher to the Login screen, then the account type at that spinner position. */
    private fun loginAs(position: Int): LoginFragment {
        // Two 2000 ms steps take the launcher through to the Login screen.
        launchApp()
        advance(2000)
        advance(2000)
        val login = fragment<LoginFragment>(nextActivity() as LoginActivity)
        login.binding!!.spinner.setSelection(position)
        idle()
        return login
    }

    /**
     * Only views that are shown count, so fields of the forms that are hidden are left out.
     */
    private fun shown(login: LoginFragment) = views(login.binding!!.root).filter { it.isShown }

    private fun edits(login: LoginFragment) = shown(login).filterIsInstance<EditText>()

    /**
     * first throws if no shown button reads "Login".
     */
    private fun loginButton(login: LoginFragment) = shown(login).filterIsInstance<Button>().first { it.text == "Login" }

    private fun type(login: LoginFragment, vararg texts: String) {
        // Pairs the shown fields with the texts in order, for example the email first and then the
        // password; extra items on either side are ignored.
        edits(login).zip(texts).forEach { (edit, text) -> edit.setText(text) }
        idle()
    }

    private fun afterAnswer(): Activity {
        // peekNextStartedActivity leaves the intent in the queue, so nextActivity can still take
        // it.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return nextActivity()
    }

    /**
     * The last TextView with the support library's snackbar_text id, or null if no Snackbar is
     * shown; waitFor relies on that null.
     */
    private fun snackbar(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>()
            .lastOrNull { it.id == android.support.design.R.id.snackbar_text }?.text?.toString()
}
