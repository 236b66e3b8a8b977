/*
 * Checks the social sign-in buttons on the registration form. Google returns an account whose
 * name, last name, email and photo fill the form's view model and fields. Facebook starts the
 * SDK's login activity. Cancelling the Play services error dialog leaves the form open. Results
 * are delivered by handing the recorded intent back through receiveResult rather than running the
 * sign-in screens. openRegister comes from the student register tests in the same package and
 * returns with that dialog showing.
 */
package norritra.android.iconnect.register

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Status
import norritra.android.iconnect.R
import norritra.android.iconnect.TestSupport
import norritra.android.iconnect.TestSupport.click
import norritra.android.iconnect.TestSupport.fragment
import norritra.android.iconnect.TestSupport.idle
import norritra.android.iconnect.TestSupport.views
import norritra.android.iconnect.function.register.RegisterFragment
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SocialPrefillTest {

    /**
     * Matches by resource string, so the lookup follows the current locale's text.
     */
    private fun button(activity: Activity, text: Int) =
            views(activity.window.decorView).filterIsInstance<Button>().first { it.text == activity.getString(text) }

    @Test
    fun aGoogleAccountFillsNameLastNameEmailAndPhoto() {
        val register = openRegister()
        click(button(register, R.string.login_bt_google))
        val signIn = shadowOf(register).nextStartedActivityForResult
        // The Google button launches the sign-in hub for a result.
        assertEquals(SignInHubActivity::class.java.name, signIn.intent.component!!.className)

        val photo = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
        // The photo URI comes back as the view model's image path, unchanged.
        val account = GoogleSignInAccount.create("g1", null, "kanya@gmail.test", "Kanya Sook", "Kanya", "Sook",
                Uri.parse(photo), null, "g1", emptySet())
        // The account and status go under the extra keys the Google sign-in library reads from its
        // result intent.
        shadowOf(register).receiveResult(signIn.intent, Activity.RESULT_OK,
                Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        idle()
        val viewModel = fragment<RegisterFragment>(register).viewModel!!
        assertEquals(listOf("Kanya", "Sook", "kanya@gmail.test", photo),
                listOf(viewModel.name!!.get(), viewModel.lastName!!.get(), viewModel.email!!.get(), viewModel.userImagePath.get()))
        assertEquals("Kanya", field(register, R.string.login_hint_name).text.toString())
        assertEquals("kanya@gmail.test", field(register, R.string.login_hint_email).text.toString())
    }

    @Test
    fun facebookStartsTheSdkLoginActivity() {
        val register = openRegister()
        click(button(register, R.string.login_bt_facebook))
        assertEquals(FacebookActivity::class.java.name,
                shadowOf(register).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun cancellingThePlayServicesDialogKeepsTheForm() {
        val register = openRegister()
        // Cancels the Play services dialog that openRegister left showing.
        ShadowDialog.getLatestDialog().cancel()
        idle()
        assertFalse(register.isFinishing)
        // The Google button is still shown, so the form stayed usable.
        assertTrue(button(register, R.string.login_bt_google).isShown)
    }
}
