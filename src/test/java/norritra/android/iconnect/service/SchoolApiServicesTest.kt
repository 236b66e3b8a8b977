/*
 * Calls AuthenticationService and StudentService directly against the API server started before
 * each test, and also checks the end point that Retrofit was given. Result records whichever
 * callback fires and sets done, and await polls waitFor until it is set, so each check runs after
 * the answer arrives. onSuccess and onError both complete a Result, while onFailure throws an
 * AssertionError instead of recording anything. The tests cover login with a right and a wrong
 * password, register-then-login, finding a student by number and an image upload read back from
 * its returned path.
 */
package norritra.android.iconnect.service

import norritra.android.framework.service.restrofit.RestrofitGenerator
import norritra.android.iconnect.Config
import norritra.android.iconnect.TestSupport
import norritra.android.iconnect.TestSupport.waitFor
import norritra.android.iconnect.base.DataTransferCallBack
import norritra.android.iconnect.model.user.Student
import norritra.android.iconnect.service.response.ErrorResponse
import norritra.android.iconnect.service.response.UploadImageResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import java.io.File

/**
 * AuthenticationService and StudentService against the school API stand-in, as the booted app
 * has them set up.
 */
@RunWith(RobolectricTestRunner::class)
class SchoolApiServicesTest {

    /** What a callback received. */
    class Result<T> : DataTransferCallBack<T> {
        /**
         * Set by both onSuccess and onError, so await returns on either outcome.
         */
        var done = false
        var model: T? = null
        var error: ErrorResponse? = null

        override fun onSuccess(model: T?) {
            this.model = model
            done = true
        }

        override fun onError(error: ErrorResponse) {
            this.error = error
            done = true
        }

        override fun onFailure(call: Call<T>?, t: Throwable?) {
            // Thrown on whatever thread runs the callback; done stays false.
            throw AssertionError(t)
        }
    }

    private fun <T> await(result: Result<T>): Result<T> {
        waitFor { result.done }
        return result
    }

    @Before
    fun setUp() = TestSupport.startApiServer()

    @Test
    fun theApplicationPointsRetrofitAtTheEndPointSetting() {
        // The end point comes from a system property, and both Config and the Retrofit generator
        // must hold that same value.
        assertEquals(System.getProperty("iconnect.end_point"), Config.END_POINT)
        assertEquals(Config.END_POINT, RestrofitGenerator.mainUrl)
    }

    @Test
    fun loginChecksThePassword() {
        val ok = await(Result<Student>().also { AuthenticationService().studentLogin("student1@school.test", "password1", it) })
        assertEquals("60001", ok.model!!.student_no)
        // room_no is numeric, unlike the string student number.
        assertEquals(1, ok.model!!.room_no)

        val wrong = await(Result<Student>().also { AuthenticationService().studentLogin("student1@school.test", "password9", it) })
        // A wrong password ends in onError, so no model is set.
        assertNull(wrong.model)
        assertEquals("wrong password", wrong.error!!.error_description)
    }

    @Test
    fun aRegisteredStudentCanLogIn() {
        // nanoTime gives a new email on every run, so the server never refuses it as already
        // registered.
        val email = "new${System.nanoTime()}@school.test"
        val registered = await(Result<Student>().also {
            AuthenticationService().studentRegister(email, "0810000009", "1100000000099", "60099", "Mana", "Jai",
                    "password9", "O", "", "", "", it)
        })
        assertEquals(email, registered.model!!.email)
        val login = await(Result<Student>().also { AuthenticationService().studentLogin(email, "password9", it) })
        assertEquals("Mana", login.model!!.firstname)
    }

    @Test
    fun findStudentByStudentNumber() {
        // Student number 60003 is found and carries id card number 1100000000003.
        val hit = await(Result<Student>().also { StudentService().findStudent("3100000000001", "60003", it) })
        assertEquals("1100000000003", hit.model!!.id_no)
        val miss = await(Result<Student>().also { StudentService().findStudent("3100000000001", "99999", it) })
        // A miss arrives as an error whose description begins with "student not found".
        assertTrue(miss.error!!.error_description!!.startsWith("student not found"))
    }

    @Test
    fun anUploadedImageIsServedFromItsFilePath() {
        val file = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val upload = await(Result<UploadImageResponse>().also { AuthenticationService().uploadImage(file.absolutePath, it) })
        val path = upload.model!!.filePath!!
        assertTrue(path.startsWith(Config.END_POINT + "media/"))
        // Downloading the returned path yields the same three bytes that were uploaded.
        assertEquals(listOf<Byte>(1, 2, 3), java.net.URL(path).readBytes().toList())
    }
}
