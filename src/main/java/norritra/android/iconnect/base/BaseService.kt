/*
 * Holds an OkHttp interceptor that copies each request, adds a JSON content-type header and the
 * project ID, and keeps the original method and body.
 */
package norritra.android.iconnect.base

import norritra.android.iconnect.BaseConfig

import okhttp3.Interceptor

open class BaseService {

    var headerInterceptor: Interceptor = Interceptor { chain ->
        val original = chain.request()

        val request = original.newBuilder()
                .header("ContentType", "application/json")
                .header("ProjectId", BaseConfig.PROJECT_ID)
                .method(original.method(), original.body())
                .build()

        chain.proceed(request)
    }
}
