/*
 * Builds Retrofit clients from one shared setup held in a companion object. init must run first:
 * it stores the base URL and creates the Retrofit builder, which the create methods dereference
 * with !!. Every service and the retrofit() call reuse the same OkHttpClient.Builder, so settings
 * applied to it carry over to later calls.
 */
package norritra.android.framework.service.restrofit

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RestrofitGenerator {

    companion object {

        var mainUrl = ""
        private var builder: Retrofit.Builder? = null
        private var httpClient = OkHttpClient.Builder()
        private var loggingInterceptor: HttpLoggingInterceptor? = null

        fun init(mainUrl: String) {
            RestrofitGenerator.mainUrl = mainUrl

            // Converters are tried in the order added, so plain string responses are handled by
            // the scalars converter before Gson sees them.
            builder = Retrofit.Builder().baseUrl(RestrofitGenerator.mainUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
        }

        private val httpLoggingInterceptor: HttpLoggingInterceptor
            get() {
                if (loggingInterceptor == null) {
                    loggingInterceptor = HttpLoggingInterceptor()
                    loggingInterceptor!!.level = HttpLoggingInterceptor.Level.BODY
                }
                return loggingInterceptor!!
            }

        fun <S> createService(serviceClass: Class<S>): S {
            return createServiceWithHeader(serviceClass, null)
        }

        /**
         * A given interceptor is added to the shared client builder, so it also stays on every
         * client built after this call.
         */
        fun <S> createServiceWithHeader(serviceClass: Class<S>, headerInterceptor: Interceptor?): S {
            if (headerInterceptor != null){
                httpClient.addInterceptor(headerInterceptor)
            }

            val client = httpClient.readTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS).build()
            val retrofit = builder!!.client(client).build()

            return retrofit.create(serviceClass)
        }

        fun retrofit(): Retrofit {
            val client = httpClient.build()
            return builder!!.client(client).build()
        }
    }
}
