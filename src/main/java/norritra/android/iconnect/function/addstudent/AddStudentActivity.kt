/*
 * Screen for adding a student under a parent account. goto_ starts it, putting the Parent into the
 * intent extras when one is given. initIntent reads the Parent back, initViewModel copies it and
 * its email and phone number into the view model's observable fields, and initBinding inflates the
 * layout. initViewModel reads this.parent, so it gives meaningful values only after initIntent has
 * run.
 */
package norritra.android.iconnect.function.addstudent

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectActivity
import norritra.android.iconnect.databinding.AddStudentActivityBinding
import norritra.android.iconnect.function.verify.VerifyActivity
import norritra.android.iconnect.model.user.Parent

class AddStudentActivity: BaseIConnectActivity() {

    internal var binding: AddStudentActivityBinding? = null
    var viewModel: AddStudentViewModel? = null
    var parent: Parent? = null


    companion object {
        val INTENT_PARAM_PARENT = "INTENT_PARAM_PARENT"
        fun goto_(context: Context, parent: Parent?) {
            val intent = Intent(context, AddStudentActivity::class.java)
            if (parent != null) {
                intent.putExtra(VerifyActivity.INTENT_PARAM_PARENT, parent)
            }
            context.startActivity(intent)
        }
    }


    override fun initIntent() {
        // The cast to Parent? yields null when the extra is absent, for example when goto_ was
        // called with a null parent.
        this.parent = intent.getSerializableExtra(AddStudentActivity.INTENT_PARAM_PARENT) as Parent?
    }

    override fun initViewModel() {
        this.viewModel = ViewModelProviders.of(this).get(AddStudentViewModel::class.java)
        // With a null parent, these calls set null into each field. The ?. skips a field only if
        // the view model leaves that field itself null.
        this.viewModel!!.parent?.set(this.parent)
        this.viewModel!!.email?.set(this.parent?.email)
        this.viewModel!!.phone?.set(this.parent?.phone_no)
    }

    override fun initBinding() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.add_student_activity)
    }
}
