package com.eatigo.framework.helper

import android.text.TextUtils
import android.util.Patterns

class ValidationHepler {
    companion object {
        const val MIN_PASSWORD_LENGTH = 8

        fun isValidEmail(email: String?): Boolean {
            return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        /**
         * A password needs at least eight characters, as the login and register messages say.
         */
        fun isValidPassword(password: String?): Boolean {
            return password != null && password.length >= MIN_PASSWORD_LENGTH
        }
    }
}
