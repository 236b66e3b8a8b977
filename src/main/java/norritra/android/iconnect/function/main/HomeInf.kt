/*
 * Declares one callback for asking a home screen to show ads.
 */
package norritra.android.iconnect.function.main

interface HomeInf {
    fun onShowAds()
}
