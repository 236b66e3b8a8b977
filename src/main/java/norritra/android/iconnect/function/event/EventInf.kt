/*
 * Declares the single callback that EventFragment implements to switch the events pager to page i.
 */
package norritra.android.iconnect.function.event

interface EventInf {
    fun onPageSelected(i: Int)
}
