/*
 * Observable holder for a recycler's adapter, layout manager and items. Each setter stores the
 * value, then calls notifyPropertyChanged with its BR id, so bound layout expressions read it
 * again.
 */
package norritra.android.framework.recycler

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.support.v7.widget.RecyclerView

import norritra.android.framework.BR

import java.util.ArrayList

class BaseRecycleViewModel<T, VH : RecyclerView.ViewHolder> : BaseObservable() {

    @get:Bindable
    var adapter: RecyclerView.Adapter<VH>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.adapter)
        }

    @get:Bindable
    var layoutManager: RecyclerView.LayoutManager? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.layoutManager)
        }

    @get:Bindable
    var items: ArrayList<T>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.items)
        }

}
