/*
 * Holds the add-student screen's observable state: the parent being registered, its displayed
 * email and phone, the typed student ID, whether registration is allowed, and the two click
 * listeners. Text typed in the ID field flows into studentId through onStudentIdChange.
 * onLoginSuccess saves the user, then notifies the registered listener with LOGIN_SUCCESS.
 */
package norritra.android.iconnect.function.addstudent

import android.databinding.ObservableField
import android.os.Bundle
import android.view.View

import norritra.android.framework.base.BaseViewModel
import norritra.android.iconnect.function.login.LoginViewModel
import norritra.android.iconnect.model.user.Parent
import norritra.android.iconnect.model.user.User
import norritra.android.iconnect.shareadapter.TextWatcherAdapter
import norritra.android.iconnect.utility.SharedPrefHelper

class AddStudentViewModel : BaseViewModel() {
    /**
     * Starts as an empty Parent. The fragment reads it to fill email and phone and sends it, with
     * childs_idno set, at registration.
     */
    var parent: ObservableField<Parent>? = ObservableField(Parent())
    var email: ObservableField<String>? = ObservableField("")
    var phone: ObservableField<String>? = ObservableField("")
    var onRegisterClickListener: ObservableField<View.OnClickListener>? = ObservableField()
    var onAddClickListener: ObservableField<View.OnClickListener>? = ObservableField()
    var studentId: ObservableField<String>? = ObservableField("")
    /**
     * False until the fragment adds a first student.
     */
    var canRegister: ObservableField<Boolean>? = ObservableField(false)
    var onStudentIdChange: TextWatcherAdapter

    init {
        // Mirrors every text change into studentId, which the fragment reads when looking up a
        // student.
        this.onStudentIdChange = TextWatcherAdapter { text: String ->
            studentId!!.set(text)
        }

    }

    fun onLoginSuccess(user: User) {
        dismissDialogLoading()
        SharedPrefHelper.saveUser(user)
        dismissDialogLoading()
        // Requires a listener set through setOnViewModelNotifyListener or it throws; the fragment
        // registers itself in initViewModel.
        listener!!.onViewModelNotify(LoginViewModel.LOGIN_SUCCESS, Bundle())
    }


}
