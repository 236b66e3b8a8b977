/*
 * Contract between the registration presenter and view; the view exposes profile-image,
 * verification-choice and dialog hooks.
 */
package norritra.android.iconnect.function.register

import norritra.android.framework.base.BaseInf

interface RegisterInf {
    interface PresenterInf : BaseInf.PresenterInf {


    }

    interface ViewInf : BaseInf.ViewInf {

        fun onSelectVerify(index: Int)
        fun setImageProfileUrl( url: String?)

        fun onProfileClick()
        fun showDialog()
        fun showDateDialog()



    }

}
