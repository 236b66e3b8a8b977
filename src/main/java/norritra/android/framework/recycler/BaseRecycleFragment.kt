/*
 * Base fragment that inflates a data-bound layout holding a RecyclerView named list, while
 * subclasses supply its layout manager, adapter and items. initViewModel must run before
 * initPresenter, because the presenter is built with the current viewModel and keeps that
 * reference. In onActivityCreated, presenter.onInit copies the subclass's parts into the bound
 * view model, then initListView sets them on the list directly.
 */
package norritra.android.framework.recycler

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import norritra.android.framework.R
import norritra.android.framework.base.BaseFragment
import norritra.android.framework.base.BaseInf
import norritra.android.framework.databinding.FragmentRecycleBinding

abstract class BaseRecycleFragment<T, VH: RecyclerView.ViewHolder>(): BaseFragment(), BaseRecycleInf.ViewInf<T, VH> {

    var binding: FragmentRecycleBinding? = null
    var viewModel: BaseRecycleViewModel<T, VH>? = null
    var presenter: BaseRecycleInf.PresenterInf? = null

    override fun getContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle, container, false)
        // binding stays set from here on; initListView uses it with !!, so it needs this method to
        // have run.
        return binding!!.root
    }

    override fun initViewModel() {
        viewModel = BaseRecycleViewModel()
        binding?.viewModel = viewModel
    }

    override fun initPresenter(): BaseInf.PresenterInf? {
        presenter = BaseRecyclePresenter(viewModel, this)
        return presenter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter?.onInit()
        initListView()
    }

    fun initListView() {
        // Tells RecyclerView that item changes do not alter the list's own size.
        binding!!.list.setHasFixedSize(true)
        binding!!.list.layoutManager = getLayoutManager()
        binding!!.list.adapter = getAdapter()
    }

}
