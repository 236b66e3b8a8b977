/*
 * Holds the slide-out menu's bindable state: one click listener per menu entry and the name and
 * cover image strings. Every listener is built once in init and forwards the click to the
 * SlideLeftMenuInf stored by setViewListener, so that setter must be called before any click
 * arrives. Each entry goes straight to the matching open method on that interface, except logout,
 * which first goes through the private logout method. The layout reads the listeners and text
 * through data binding.
 */
package norritra.android.iconnect.function.slideleftmenu

import android.databinding.ObservableField
import android.view.View

import norritra.android.framework.base.BaseViewModel

class SlideLeftMenuViewModel() : BaseViewModel(){

    /**
     * Set only by setViewListener; every listener dereferences it with !!, so a click before the
     * setter runs throws NullPointerException.
     */
    private var view : SlideLeftMenuInf? = null

    var onLogoutClickListener : ObservableField<View.OnClickListener>? = ObservableField()
    var onNotificationClickListener : ObservableField<View.OnClickListener>? = ObservableField()
    var onNewsClickListener : ObservableField<View.OnClickListener>? = ObservableField()
    var onPOIClickListener : ObservableField<View.OnClickListener>? = ObservableField()
    var onPromotionClickListener : ObservableField<View.OnClickListener>? = ObservableField()
    var onEventClickListener : ObservableField<View.OnClickListener>? = ObservableField()
    var onHomeClickListener : ObservableField<View.OnClickListener>? = ObservableField()

    /**
     * Both start as empty strings rather than null, so bound views get text from the start.
     */
    var name : ObservableField<String>? = ObservableField("")
    var image_cover : ObservableField<String>? = ObservableField("")

    /**
     * The listeners are stored once here; they read view only when clicked, so view can still be
     * null while init runs.
     */
    init {
        onHomeClickListener!!.set(object : View.OnClickListener{
            override fun onClick(v: View) {
                view!!.openHome()
            }

        })

        onLogoutClickListener!!.set(object : View.OnClickListener{
            override fun onClick(v: View) {
                logout()
            }
        })

        onNewsClickListener!!.set(object : View.OnClickListener{
            override fun onClick(v: View) {
                view!!.openNews()
            }
        })
        onPOIClickListener!!.set(object : View.OnClickListener{
            override fun onClick(v: View) {
                view!!.openPOI()
            }
        })
        onPromotionClickListener!!.set(object : View.OnClickListener{
            override fun onClick(v: View) {
                view!!.openPromotion()
            }
        })
        onEventClickListener!!.set(object : View.OnClickListener{
            override fun onClick(v: View) {
                view!!.openEvent()
            }
        })
        onNotificationClickListener!!.set(object : View.OnClickListener{
            override fun onClick(v: View) {
                view!!.openNotification()
            }
        })
    }

    /**
     * Kept as its own method so the logout listener does not call the interface directly, unlike
     * the other entries.
     */
    private fun logout(){
        view!!.logout()
    }

    /**
     * Replaces any earlier interface, so clicks always go to the last one set.
     */
    fun setViewListener(view : SlideLeftMenuInf){
        this.view = view
    }
}
