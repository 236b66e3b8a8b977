/*
 * Binds notifications to list rows. Each bind creates a fresh NotificationListViewModel, fills its
 * title, detail and formatted date from the row's model, and attaches it to the row's binding.
 * Tapping a row opens DetailActivity for that notification's id and category with the NOTIFICATION
 * type.
 */
package norritra.android.iconnect.function.notification

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import norritra.android.framework.helper.SimpleDateFormatHelper
import norritra.android.iconnect.R
import norritra.android.iconnect.function.detail.DetailActivity

class NotificationListAdapter(var context: Context, private var notifications : ArrayList<NotificationModel>) : RecyclerView.Adapter<NotificationViewHolder>() {
    override fun onBindViewHolder(holder: NotificationViewHolder?, position: Int) {

        // A new view model per bind means no state carries over when a recycled row shows another
        // notification.
        val notificationVM = NotificationListViewModel()
        val notification = notifications.get(position)

        holder?.binding?.setViewModel(notificationVM)

        notificationVM.title!!.set(notification.title)
        notificationVM.detail!!.set(notification.description)
        notificationVM.date!!.set(SimpleDateFormatHelper.getddMMyyy(notification.timestamp))

        // The listener captures this position's notification, so re-binding replaces it with the new
        // row's target.
        holder?.binding?.root!!.setOnClickListener { v ->
            DetailActivity.goto_(context, notification.id, notification.category_id, DetailActivity.TYPE.NOTIFICATION) }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): NotificationViewHolder {
        val view = LayoutInflater.from(parent?.context).
                inflate(R.layout.notification_list_item, parent, false)
        return NotificationViewHolder(view)

    }

    /**
     * This swaps the backing list reference without notifying; callers must call
     * notifyDataSetChanged themselves.
     */
    fun setItems(notifications: ArrayList<NotificationModel>){
        this.notifications = notifications
    }

    override fun getItemCount(): Int = notifications.size
}
