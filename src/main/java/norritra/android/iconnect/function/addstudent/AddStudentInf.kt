/*
 * Contract between the add-student screen and its presenter; the presenter forwards clicks to
 * these view methods.
 */
package norritra.android.iconnect.function.addstudent

import norritra.android.framework.base.BaseInf

interface AddStudentInf {
    interface PresenterInf : BaseInf.PresenterInf{

    }
    interface ViewInf : BaseInf.ViewInf{
        fun afterSelectedAccountType(position : Int)
        fun onBtRegisterClick()
        fun addStudent()
    }

}
