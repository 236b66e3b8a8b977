/*
 * Shows PrivilegeModel items as RecyclerView rows inflated from promotion_subcate_item and wrapped
 * in PromoSubCateViewHolder. Each bind builds a new PromotionCateViewModel with the title, the
 * description and the timestamp formatted as a date. It also loads the cover image at screen width
 * and three fifths of that as height, and opens DetailActivity of type PRIVILEGE on tap. The list
 * comes from PromotionListFragment, which swaps it through setItems and then notifies.
 */
package norritra.android.iconnect.function.promotion.list

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import norritra.android.framework.glide.GlideApp
import norritra.android.framework.helper.ScreenHelper
import norritra.android.framework.helper.SimpleDateFormatHelper
import norritra.android.iconnect.R
import norritra.android.iconnect.function.detail.DetailActivity
import norritra.android.iconnect.function.promotion.PrivilegeModel
import norritra.android.iconnect.function.promotion.grid.PromoSubCateViewHolder
import norritra.android.iconnect.function.promotion.grid.PromotionCateViewModel

import java.util.ArrayList

class PromotionListAdapter(
    var context: Context,
    private var promoCates: ArrayList<PrivilegeModel>
) : RecyclerView.Adapter<PromoSubCateViewHolder>() {

    override fun onBindViewHolder(holder: PromoSubCateViewHolder?, position: Int) {
        val promotionVM = PromotionCateViewModel()
        val promo = promoCates[position]

        holder?.binding?.viewModel = promotionVM
        promotionVM.title!!.set(promo.title)
        promotionVM.detail!!.set(promo.description)
        promotionVM.date!!.set(SimpleDateFormatHelper.getddMMyyy(promo.timestamp))
        // Passes both the item id and the category id, which the fragment fills from the snapshot
        // key and the current category.
        holder?.binding?.root!!.setOnClickListener {
            DetailActivity.goto_(
                context,
                promo.id,
                promo.cate_id,
                DetailActivity.TYPE.PRIVILEGE
            )
        }



        // Height is width / 5 * 3 in integer steps.
        GlideApp.with(context)
            .load(promo.cover_image)
            .centerCrop()
            .override(ScreenHelper.screenWidth(context), ScreenHelper.screenWidth(context) / 5 * 3)
            .into(holder?.binding?.image)


        // Only the first row gets top padding, so stacked rows are spaced by a single padding. For
        // example, 16 px gives 16 px above row 0 and 0 px above each later row.
        val padding = context.resources.getDimension(R.dimen.grab_xl).toInt()
        if (position == 0) {
            holder?.binding?.wrapper!!.setPadding(padding, padding, padding, padding)
        } else {
            holder?.binding?.wrapper!!.setPadding(padding, 0, padding, padding)
        }
    }

    override fun getItemCount(): Int {
        return promoCates.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): PromoSubCateViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.promotion_subcate_item, parent, false)
        return PromoSubCateViewHolder(view)
    }

    /**
     * Swaps only the reference, so a notify call must follow for the rows to change.
     */
    fun setItems(news: ArrayList<PrivilegeModel>) {
        this.promoCates = news
    }

}
