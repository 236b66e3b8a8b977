/*
 * Groups nested contracts for presenters, dialogs and views.
 */
package norritra.android.framework.base

import android.app.Dialog

interface BaseInf {

    interface PresenterInf {
        fun onInit()
    }

    interface ViewDialog {
        var alertDialog: Dialog?
        fun buildDialog(): Dialog?
        fun hideDialog() {
            alertDialog?.dismiss()
        }

        fun showDialog() {
            // The dialog is built once and then reused; if buildDialog returns null, nothing is
            // shown and the next call tries again.
            if (alertDialog == null) {
                alertDialog = buildDialog()
            }

            alertDialog?.show()
        }
    }

    interface ViewInf {
        fun hideKeyboard()
        fun showSnackBarWithMessage(message: String)
    }
}
