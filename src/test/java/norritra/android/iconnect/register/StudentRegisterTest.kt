/*
 * Covers student registration: a signup that lands on Main and can then log in, each client-side
 * form rule, a server refusal of a used email, photo picking by camera or chooser behind the
 * storage permission, and the birthdate picker. openRegister, field and shows are internal so the
 * parent and social register tests in this package reuse them. fill enters a complete, valid form,
 * and each test then changes one field or one step. register taps the fragment's register button,
 * and the API server is started before each test.
 */
package norritra.android.iconnect.register

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.widget.EditText
import android.widget.TextView
import norritra.android.iconnect.R
import norritra.android.iconnect.TestSupport
import norritra.android.iconnect.TestSupport.advance
import norritra.android.iconnect.TestSupport.advanceUntil
import norritra.android.iconnect.TestSupport.click
import norritra.android.iconnect.TestSupport.fragment
import norritra.android.iconnect.TestSupport.idle
import norritra.android.iconnect.TestSupport.launchApp
import norritra.android.iconnect.TestSupport.nextActivity
import norritra.android.iconnect.TestSupport.views
import norritra.android.iconnect.TestSupport.waitFor
import norritra.android.iconnect.base.DataTransferCallBack
import norritra.android.iconnect.function.login.LoginActivity
import norritra.android.iconnect.function.login.LoginFragment
import norritra.android.iconnect.function.main.MainActivity
import norritra.android.iconnect.function.register.RegisterActivity
import norritra.android.iconnect.function.register.RegisterFragment
import norritra.android.iconnect.model.user.Student
import norritra.android.iconnect.service.AuthenticationService
import norritra.android.iconnect.service.response.ErrorResponse
import norritra.android.iconnect.utility.SharedPrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import retrofit2.Call
import java.io.File

/** Launcher -> Login -> account type (0 student, 1 parent) -> Register. */
internal fun openRegister(accountType: Int = 0): RegisterActivity {
    // The two advances move the scheduler forward so the launcher's timed steps run before the
    // login screen is taken.
    launchApp()
    advance(2000)
    advance(2000)
    val login = fragment<LoginFragment>(nextActivity() as LoginActivity)
    // Account type 0 is student and 1 is parent.
    login.binding!!.spinner.setSelection(accountType)
    idle()
    click(login.binding!!.btRegister)
    val register = nextActivity() as RegisterActivity
    // The Google client finds no Play services here and shows its error dialog over the form.
    advanceUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    return register
}

/** The form's text field whose hint is the given string. */
internal fun field(activity: Activity, hint: Int): EditText =
        views(activity.window.decorView).filterIsInstance<EditText>().first { it.hint == activity.getString(hint) }

/**
 * True when any TextView in the window shows exactly this text, which includes snackbar and error
 * texts.
 */
internal fun shows(activity: Activity, text: String) =
        views(activity.window.decorView).any { it is TextView && it.text.toString() == text }

@RunWith(RobolectricTestRunner::class)
class StudentRegisterTest {

    @Before
    fun setUp() = TestSupport.startApiServer()

    private fun fill(register: RegisterActivity, email: String) {
        // Every value is valid, so replacing one breaks exactly one rule.
        mapOf(R.string.login_hint_email to email, R.string.login_hint_phone to "0810000009",
                R.string.login_hint_idcard to "1100000000009", R.string.login_hint_student_id to "60009",
                R.string.login_hint_name to "Kanya", R.string.login_hint_last_name to "Sook",
                R.string.login_label_blood_type to "O", R.string.login_hint_password to "password9",
                R.string.login_hint_confirm_password to "password9").forEach { (hint, text) -> field(register, hint).setText(text) }
    }

    private fun register(register: RegisterActivity) = click(fragment<RegisterFragment>(register).binding!!.btRegister)

    @Test
    fun aNewStudentRegistersLandsOnMainAndCanLogIn() {
        val register = openRegister()
        fill(register, "student9@school.test")
        register(register)
        // The server round trip finishes later, so the test waits until an activity is queued.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertTrue(nextActivity() is MainActivity)
        assertTrue(SharedPrefHelper.isLogin())

        var student: Student? = null
        // Logs in through the real service to confirm that the server stored the entered values.
        AuthenticationService().studentLogin("student9@school.test", "password9", object : DataTransferCallBack<Student> {
            override fun onSuccess(model: Student?) { student = model }
            override fun onError(error: ErrorResponse) {}
            override fun onFailure(call: Call<Student>?, t: Throwable?) {}
        })
        waitFor { student != null }
        assertEquals(listOf("0810000009", "1100000000009", "60009", "Kanya", "Sook"),
                student!!.run { listOf(phone_no, id_no, student_no, firstname, lastname) })
    }

