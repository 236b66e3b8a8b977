/*
 * Holds one inflated chat group row and its data binding, through which the adapter attaches a
 * view model to the row.
 */
package norritra.android.iconnect.function.chatgroup.list

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.View

import norritra.android.iconnect.databinding.ItemsChatGroupListBinding

class ChatGroupItemViewHolder (itemView: View?) : RecyclerView.ViewHolder(itemView) {
    var binding: ItemsChatGroupListBinding? = DataBindingUtil.bind<ItemsChatGroupListBinding>(itemView)
}
