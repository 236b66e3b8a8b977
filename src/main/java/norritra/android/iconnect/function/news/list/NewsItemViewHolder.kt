/*
 * Keeps the data binding attached to one inflated news_list_item row, so the list adapter can set
 * its view model and reach its views.
 */
package norritra.android.iconnect.function.news.list

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.View

import norritra.android.iconnect.databinding.NewsListItemBinding

class NewsItemViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
    var binding : NewsListItemBinding? = null
    init {
        binding = DataBindingUtil.bind(itemView)
    }
}
