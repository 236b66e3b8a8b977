/*
 * Login screen contracts: the view handles register clicks and navigation to the main screen.
 */
package norritra.android.iconnect.function.login

import norritra.android.framework.base.BaseInf

interface LoginInf {

    interface PresenterInf : BaseInf.PresenterInf {
        
    }

    interface ViewInf : BaseInf.ViewInf {
        fun onBtRegisterClick()

        fun gotoMain()
    }
}
