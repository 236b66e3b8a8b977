/*
 * Screen fragment for verification that shares the activity's VerifyViewModel and binds it to
 * verify_fragment. A VerifyPresenter gets that view model and this fragment, and routes listener
 * events back here through VerifyInf.ViewInf. Choosing an account type opens login, and Next opens
 * AddStudentActivity with the shared Parent. The register click and the snackbar message do
 * nothing.
 */
package norritra.android.iconnect.function.verify

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import norritra.android.framework.base.BaseInf
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectFragment
import norritra.android.iconnect.databinding.VerifyFragmentBinding
import norritra.android.iconnect.function.addstudent.AddStudentActivity
import norritra.android.iconnect.function.login.LoginActivity

class VerifyFragment : BaseIConnectFragment(),VerifyInf.ViewInf {

    var binding : VerifyFragmentBinding? = null
    var viewModel : VerifyViewModel? = null
    var presenter : VerifyPresenter? = null

    override fun getContentView(
            inflater: LayoutInflater?,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.verify_fragment, container, false);
        return binding!!.root
    }

    /**
     * Needs viewModel set, because of the !!, so initViewModel must already have run.
     */
    override fun initPresenter(): BaseInf.PresenterInf? {
            presenter = VerifyPresenter(viewModel!!,this)
            return presenter
        }

    override fun initToolbar() {
        // Uses binding, so getContentView must have run first.
        val toolbar = binding!!.toolbar
        setToolbarInActivity(toolbar,true)
    }

    override fun initViewModel() {
        // Uses the activity scope, not the fragment, so it gets the instance VerifyActivity filled
        // with the Parent.
        viewModel = ViewModelProviders.of(activity).get(VerifyViewModel::class.java)
        // The safe call skips binding if getContentView has not set it yet.
        binding?.viewModel = viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun afterSelectedAccountType(position: Int) {
        // Ignores position, so each account type the presenter forwards (0, 1 or 2) opens the same
        // login screen.
        LoginActivity.goto_(context)
    }

    override fun onBtRegisterClick() {

    }

    override fun onBtNextClick() {
        // Passes the shared Parent on; a null value reaches goto_ as null.
        AddStudentActivity.goto_(context,viewModel!!.parent?.get())
    }

    override fun showSnackBarWithMessage(message: String) {

    }

    override fun onResume() {
        super.onResume()

    }
}
