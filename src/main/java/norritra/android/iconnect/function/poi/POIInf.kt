/*
 * Lets POIViewModel ask its view, here POIFragment, to open the category filter.
 */
package norritra.android.iconnect.function.poi

interface POIInf {
    fun showFilter()
}
