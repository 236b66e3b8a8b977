/*
 * Lists notifications from FirebaseDatabaseHelper. After the activity is created it builds a
 * listener that replaces the contents of datas with each result and refreshes the adapter, then
 * requests the list. getAdapter wraps the same datas list, so the adapter sees the list being
 * cleared and refilled in place. Errors are ignored.
 */
package norritra.android.iconnect.function.notification

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import norritra.android.framework.recycler.BaseRecycleFragment
import norritra.android.iconnect.firebase.helper.FirebaseDatabaseHelper

class NotificationListFragment : BaseRecycleFragment<NotificationModel, NotificationViewHolder>() {

    private var datas: ArrayList<NotificationModel> = ArrayList()

    private var adapter: NotificationListAdapter? = null
    private var notificationListener: FirebaseDatabaseHelper.NotificarionListListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws if getAdapter has not already run, because adapter is assigned only there.
        adapter!!.notifyDataSetChanged()

        notificationListener = object : FirebaseDatabaseHelper.NotificarionListListener {
            override fun onSuccess(news: ArrayList<NotificationModel>) {

                // Clearing before adding makes a repeated delivery replace the rows rather than
                // append to them.
                datas.clear()

                datas.addAll(news)

                adapter!!.notifyDataSetChanged()
            }

            override fun onError(message: String) {
            }
        }

        getNotifications()
    }

    private fun getNotifications() {
        // The listener must exist first; the !! fails if this runs before onActivityCreated has
        // set it.
        FirebaseDatabaseHelper().getNotificationList(notificationListener!!)
    }

    override public fun initToolbar() {

    }

    override fun init() {

    }

    override fun getItems(): ArrayList<NotificationModel> = datas

    override public fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override public fun getAdapter(): RecyclerView.Adapter<NotificationViewHolder> {
        adapter = NotificationListAdapter(context, getItems())

        return adapter as NotificationListAdapter
    }


}
