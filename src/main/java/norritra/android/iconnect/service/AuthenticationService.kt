/*
 * Sends login, registration and image-upload requests for the parent, student, resident and
 * teacher roles through two Retrofit interfaces. Each public method builds a request body, calls
 * the matching endpoint, and enqueues the call asynchronously with the caller's callback, so
 * results come only through that callback and never as return values. Both proxies are created
 * once per instance with the same headerInterceptor. An upload that starts from a file path first
 * becomes a Uri and is then resolved back to a File before it is sent as multipart data.
 */
package norritra.android.iconnect.service

import android.net.Uri

import norritra.android.framework.helper.UriHepler
import norritra.android.framework.service.restrofit.RestrofitGenerator
import norritra.android.iconnect.base.BaseService
import norritra.android.iconnect.base.DataTransferCallBack
import norritra.android.iconnect.base.IConnectApplication
import norritra.android.iconnect.model.user.Parent
import norritra.android.iconnect.model.user.Student
import norritra.android.iconnect.model.user.Teacher
import norritra.android.iconnect.model.user.User
import norritra.android.iconnect.service.request.LoginRequest
import norritra.android.iconnect.service.request.LoginTeacherRequest
import norritra.android.iconnect.service.request.RegisterHomeRequest
import norritra.android.iconnect.service.request.RegisterParentRequest
import norritra.android.iconnect.service.request.RegisterStudentRequest
import norritra.android.iconnect.service.response.UploadImageResponse

import com.eatigo.service.BaseDataTransferCallBack

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

class AuthenticationService : BaseService() {
    private val service: AuthenticationApi = RestrofitGenerator.createServiceWithHeader(AuthenticationApi::class.java, headerInterceptor)
    /**
     * A separate proxy for uploads, built with the same interceptor, so uploads carry the same
     * headers as the auth calls.
     */
    private val serviceUpload: FileUploadService = RestrofitGenerator.createServiceWithHeader(FileUploadService::class.java, headerInterceptor)

    fun studentLogin(username: String, password: String, callback: DataTransferCallBack<Student>) {
        service.studentLogin(LoginRequest(username, password)).enqueue(callback)
    }

    fun parentLogin(username: String, password: String, callback: DataTransferCallBack<Parent>) {
        service.parentLogin(LoginRequest(username, password)).enqueue(callback)
    }

    fun teacherLogin(username: String, password: String, callback: DataTransferCallBack<Teacher>) {
        // Teachers log in with LoginTeacherRequest rather than the LoginRequest used by the other
        // roles.
        service.teacherLogin(LoginTeacherRequest(username, password)).enqueue(callback)
    }

    /**
     * The Parent model's parent_id_no fills the request's id_no slot. The callback is typed
     * Student because the endpoint declares Call<Student>.
     */
    fun parentRegister(model: Parent, callback: DataTransferCallBack<Student>) {
        val request = RegisterParentRequest(
            model.email,
            model.phone_no,
            model.parent_id_no,
            model.firstname,
            model.lastname,
            model.password,
            model.profile_image_url,
            model.childs_idno
        )
        service.parentRegister(request).enqueue(callback)
    }

    /**
     * Posts to the "resident" endpoint, and the response body arrives as a plain String.
     */
    fun homeRegister(request: RegisterHomeRequest, callback: DataTransferCallBack<String>) {
        service.residentRegister(request).enqueue(callback)
    }

    /**
     * The email goes into the first LoginRequest argument, where the other roles pass a username.
     */
    fun residentLogin(email: String, password: String, callback: DataTransferCallBack<User>) {
        service.residentLogin(LoginRequest(email, password)).enqueue(callback)
    }

    fun uploadImage(filePath: String, callback: DataTransferCallBack<UploadImageResponse>) {
        // Uri.parse gets the bare path with no scheme added; for example, "/a/pic.jpg" yields a
        // Uri whose path is "/a/pic.jpg". The Uri overload then turns it back into a real path.
        val uri = Uri.parse(File(filePath).toString())
        this.uploadImage(uri, callback)
    }

    fun uploadImage(fileUri: Uri, callback: DataTransferCallBack<UploadImageResponse>) {
        // Needs the application context from IConnectApplication to resolve the Uri into a
        // filesystem path.
        val file = File(UriHepler.getRealPathFromURI(IConnectApplication.getContext(), fileUri))
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)

        // The form field is named "file", and the part's filename is the last path segment, so
        // "/a/pic.jpg" is sent as "pic.jpg".
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        serviceUpload.upload(body).enqueue(callback)
    }

    /**
     * This method takes a BaseDataTransferCallBack, unlike the others. Its image_url argument
     * becomes the request's profile_image_url.
     */
    fun studentRegister(
        email: String,
        phone_no: String,
        id_no: String,
        student_no: String,
        firstname: String,
        lastname: String,
        password: String,
        blood_type: String,
        congenital_disorder: String,
        special_care: String,
        image_url: String,
        callback: BaseDataTransferCallBack<Student>
    ) {
        // The arguments are passed by position, and all of them are Strings, so their order must
        // match the RegisterStudentRequest constructor exactly.
        service.studentRegister(
            RegisterStudentRequest(
                email,
                phone_no,
                id_no,
                student_no,
                firstname,
                lastname,
                password,
                blood_type,
                congenital_disorder,
                special_care,
                image_url
            ))
            .enqueue(callback)
    }

    interface FileUploadService {
        @Multipart
        @POST("media/uploadimage")
        fun upload(@Part file: MultipartBody.Part): Call<UploadImageResponse>
    }

    /**
     * Each role has a "/auth" path for login and a bare path for registration; teachers have only
     * a login endpoint.
     */
    interface AuthenticationApi {
        @POST("parent/auth")
        fun parentLogin(@Body request: LoginRequest): Call<Parent>

        @POST("parent")
        fun parentRegister(@Body request: RegisterParentRequest): Call<Student>

        @POST("resident/auth")
        fun residentLogin(@Body request: LoginRequest): Call<User>

        @POST("resident")
        fun residentRegister(@Body request: RegisterHomeRequest): Call<String>

        @POST("student/auth")
        fun studentLogin(@Body request: LoginRequest): Call<Student>

        @POST("student")
        fun studentRegister(@Body request: RegisterStudentRequest): Call<Student>

        @POST("teacher/auth")
        fun teacherLogin(@Body request: LoginTeacherRequest): Call<Teacher>
    }
}
