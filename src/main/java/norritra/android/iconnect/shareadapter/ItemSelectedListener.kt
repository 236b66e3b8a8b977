/*
 * Turns AdapterView selection events into one callback that receives the position, the parent
 * view's id, the selected item as a String and the row view.
 */
package norritra.android.iconnect.shareadapter

import android.view.View
import android.widget.AdapterView

class ItemSelectedListener(private val onItemSelected: (Int, Int, String, View) -> Unit) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The cast throws ClassCastException if the adapter's item at this position is not a
        // String.
        val item = parent.getItemAtPosition(position) as String
        // Passes parent.id, the AdapterView's own view id, instead of the row id argument.
        itemSelected(position, parent.id, item, view)
    }

    fun itemSelected(position: Int, id: Int, value: String, view: View) {
        return onItemSelected(position, id, value, view)
    }
}
