/*
 * Shows a calendar of events and loads the events of whichever month the calendar reports.
 * initViewModel creates a CalendarFragment, registers this fragment as its listener and places it
 * in MainActivity's fragment container. When the calendar reports a month change,
 * FirebaseDatabaseHelper fetches that month's events and the listener built in onActivityCreated
 * hands them back to the calendar. Tapping an event opens DetailActivity in event mode.
 */
package norritra.android.iconnect.function.event

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import norritra.android.framework.base.BaseInf
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectFragment
import norritra.android.iconnect.databinding.EventCalendarFragmentBinding
import norritra.android.iconnect.firebase.helper.FirebaseDatabaseHelper
import norritra.android.iconnect.function.detail.DetailActivity
import norritra.android.iconnect.function.main.MainActivity

import java.text.SimpleDateFormat
import java.util.Date

class EventCalendarFragment : BaseIConnectFragment(), CalendarFragment.CalendarListener {

    var binding: EventCalendarFragmentBinding? = null
    var calendar: CalendarFragment? = null
    var listener: FirebaseDatabaseHelper.EventsListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onMonthChanged uses this listener with !!, so a month change reported before
        // onActivityCreated has run would throw.
        listener = object : FirebaseDatabaseHelper.EventsListener {
            override fun onSuccess(events: ArrayList<EventModel>) {
                calendar!!.setEventsModel(events)
            }

            // Errors are ignored, so the calendar keeps whatever events it last received.
            override fun onError(message: String) {

            }

        }
    }

    private fun dateToString(date: Date): String {
        // A new formatter is made on each call and uses the default locale and time zone, so 5
        // March 2024 becomes "2024-03-05".
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    override fun getContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.event_calendar_fragment, container, false)
        return binding!!.root
    }

    override fun initViewModel() {
        calendar = CalendarFragment()
        // The listener is registered before the calendar is attached, so its callbacks can reach
        // this fragment from the start.
        calendar!!.setCalendarListener(this)
        (activity as MainActivity).replaceFragment(R.id.fragment, calendar!!)
    }


    override fun initPresenter(): BaseInf.PresenterInf? {
        return null
    }

    override fun initToolbar() {

    }

    override fun onEventItemClicked(item: EventModel?) {
        // item!! throws if the calendar reports a null item.
        DetailActivity.goto_(context, item!!.id, "", DetailActivity.TYPE.EVENT)
    }

    override fun onMonthChanged(month: Int, year: Int) {
        // A new helper is created for each request, and month and year are passed on exactly as
        // the calendar gives them.
        FirebaseDatabaseHelper().getEvents(month, year, listener!!)
    }
}
