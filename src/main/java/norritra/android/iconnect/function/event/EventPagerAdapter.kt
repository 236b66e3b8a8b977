/*
 * Supplies the two event pages: position 0 is the list and 1 the calendar. getCount of 2 keeps the
 * pager from asking for any other position, which would throw.
 */
package norritra.android.iconnect.function.event

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class EventPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment = when(position){
        0-> EventListFragment()
        1-> EventCalendarFragment()
        else -> throw NullPointerException()
    }

    override fun getCount(): Int {
        return 2
    }
}
