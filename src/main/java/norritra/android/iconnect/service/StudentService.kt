/*
 * Looks up one student by a parent ID number and a student number with a GET request, and delivers
 * the result asynchronously to the callback.
 */
package norritra.android.iconnect.service

import norritra.android.framework.service.restrofit.RestrofitGenerator
import norritra.android.iconnect.base.BaseService
import norritra.android.iconnect.base.DataTransferCallBack
import norritra.android.iconnect.model.user.Student

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

class StudentService : BaseService() {
    private val service: StudentApi = RestrofitGenerator.createServiceWithHeader(StudentApi::class.java, headerInterceptor)


    /**
     * Both values are sent as query parameters, for example ?parent_id_no=P1&student_no=S9.
     */
    fun findStudent(parentIdNo: String, student_no: String, callback: DataTransferCallBack<Student>) {
        service.findStudent(parentIdNo, student_no).enqueue(callback)
    }

    interface StudentApi {
        /**
         * These static headers apply only to this call, on top of whatever headerInterceptor adds.
         */
        @Headers("ContentType: application/json", "ProjectId: YOUR_PROJECT_ID")
        @GET("student")
        fun findStudent(@Query("parent_id_no") parent_id_no: String, @Query("student_no") student_no: String): Call<Student>

    }
}
