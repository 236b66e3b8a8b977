package norritra.android.framework.helper

import android.app.ProgressDialog
import android.content.Context

class DialogHelper {

    private var dialogLoading: ProgressDialog? = null

    fun showDialogLoading(context: Context) {
        showDialogLoading(context, "Loading", "Please wait...")
    }

    fun showDialogLoading(context: Context, title: String, message: String) {
        // Indeterminate dialog; the reference is kept so dismissDialogLoading can close it, and
        // one still showing is closed first so that it cannot be lost.
        dialogLoading?.dismiss()
        dialogLoading = ProgressDialog.show(context, title, message, true)
    }

    fun dismissDialogLoading() {
        // Does nothing if no dialog has been shown yet.
        dialogLoading?.dismiss()
    }

}
