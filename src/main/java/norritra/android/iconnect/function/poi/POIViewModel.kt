/*
 * Exposes a click listener as an observable field for data binding, and each click calls
 * showFilter on the registered view. setViewListener must be called first, or a click throws on
 * the null view.
 */
package norritra.android.iconnect.function.poi

import android.databinding.ObservableField
import android.view.View

import norritra.android.framework.base.BaseViewModel

class POIViewModel : BaseViewModel() {

    private var view : POIInf? = null
    var onFilterClickListener : ObservableField<View.OnClickListener>? = ObservableField()

    init {
        onFilterClickListener!!.set(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    showFilter()
                }
        })
    }

    private fun showFilter() {
        view!!.showFilter()
    }

    fun setViewListener(view: POIInf) {
        this.view = view
    }
}
