/*
 * RecyclerView holder for one promotion grid cell; PromotionGridAdapter reads its
 * PromotionGridItemBinding to set the view model, image and padding.
 */
package norritra.android.iconnect.function.promotion.grid

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.View

import norritra.android.iconnect.databinding.PromotionGridItemBinding

class PromoCateViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
    var binding: PromotionGridItemBinding? = DataBindingUtil.bind(itemView)
}
