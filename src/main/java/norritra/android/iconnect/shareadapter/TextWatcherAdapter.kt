/*
 * Forwards the text from each finished edit to a callback and skips text equal to the last value
 * forwarded.
 */
package norritra.android.iconnect.shareadapter

import android.text.Editable
import android.text.TextWatcher

class TextWatcherAdapter(private val field: (String) -> Unit) : TextWatcher {
    /**
     * Starts empty, so a field whose first text is "" never triggers the callback.
     */
    var lastText = ""
    private var isInEditMode = false

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun afterTextChanged(s: Editable) {
        setText(s.toString())
    }

    /**
     * Can also be called directly. Example: after "ab" is forwarded, a second "ab" returns early.
     * lastText only changes after the callback returns, so if the callback throws, the same text
     * is forwarded again next time.
     */
    fun setText(s: String) {
        if (lastText == s) return
        isInEditMode = true
        field.invoke(s)
        lastText = s
        isInEditMode = false
    }
}
