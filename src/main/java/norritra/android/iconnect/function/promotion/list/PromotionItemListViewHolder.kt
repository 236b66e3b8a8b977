/*
 * Keeps the NewsListItemBinding created from the row view when the holder is constructed.
 */
package norritra.android.iconnect.function.promotion.list

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.View

import norritra.android.iconnect.databinding.NewsListItemBinding

class PromotionItemListViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
    var binding: NewsListItemBinding? = null

    init {
        binding = DataBindingUtil.bind(itemView)
    }
}
