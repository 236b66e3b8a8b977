/*
 * Menu actions a side-menu view implements; SlideLeftMenuFragment handles each by switching
 * screens or logging out.
 */
package norritra.android.iconnect.function.slideleftmenu

interface SlideLeftMenuInf {
    fun openNews()
    fun logout()
    fun openPOI()
    fun openPromotion()
    fun openEvent()
    fun openHome()
    fun openNotification()
}
