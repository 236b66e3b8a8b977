/*
 * Turns the string-based error callback into a typed ErrorResponse callback.
 */
package norritra.android.iconnect.base

import android.text.TextUtils

import norritra.android.framework.helper.JsonHelper
import norritra.android.iconnect.service.response.ErrorResponse

import com.eatigo.service.BaseDataTransferCallBack

interface DataTransferCallBack<T> : BaseDataTransferCallBack<T> {
    fun onError(error: ErrorResponse)

    override fun onError(errorMessage: String?) {
        // A non-empty message is parsed from JSON into ErrorResponse, while a null or empty
        // message produces a default ErrorResponse().
        if (!TextUtils.isEmpty(errorMessage)) {
            onError(JsonHelper.fromJson(errorMessage!!, ErrorResponse::class.java)!!)
        } else {
            onError(ErrorResponse());
        }
    }
}
