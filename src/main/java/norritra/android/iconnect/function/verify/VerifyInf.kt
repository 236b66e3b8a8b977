/*
 * Declares the view and presenter contracts for a verify screen: the view handles the register,
 * account-type selection and next actions, and the presenter adds nothing to its base.
 */
package norritra.android.iconnect.function.verify

import norritra.android.framework.base.BaseInf

interface VerifyInf {
    interface ViewInf : BaseInf.ViewInf {
        fun onBtRegisterClick()
        fun afterSelectedAccountType(position: Int)
        fun onBtNextClick()
    }

    interface PresenterInf : BaseInf.PresenterInf {

    }
}
