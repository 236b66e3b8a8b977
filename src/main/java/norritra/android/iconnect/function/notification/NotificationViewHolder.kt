/*
 * Row holder that attaches the inflated item view to its generated binding once, at construction,
 * so the adapter reuses that binding on every bind.
 */
package norritra.android.iconnect.function.notification

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.View
import norritra.android.iconnect.databinding.NotificationListItemBinding

class NotificationViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView){

    var binding : NotificationListItemBinding? = null

    init {
        binding = DataBindingUtil.bind(itemView)
    }
}
