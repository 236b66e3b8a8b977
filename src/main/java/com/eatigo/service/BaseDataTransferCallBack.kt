package com.eatigo.service

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Retrofit callback that hands a successful body to onSuccess and the text of an error body to
 * onError; a call that never got a response goes to Callback.onFailure.
 */
interface BaseDataTransferCallBack<T> : Callback<T> {
    fun onSuccess(model: T?)
    fun onError(errorMessage: String?)

    override fun onResponse(call: Call<T>?, response: Response<T>?) {
        if (response!!.isSuccessful) {
            onSuccess(response.body())
        } else {
            onError(response.errorBody()?.string())
        }
    }
}
