/*
 * Adapts a list of strings for a Spinner, with an optional prompt. The prompt is appended to the
 * caller's own list, so that list is changed. The prompt is then left out of getCount, so the
 * dropdown never lists it. The prompt's index (the original size) is still valid for getItem and
 * getView. For example, ["A","B"] with prompt "Pick" becomes ["A","B","Pick"] with a count of 2.
 */
package norritra.android.iconnect.base

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import norritra.android.iconnect.R
import java.util.ArrayList

class SpinnerAdapter(val context: Context, val allLists: ArrayList<String>, textPrompt: String?): BaseAdapter(), android.widget.SpinnerAdapter {

    var havePrompt: Boolean = false

    init {
        // the prompt is kept as the last item and hidden from the count
        if (!TextUtils.isEmpty(textPrompt)) {
            havePrompt = true
            this.allLists.add(textPrompt!!)
        }
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call and convertView is ignored, which is why the
        // ViewHolder lint warning is suppressed.
        val view = LayoutInflater.from(this.context).inflate(R.layout.item_list_account_type, parent, false)
        val textView = view.findViewById<TextView>(R.id.title)
        textView.text = this.allLists[position]
        return view
    }

    override fun getItem(position: Int): String {
        return this.allLists[position]
    }

    override fun getItemId(position: Int): Long {
        // Every item reports id 0, so ids cannot tell positions apart.
        return 0
    }

    override fun getCount(): Int {
        return if (havePrompt) {
            // The size > 0 check keeps the count from going negative. Because the prompt was
            // added, the list holds at least one item whenever havePrompt is true.
            if (this.allLists.size > 0) this.allLists.size - 1 else this.allLists.size
        } else {
            this.allLists.size
        }
    }
}
