/*
 * Parses a JSON string into the given class with a new Gson per call; malformed input throws
 * JsonSyntaxException.
 */
package norritra.android.framework.helper

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class JsonHelper {
    companion object {
        @Throws(JsonSyntaxException::class)
        fun <T> fromJson(jsonStr: String, classOfT: Class<T>): T? {
            val gson = Gson()
            return gson.fromJson(jsonStr, classOfT)
        }
    }
}
