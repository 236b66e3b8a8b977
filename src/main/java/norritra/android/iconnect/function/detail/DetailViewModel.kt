/*
 * Exposes the text of one detail screen as observable fields and turns its button clicks into
 * calls on a DetailInf view. Each click listener is created once in init and only forwards to the
 * view held in the view field. The bottom button picks its action at click time from the current
 * value of type. setViewListener must be called before any button can be clicked, because every
 * listener dereferences view with !!.
 */
package norritra.android.iconnect.function.detail

import android.databinding.ObservableField
import android.view.View

import norritra.android.framework.base.BaseViewModel

class DetailViewModel : BaseViewModel() {

    /**
     * Stays null until setViewListener runs, and a click before then throws NullPointerException.
     */
    private var view: DetailInf? = null

    /**
     * Compared against DetailActivity.TYPE names, so it has to hold an exact enum name. The empty
     * default matches none, and the bottom button then does nothing.
     */
    var type: String = ""
    var model: ObservableField<DetailModel?> = ObservableField(DetailModel())
    var title: ObservableField<String?> = ObservableField("")
    var detail: ObservableField<String?> = ObservableField("")
    var date: ObservableField<String?> = ObservableField("")
    var id: ObservableField<String?>? = ObservableField("")
    var menu: ObservableField<String?>? = ObservableField("")

    var onBottomClickListener: ObservableField<View.OnClickListener?>? = ObservableField()
    var onFacebookClickListener: ObservableField<View.OnClickListener?>? = ObservableField()
    var onTwitterClickListener: ObservableField<View.OnClickListener?>? = ObservableField()
    var onInstagramClickListener: ObservableField<View.OnClickListener?>? = ObservableField()
    var onCopyMessageClickListener: ObservableField<View.OnClickListener?>? = ObservableField()
    var onCallClickListener: ObservableField<View.OnClickListener?>? = ObservableField()
    var onCopyUrlClickListener: ObservableField<View.OnClickListener?>? = ObservableField()

    init {
        // The bottom button's action depends on which kind of detail is shown
        onBottomClickListener!!.set(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // For example, if type is "PRIVILEGE", the first test fails, the second matches
                // and redeem is called. Only the first matching branch runs.
                if (type == DetailActivity.TYPE.POI.name) {
                    view!!.getPOIDirection()
                } else if (type == DetailActivity.TYPE.PRIVILEGE.name) {
                    view!!.redeem()
                } else if (type == DetailActivity.TYPE.EVENT.name) {
                    view!!.getEventDirection()
                }
            }
        })
        onFacebookClickListener!!.set(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view!!.shareFacebook()
            }
        })
        onTwitterClickListener!!.set(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view!!.shareTwitter()
            }
        })
        onInstagramClickListener!!.set(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view!!.shareInstagram()
            }
        })
        onCopyMessageClickListener!!.set(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view!!.copyMessage()
            }
        })
        onCallClickListener!!.set(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view!!.call()
            }
        })
        onCopyUrlClickListener!!.set(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view!!.copyUrl()
            }
        })
    }

    /**
     * The listeners read this field when a click happens, not when they are built. A view set
     * after init is still the one they use.
     */
    fun setViewListener(view: DetailInf) {
        this.view = view
    }
}
