/*
 * Presenter whose onInit stores the view's adapter, items and layout manager in the view model; a
 * null view model makes it do nothing.
 */
package norritra.android.framework.recycler

import android.support.v7.widget.RecyclerView

class BaseRecyclePresenter<T, VH : RecyclerView.ViewHolder>
constructor(var viewModel: BaseRecycleViewModel<T, VH>?, var view: BaseRecycleInf.ViewInf<T, VH>) : BaseRecycleInf.PresenterInf {

    override fun onInit() {
        viewModel?.adapter = view.getAdapter()
        viewModel?.items = view.getItems()
        viewModel?.layoutManager = view.getLayoutManager()
    }

}
