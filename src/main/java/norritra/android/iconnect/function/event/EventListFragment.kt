/*
 * Shows the event list: once the activity exists it asks FirebaseDatabaseHelper for events, and
 * the callback appends them to the events list and refreshes the adapter. getItems, getAdapter and
 * the callback all use the one events list, so new items reach the adapter without rebuilding it.
 */
package norritra.android.iconnect.function.event

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import norritra.android.framework.recycler.BaseRecycleFragment
import norritra.android.iconnect.firebase.helper.FirebaseDatabaseHelper
import norritra.android.iconnect.firebase.helper.FirebaseDatabaseHelper.EventsListener
import norritra.android.iconnect.function.promotion.grid.EventListViewHolder
import norritra.android.iconnect.function.promotion.list.EventListAdapter

class EventListFragment : BaseRecycleFragment<EventModel, EventListViewHolder>() {
    override fun getItems(): ArrayList<EventModel> {
        return events
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getAdapter(): RecyclerView.Adapter<EventListViewHolder> {
        // Kept in a field so the load callback can notify it; it is built on the events list
        // itself via getItems.
        adapter = EventListAdapter(context, getItems())
        return adapter as EventListAdapter
    }

    private var events: ArrayList<EventModel> = arrayListOf()
    private var adapter: EventListAdapter? = null
    var listener:EventsListener? = null

    override fun init() {

    }

    override fun initToolbar() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        listener = object : EventsListener{
            override fun onSuccess(models: ArrayList<EventModel>) {
                // Appends rather than replaces, so each delivered batch adds to what is already
                // listed. The !! relies on getAdapter having run before the first result arrives.
                events.addAll(models)
                adapter!!.notifyDataSetChanged()
            }

            // Load errors are ignored, so the list simply stays as it was.
            override fun onError(message :String){

            }
        }

        val helper: FirebaseDatabaseHelper = FirebaseDatabaseHelper()
        helper.getEventList(listener!!)
    }
}
