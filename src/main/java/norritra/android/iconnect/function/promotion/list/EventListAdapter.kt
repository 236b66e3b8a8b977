/*
 * Shows event items as RecyclerView rows inflated from event_list_item and wrapped in
 * EventListViewHolder. Each bind builds a fresh EventItemViewModel, fills it from the EventModel
 * at that position, loads the cover image and opens DetailActivity of type EVENT on tap. setItems
 * only swaps the backing list, so the caller must notify the adapter afterwards.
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
import norritra.android.iconnect.function.event.EventItemViewModel
import norritra.android.iconnect.function.event.EventModel
import norritra.android.iconnect.function.promotion.grid.EventListViewHolder

import java.util.ArrayList

class EventListAdapter(
    var context: Context,
    private var events: ArrayList<EventModel>
) : RecyclerView.Adapter<EventListViewHolder>() {

    override fun onBindViewHolder(holder: EventListViewHolder?, position: Int) {
        val vm = EventItemViewModel()
        val event = events[position]

        holder?.binding?.viewModel = vm
        vm.title!!.set(event.title)
        vm.detail!!.set(event.description)
        vm.date!!.set(SimpleDateFormatHelper.getddMMyyy(event.calendar))
        // Copies the calendar value into timestamp on every bind, which changes the model stored
        // in the list itself.
        event.timestamp = event.calendar
        holder?.binding?.root!!.setOnClickListener {
            DetailActivity.goto_(
                context,
                event.id,
                "", DetailActivity.TYPE.EVENT
            )
        }



        // Height is width / 5 * 3 in integer steps.
        GlideApp.with(context)
            .load(event.cover_image)
            .centerCrop()
            .override(ScreenHelper.screenWidth(context), ScreenHelper.screenWidth(context) / 5 * 3)
            .into(holder?.binding?.image)



        // The first row gets top padding and later rows do not, so the gap between rows is one
        // padding and not two. For example, with 16 px the first row has 16 px above it, and each
        // later row has 0 px above it and 16 px below the row before.
        val padding = context.resources.getDimension(R.dimen.grab_xl).toInt()

        if (position == 0) {
            holder?.binding?.wrapper!!.setPadding(padding, padding, padding, padding)
        } else {
            holder?.binding?.wrapper!!.setPadding(padding, 0, padding, padding)
        }
    }

    override fun getItemCount(): Int {
        return events.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): EventListViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.event_list_item, parent, false)
        return EventListViewHolder(view)
    }

    /**
     * Replaces the list reference without notifying, so rows still show the old data until a
     * notify call.
     */
    fun setItems(events: ArrayList<EventModel>) {
        this.events = events
    }

}
