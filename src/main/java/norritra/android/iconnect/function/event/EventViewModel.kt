/*
 * Holds two bindable click listeners that switch event pages through the EventInf given to
 * setViewListener. The calendar one selects page 1 and the list one page 0, matching
 * EventPagerAdapter's positions.
 */
package norritra.android.iconnect.function.event

import android.databinding.ObservableField
import android.view.View

import norritra.android.framework.base.BaseViewModel

class EventViewModel : BaseViewModel() {

    var onEventCalendarClickListener:ObservableField<View.OnClickListener>? = ObservableField<View.OnClickListener>()
    var onEventListClickListener:ObservableField<View.OnClickListener>? = ObservableField<View.OnClickListener>()

    private var view:EventInf? = null

    fun setViewListener(view:EventInf) {
        this.view = view
    }

    init {
        // setViewListener must run before any click, since both handlers dereference view with !!.
        onEventCalendarClickListener!!.set(object : View.OnClickListener{
            override fun onClick(v: View?) {
                view!!.onPageSelected(1)
            }
        })
        onEventListClickListener!!.set(object : View.OnClickListener{
            override fun onClick(v: View?) {
                view!!.onPageSelected(0)
            }
        })
    }
}
