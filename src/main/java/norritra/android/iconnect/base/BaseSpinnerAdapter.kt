/*
 * Base spinner adapter backed by a list of strings, drawing each row with the platform dropdown
 * item layout.
 */
package norritra.android.iconnect.base

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

abstract class BaseSpinnerAdapter(val context: Context, val allLists: ArrayList<String>, val textPrompt: String?) : BaseAdapter(), SpinnerAdapter {

    var isFirst = true

    init {
        // The prompt, when given, becomes the first entry of the list
        if (!TextUtils.isEmpty(textPrompt)) {
            // This changes the caller's list in place: with prompt "Select" and items [A, B], the
            // list becomes [Select, A, B] and getCount returns 3.
            allLists.add(0, textPrompt!!)
        }
    }

    /**
     * The position indexes allLists directly, so when a prompt is given, position 0 shows the
     * prompt.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val row = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)

        val text1 = row.findViewById(android.R.id.text1) as TextView
        text1.setText(allLists[position])

        return row
    }

    override fun getItem(position: Int): Any {
        return allLists[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return allLists.size
    }
}