    @Test
    fun eachRuleOfTheFormRefusesWithItsOwnMessage() {
        // Each entry is (hint to bad value) to message: a 12-digit id card, an empty student id, a
        // mismatched confirmation and a 9-digit phone.
        listOf(R.string.login_hint_idcard to "110000000000" to "กรุณาใส่บัตรประชาชนให้ถูกต้อง",
                R.string.login_hint_student_id to "" to "กรุณาใส่รหัสประจำตัว นักเรียนด้วยคะ",
                R.string.login_hint_confirm_password to "password8" to "รหัสผ่าน ไม่ตรงกัน",
                R.string.login_hint_phone to "081000000" to "กรุณาใส่เบอร์โทรให้ครบ 10 หลัก").forEach { (edit, message) ->
            val register = openRegister()
            fill(register, "student9@school.test")
            field(register, edit.first).setText(edit.second)
            register(register)
            // The expected message doubles as the assertion message, so a failure names the rule.
            assertTrue(message, shows(register, message))
        }
        // None of the four attempts started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test
    fun aUsedEmailIsRefusedByTheServer() {
        val register = openRegister()
        fill(register, "student1@school.test")
        register(register)
        // The refusal arrives from the server, so the test waits for it.
        waitFor { shows(register, "this email is already registered: student1@school.test") }
    }

    @Test
    fun aPickedPhotoIsUploadedAndItsServerPathSent() {
        val register = openRegister()
        click(fragment<RegisterFragment>(register).binding!!.profileImage)
        // denied once, so a rationale is due when the photo is tapped again
        val denied = shadowOf(register).lastRequestedPermission
        register.onRequestPermissionsResult(denied.requestCode, denied.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED))
        // the system's answer also ends the request in flight
        ReflectionHelpers.setField(register, "mHasCurrentPermissionsRequest", false)
        shadowOf(register.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
        click(fragment<RegisterFragment>(register).binding!!.profileImage)
        val request = shadowOf(register).lastRequestedPermission
        // A new request object shows that the second tap asked again.
        assertNotSame(denied, request)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        register.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Item 1 of the photo source dialog opens the chooser; item 0 opens the camera.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val chooser = shadowOf(register).nextStartedActivityForResult
        shadowOf(register).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        fill(register, "student8@school.test")
        register(register)
        // Upload and registration both run asynchronously; the saved login marks the end of both.
        waitFor { SharedPrefHelper.isLogin() }
        val url = SharedPrefHelper.getUser(Student::class.java).profile_image_url
        // The profile URL sent on registration is the server's media path for the uploaded PNG.
        assertTrue(url, url.startsWith(System.getProperty("iconnect.end_point") + "media/") && url.endsWith(".png"))
    }

    @Test
    fun aCancelledCameraKeepsNoPhotoAndAPickWithoutAFilePathUsesItsUriPath() {
        val app = RuntimeEnvironment.getApplication()
        val register = openRegister()
        val screen = fragment<RegisterFragment>(register)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val camera = ComponentName("camera.test", "camera.test.Capture")
        // Registers a camera activity so the capture intent resolves to something.
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
                IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        click(screen.binding!!.profileImage)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // A cancelled camera returns no data.
        shadowOf(register).receiveResult(shadowOf(register).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        idle()
        // A cancelled capture leaves an empty image path and no upload pending.
        assertEquals(listOf("", false), listOf(screen.viewModel!!.userImagePath.get(), screen.viewModel!!.needUploadImage.get()))

        // the app's own FileProvider, like many providers, has no file path column
        val photo = File(File(app.cacheDir, "shared").apply { mkdirs() }, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The authority must match the provider the app declares, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(app, "norritra.android.iconnect.school.fileprovider", photo)
        click(screen.binding!!.profileImage)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        shadowOf(register).receiveResult(shadowOf(register).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        // With no file path available, the image path falls back to the URI's own path.
        assertEquals(uri.path, screen.viewModel!!.userImagePath.get())
    }

    @Test
    fun theDatePickerFillsTheShownAndTheSentBirthdate() {
        val viewModel = fragment<RegisterFragment>(openRegister()).viewModel!!
        viewModel.onBirthdateClickListener!!.get()!!.onClick(null)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The month is zero-based, so 2 means March: the date shows as "05 March 2007" and is sent
        // as "2007-03-05".
        dialog.updateDate(2007, 2, 5)
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals("05 March 2007", viewModel.birthdate!!.get())
        assertEquals("2007-03-05", viewModel.birthdateSend!!.get())
    }
}
