/*
 * Wires the add-student screen's buttons. onInit builds two click listeners and stores them in the
 * view model's observable fields. Each listener only forwards to the view, calling addStudent or
 * onBtRegisterClick, leaving lookups and registration to the fragment.
 */
package norritra.android.iconnect.function.addstudent

import android.view.View

import norritra.android.framework.base.BaseInf
import norritra.android.iconnect.shareadapter.ItemSelectedListener

class AddStudentPresenter(var viewModel : AddStudentViewModel , var view : AddStudentInf.ViewInf) : AddStudentInf.PresenterInf,BaseInf.PresenterInf {
    /**
     * A listener field that has been set to null is skipped by let and gets no listener.
     */
    override fun onInit() {
        viewModel.onRegisterClickListener?.let {
            it.set(getRegisterClickListener())
        }
        viewModel.onAddClickListener?.let {
            it.set(getAddClickListener())
        }
    }

    private fun getAddClickListener(): View.OnClickListener {
        return object : View.OnClickListener{
            override fun onClick(v: View?) {
                view.addStudent()
            }

        }
    }

    private fun getRegisterClickListener(): View.OnClickListener {
        return object : View.OnClickListener{
            override fun onClick(v: View?) {
                view.onBtRegisterClick()
            }

        }
    }

    private fun getOnItemSelected(): ItemSelectedListener {

        return ItemSelectedListener{ position, _, _, _ ->
                when{
                    position < 3->{
                        view.afterSelectedAccountType(position)
                    }
                }
        }
    }
}
