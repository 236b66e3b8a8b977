/*
 * Turns a list of PromotionCateModel into two-column grid cells. Each bind builds a fresh
 * PromotionCateViewModel holding the title and a formatted date, loads image_url through Glide
 * with center crop, and opens PromotionSubCateActivity on tap. Cell padding depends on the row the
 * position falls in.
 */
package norritra.android.iconnect.function.promotion.grid

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import norritra.android.framework.helper.SimpleDateFormatHelper
import norritra.android.iconnect.R
import norritra.android.iconnect.function.promotion.subcate.PromotionSubCateActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class PromotionGridAdapter(var context: Context, private var promoCates: ArrayList<PromotionCateModel>) : RecyclerView.Adapter<PromoCateViewHolder>() {
    override fun onBindViewHolder(holder: PromoCateViewHolder?, position: Int) {
        // A new view model per bind means nothing from the previous item survives when a holder is
        // recycled.
        val promotionVM = PromotionCateViewModel()
        val promo = promoCates[position]
        holder?.binding?.viewModel = promotionVM
        promotionVM.title!!.set(promo.title)
        promotionVM.date!!.set(SimpleDateFormatHelper.getddMMyyy(promo.timestamp))

        // The lambda captures this bind's promo, so a tap opens the item the holder currently
        // shows.
        holder?.binding!!.root.setOnClickListener {
            PromotionSubCateActivity.goto(context, promo)
        }

        Glide.with(context).load(promo.image_url).apply(RequestOptions.centerCropTransform()).into(holder?.binding?.image)
        // Every cell starts with padding p on all sides, and positions 0 and 1 then get 2p on top.
        // The bottom-row threshold is itemCount - 2 + itemCount % 2: for 6 items 6-2+0=4, for 5
        // items 5-2+1=4.
        val padding = context.resources.getDimension(R.dimen.grab_m).toInt()
        holder?.binding?.wrapper!!.setPadding(padding, padding, padding, padding)
        if (position < 2) holder?.binding?.wrapper!!.setPadding(padding, padding * 2, padding, padding)
        // The bottom row gets 2p below and keeps the top set above: with 6 items positions 4 and
        // 5, with 5 items position 4 alone.
        if (position >= itemCount - 2 + itemCount % 2) holder?.binding?.wrapper!!.run { setPadding(padding, paddingTop, padding, padding * 2) }
    }

    override fun getItemCount(): Int {
        return promoCates.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): PromoCateViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.promotion_grid_item, parent, false)
        return PromoCateViewHolder(view)
    }

    /**
     * Only swaps the list reference without notifying, so callers must call notifyDataSetChanged
     * afterwards, as PromotionGridFragment does.
     */
    fun setItems(promoCate: ArrayList<PromotionCateModel>) {
        this.promoCates = promoCate
    }
}
