/*
 * View models report loading-dialog requests to a single registered listener as string codes with
 * a null bundle; while no listener is set, these notifications are dropped.
 */
package norritra.android.framework.base

import android.arch.lifecycle.ViewModel
import android.os.Bundle

abstract class BaseViewModel: ViewModel() {
    companion object {
        val SHOW_DIALOG_LOADING = "SHOW_DIALOG_LOADING"
        val DISMISS_DIALOG_LOADING = "DISMISS_DIALOG_LOADING"
    }

    interface OnViewModelNotifyListener {
        fun onViewModelNotify(code: String, bundle: Bundle?)
    }

    var listener: OnViewModelNotifyListener? = null

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setOnViewModelNotifyListener(listener: OnViewModelNotifyListener) {
        this.listener = listener
    }

    fun showDialogLoading() {
        listener?.onViewModelNotify(SHOW_DIALOG_LOADING, null)
    }

    fun dismissDialogLoading() {
        listener?.onViewModelNotify(DISMISS_DIALOG_LOADING, null)
    }
}
