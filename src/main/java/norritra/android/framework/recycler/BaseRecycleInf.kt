/*
 * Contracts for a recycler screen: a presenter marker extending the base presenter, and a view
 * that supplies layout manager, adapter and items.
 */
package norritra.android.framework.recycler

import android.support.v7.widget.RecyclerView

import norritra.android.framework.base.BaseInf

import java.util.ArrayList

interface BaseRecycleInf {

    interface PresenterInf: BaseInf.PresenterInf {}

    interface ViewInf<T, VH: RecyclerView.ViewHolder>  {

        fun getLayoutManager(): RecyclerView.LayoutManager

        fun getAdapter(): RecyclerView.Adapter<VH>

        fun getItems(): ArrayList<T>

    }

}
