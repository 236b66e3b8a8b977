/*
 * Hosts the login screen, inflating login_activity through data binding and taking an
 * activity-scoped LoginViewModel that its fragments share. Companion helpers start the screen.
 */
package norritra.android.iconnect.function.login

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil

import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectActivity
import norritra.android.iconnect.databinding.LoginActivityBinding

class LoginActivity : BaseIConnectActivity() {
    var viewModel: LoginViewModel? = null
    override fun initIntent() {
    }

    override fun initBinding() {
        binding = DataBindingUtil.setContentView<LoginActivityBinding> (this, R.layout.login_activity)
    }

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    internal var binding : LoginActivityBinding? = null

    override fun onBackPressed() {
        // While an account type other than the default is selected, back goes to the view model.
        // If viewModel is null both sides are null, so the activity closes.
        if(viewModel?.accountTypeSelect?.get() != viewModel?.defaultValue){
            viewModel!!.onBackPressed()
        } else super.onBackPressed()
    }

    companion object {
        fun goto_(context: Context){
            var intent: Intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
        fun gotoWithNewTask(context: Context){
            var intent: Intent = Intent(context, LoginActivity::class.java)
            // Flags start at zero and each is a distinct bit, so += acts like or-ing them.
            // Together they clear the existing task and make login its root.
            intent.flags += Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags += Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags += Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }
}
