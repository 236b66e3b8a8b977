/*
 * Hosts the registration screen. goto_ passes an account role string as an extra, and initIntent
 * reads it. initViewModel switches the RegisterViewModel to its non-student form for any other
 * role. onActivityResult also passes activity-level results on to the fragment held in
 * fragment_register.
 */
package norritra.android.iconnect.function.register

import android.content.Context
import android.content.Intent
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectActivity
import norritra.android.iconnect.databinding.RegisterActivityBinding
import norritra.android.iconnect.model.user.User

class RegisterActivity : BaseIConnectActivity() {
    override fun initIntent() {
        // The default "" means a missing role is read as an empty string, so it takes the
        // non-student branch in initViewModel.
        accountRole = intent.extras.getString(INTENT_PARAM_ACCOUNT_ROLE, "")
    }

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.register_activity)
    }


    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(RegisterViewModel::class.java)


        // Only an exact match with STUDENT.text keeps the view model's own defaults. For example,
        // "" or any other role sets isStudent to false and labels the button bt_next.
        if (accountRole != User.ROLE.STUDENT.text) {
            viewModel!!.isStudent.set(false)
            viewModel!!.textBtRegister.set(R.string.bt_next)

        }
    }





    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of requests this activity starts are handed to the fragment in fragment_register;
        // those the fragment started (a fragment index in the high bits) super has already delivered.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_register)
        // For example, request code 5 shifts to 0 and is forwarded, while 0x10005 shifts to 1 and
        // is skipped.
        if (fragment != null && requestCode shr 16 == 0) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    var viewModel: RegisterViewModel? = null
    /**
     * Holds the role string from the Intent, compared against User.ROLE values.
     */
    var accountRole: String? = ""
    internal var binding: RegisterActivityBinding? = null

    companion object {
        val INTENT_PARAM_ACCOUNT_ROLE = "INTENT_PARAM_ACCOUNT_ROLE"

        fun goto_(context: Context, accountRole: String) {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra(INTENT_PARAM_ACCOUNT_ROLE, accountRole)
            context.startActivity(intent)
        }
    }


}
