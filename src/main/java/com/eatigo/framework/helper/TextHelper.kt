package com.eatigo.framework.helper

import android.text.TextUtils

class TextHelper {
    companion object {
        /**
         * True only when every given string has at least one character; null counts as empty.
         */
        fun isNotEmptyStrings(vararg strings: String?): Boolean {
            return strings.none { TextUtils.isEmpty(it) }
        }
    }
}
