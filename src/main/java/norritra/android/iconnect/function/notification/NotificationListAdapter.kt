package norritra.android.iconnect.function.notification

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import norritra.android.framework.helper.SimpleDateFormatHelper
import norritra.android.iconnect.R
import norritra.android.iconnect.function.detail.DetailActivity

/**
 * Binds NotificationModel entries to rows. A click opens the detail screen for that entry.
 */
class NotificationListAdapter(var context: Context, private var promoCates : ArrayList<NotificationModel>) : RecyclerView.Adapter<NotificationViewHolder>() {
    override fun onBindViewHolder(holder: NotificationViewHolder?, position: Int) {

        // Each bind creates a fresh view model, so recycled rows carry no state from earlier
        // positions.
        val promotionVM = NotificationListViewModel()
        val promo = promoCates.get(position)

        holder?.binding?.setViewModel(promotionVM)

        promotionVM.title!!.set(promo.title)
        promotionVM.detail!!.set(promo.description)
        // timestamp is rendered as a day-month-year string.
        promotionVM.date!!.set(SimpleDateFormatHelper.getddMMyyy(promo.timestamp))

        // The listener captures this position's promo, so re-binding replaces it with the new
        // row's target.
        holder?.binding?.root!!.setOnClickListener { v ->
            DetailActivity.goto_(context, promo.id, promo.category_id, DetailActivity.TYPE.NOTIFICATION) }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): NotificationViewHolder {
        val view = LayoutInflater.from(parent?.context).
                inflate(R.layout.notification_list_item, parent, false)
        return NotificationViewHolder(view)

    }

    /**
     * Replaces the list reference only. The caller must call notifyDataSetChanged afterwards.
     */
    fun setItems(news: ArrayList<NotificationModel>){
        this.promoCates = news
    }

    override fun getItemCount(): Int = promoCates.size
}
