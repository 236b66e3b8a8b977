/*
 * RecyclerView holder that attaches EventListItemBinding to its item view once when created, so
 * the binding stays with the holder across reuse.
 */
package norritra.android.iconnect.function.promotion.grid

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.View

import norritra.android.iconnect.databinding.EventListItemBinding

class EventListViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
    var binding: EventListItemBinding? = DataBindingUtil.bind(itemView)
}
