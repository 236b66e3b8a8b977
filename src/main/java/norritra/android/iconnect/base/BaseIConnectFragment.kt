/*
 * Base fragment that reacts to view-model notifications by showing or hiding a loading dialog
 * through its own DialogHelper.
 */
package norritra.android.iconnect.base

import android.os.Bundle

import norritra.android.framework.base.BaseFragment
import norritra.android.framework.base.BaseViewModel
import norritra.android.framework.helper.DialogHelper

abstract class BaseIConnectFragment : BaseFragment(), BaseViewModel.OnViewModelNotifyListener {

    private val dialogHelper: DialogHelper = DialogHelper()

    override fun init() {

    }

    fun showDialogLoading() {
        // Showing is skipped while the host activity is finishing.
        if (!activity.isFinishing) {
            dialogHelper.showDialogLoading(activity)
        }
    }

    fun dismissDialogLoading() {
        dialogHelper.dismissDialogLoading()
    }

    /**
     * Codes other than the two loading codes are ignored, and the bundle is not read.
     */
    override fun onViewModelNotify(code: String, bundle: Bundle?) {
        if (code == BaseViewModel.SHOW_DIALOG_LOADING) {
            showDialogLoading()
        } else if (code == BaseViewModel.DISMISS_DIALOG_LOADING) {
            dismissDialogLoading()
        }
    }
}
