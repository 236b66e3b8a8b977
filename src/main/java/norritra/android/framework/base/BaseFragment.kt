package norritra.android.framework.base

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

abstract class BaseFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return getContentView(inflater, container, savedInstanceState)
    }

    /**
     * Once the view exists and the host activity is created: the view model that is bound to the
     * view, then the presenter that fills the view model, then the toolbar and the rest.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModel()
        initPresenter()?.onInit()
        initToolbar()
        init()
    }

    abstract fun getContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View?
    abstract fun initViewModel()
    abstract fun initPresenter(): BaseInf.PresenterInf?
    abstract fun initToolbar()

    open fun init() {
    }

    fun setToolbarInActivity(toolbar: Toolbar, displayUpButton: Boolean) {
        (activity as BaseActivity).setToolbar(toolbar, displayUpButton)
    }

    fun hideKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}
