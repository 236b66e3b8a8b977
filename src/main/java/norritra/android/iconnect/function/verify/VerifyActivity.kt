/*
 * Opens the verification screen for a Parent passed as a Serializable extra. It puts that Parent
 * into a VerifyViewModel scoped to this activity. VerifyFragment gets the same instance through
 * ViewModelProviders.of(activity), so the Parent set here is what the fragment binds and passes
 * on.
 */
package norritra.android.iconnect.function.verify

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil

import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectActivity
import norritra.android.iconnect.databinding.VerifyActivityBinding
import norritra.android.iconnect.model.user.Parent

class VerifyActivity : BaseIConnectActivity() {
    var viewModel : VerifyViewModel? = null
    var parent : Parent? = null
    internal var binding : VerifyActivityBinding? = null

    companion object {
        val INTENT_PARAM_PARENT = "INTENT_PARAM_PARENT"
        fun goto_(context: Context, parent: Parent?){
            val intent = Intent(context,VerifyActivity::class.java)
            // A null parent adds no extra, and initIntent then finds nothing under this key.
            if (parent != null) intent.putExtra(INTENT_PARAM_PARENT,parent)
            context.startActivity(intent)
        }
    }

    override fun initBinding() {
        binding = DataBindingUtil.setContentView<VerifyActivityBinding>(this,R.layout.verify_activity)
    }

    override fun initViewModel() {
        // Scoped to the activity, so the fragment shares this instance and its Parent.
        viewModel = ViewModelProviders.of(this).get(VerifyViewModel::class.java)
        // Stores whatever initIntent read into parent, replacing the empty Parent the view model
        // starts with.
        viewModel!!.parent!!.set(parent)
    }

    override fun initIntent() {
        // Reads the key written by goto_ and casts it to a non-null Parent.
        parent = intent.extras.getSerializable(INTENT_PARAM_PARENT) as Parent
    }
}
