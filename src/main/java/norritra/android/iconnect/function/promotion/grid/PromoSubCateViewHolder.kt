/*
 * RecyclerView holder whose PromotionSubcateItemBinding is bound once from the item view when
 * created, letting an adapter reach the sub-category item's views.
 */
package norritra.android.iconnect.function.promotion.grid

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.View

import norritra.android.iconnect.databinding.PromotionSubcateItemBinding

class PromoSubCateViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
    var binding: PromotionSubcateItemBinding? = DataBindingUtil.bind(itemView)
}
