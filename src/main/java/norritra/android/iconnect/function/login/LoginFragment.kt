/*
 * Login screen fragment: it inflates login_fragment, binds the activity-scoped LoginViewModel and
 * registers itself for that view model's notifications. A LoginPresenter is built on the same view
 * model with this fragment as its view. View-model codes drive the screen: a back press resets the
 * account type spinner, and a successful login records the logged-in flag and opens MainActivity.
 */
package norritra.android.iconnect.function.login

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import norritra.android.framework.base.BaseInf
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectFragment
import norritra.android.iconnect.base.setSpinner
import norritra.android.iconnect.databinding.LoginFragmentBinding
import norritra.android.iconnect.function.main.MainActivity
import norritra.android.iconnect.function.register.RegisterActivity
import norritra.android.iconnect.utility.SharedPrefHelper

class LoginFragment : BaseIConnectFragment(), LoginInf.ViewInf{
    override fun showSnackBarWithMessage(message: String) {
        Snackbar.make(binding!!.root, message, Snackbar.LENGTH_LONG).show()
    }

    override fun initPresenter(): BaseInf.PresenterInf? {
        // viewModel must already be set, so initViewModel has to run before initPresenter.
        presenter = LoginPresenter(viewModel!!, this)
        return presenter
    }

    private lateinit var presenter : LoginPresenter
    var viewModel: LoginViewModel? = null

    override fun initToolbar() {
        // binding comes from getContentView, which must run first.
        var toolbar : Toolbar = binding!!.toolbar
        setToolbarInActivity(toolbar, false)
    }

    var binding : LoginFragmentBinding? = null

    override fun getContentView(inflater: LayoutInflater?, container: ViewGroup?,
                                        savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false)
        return binding!!.root
    }

    override fun initViewModel() {
        // Scoped to the activity, not this fragment, so it is the same instance LoginActivity
        // reads in its back handling.
        viewModel = ViewModelProviders.of(activity).get(LoginViewModel::class.java)
        binding?.viewModel = viewModel
        viewModel!!.setOnViewModelNotifyListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onBtRegisterClick() {
        // Passes the currently selected account type on to the register screen.
        RegisterActivity.goto_(context, viewModel!!.accountTypeSelect.get())
    }

    override fun gotoMain() {
        MainActivity.goto_(context)
    }

    override fun onViewModelNotify(code: String, bundle: Bundle?) {
        super.onViewModelNotify(code, bundle)
        if(code == LoginViewModel.CODE_BACK_PRESSED){
            val spinner = binding?.spinner
            // Rebuilds the spinner from the account type array with the selection prompt.
            setSpinner(spinner!!, R.array.account_type, getString(R.string.prompt_account_select))
        }else if (code == LoginViewModel.LOGIN_SUCCESS){
            // Unlike gotoMain, this path also saves the logged-in flag before opening
            // MainActivity.
            SharedPrefHelper.isLogin(true)
            MainActivity.goto_(context)
        }
    }
}
