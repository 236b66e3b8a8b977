/*
 * Holds the login screen's observable state for data binding, where the chosen role decides which
 * login form is shown and text watchers keep the login button's enabled flag in step with the
 * inputs. Picking a spinner position sets the role and rebuilds the form through showLayoutLogin.
 * Going back resets the role so the spinner returns. Results reach the view as string codes
 * through the listener.
 */
package norritra.android.iconnect.function.login

import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import norritra.android.framework.base.BaseViewModel
import norritra.android.iconnect.R
import norritra.android.iconnect.model.user.User
import norritra.android.iconnect.shareadapter.TextWatcherAdapter
import norritra.android.iconnect.utility.SharedPrefHelper

import com.eatigo.framework.helper.TextHelper

class LoginViewModel : BaseViewModel() {

    /**
     * String codes sent through onViewModelNotify so the view can tell back navigation apart from
     * a finished login.
     */
    companion object {
        val CODE_BACK_PRESSED = "CODE_BACK_PRESSED"
        val LOGIN_SUCCESS = "LOGIN_SUCCESS"
    }

    /**
     * Marks that no role is chosen; onBackPressed restores it to bring the spinner back.
     */
    val defaultValue = ""

    var accountTypes = ObservableField(R.array.account_type)

    var accountTypeSelect = ObservableField<String>(defaultValue)

    var username = ObservableField("")

    var password = ObservableField("")

    var email = ObservableField("")

    var accountTypeTitle = ObservableField("")

    var canLogin = ObservableField(false)

    var showStudentLogin = ObservableField(false)

    var showTeacherLogin = ObservableField(false)

    var showParentLogin = ObservableField(false)

    var showBtRegister = ObservableField(false)

    var showSpinner = ObservableField(true)

    var onLoginClickListener = ObservableField<View.OnClickListener>()

    var onRegisterClickListener = ObservableField<View.OnClickListener>()

    var onItemSelectedListener: ObservableField<AdapterView.OnItemSelectedListener>? = ObservableField()

    /**
     * Each watcher stores the new text, then recomputes canLogin so the button follows every edit.
     */
    var onUserNameChange = TextWatcherAdapter {
        username.set(it)
        setCanClickLoginButton()
    }

    var onPasswordChange = TextWatcherAdapter {
        password.set(it)
        setCanClickLoginButton()
    }

    var onEmailChange = TextWatcherAdapter {
        email.set(it)
        setCanClickLoginButton()
    }

    /**
     * Resetting the role first makes showLayoutLogin take its else branch, which clears the title
     * and shows the spinner again. That branch leaves the register button alone, so it is hidden
     * here afterwards.
     */
    fun onBackPressed() {
        accountTypeSelect.set(defaultValue)
        showLayoutLogin()
        showBtRegister.set(false)
        listener?.let { it.onViewModelNotify(CODE_BACK_PRESSED, null) }
    }

    private fun clearEditText() {
        username.set("")
        password.set("")
        email.set("")
    }

    private fun setCanClickLoginButton() {
        canLogin.set(isCanClickLogin())
    }

    /**
     * Positions map to 0 student, 1 parent and 2 teacher; position 1, for example, opens the
     * parent form with the register button. Any other position keeps the previous role, and with
     * no role the else branch shows the spinner again.
     */
    fun selectAccountType(position: Int) {
        showSpinner.set(false)
        when (position) {
            0 -> accountTypeSelect.set(User.ROLE.STUDENT.text)
            1 -> accountTypeSelect.set(User.ROLE.PARENT.text)
            2 -> accountTypeSelect.set(User.ROLE.TEACHER.text)
        }
        showLayoutLogin()
    }

    // Teachers log in with a username, students and parents with an email
    private fun isCanClickLogin(): Boolean {
        // With no role selected this returns false, so the button stays disabled.
        return when (accountTypeSelect.get()) {
            User.ROLE.STUDENT.text -> {
                TextHelper.isNotEmptyStrings(password.get(), email.get())
            }

            User.ROLE.TEACHER.text -> {
                TextHelper.isNotEmptyStrings(password.get(), username.get())
            }

            User.ROLE.PARENT.text -> {
                TextHelper.isNotEmptyStrings(password.get(), email.get())
            }
            else -> {
                false
            }
        }
    }

    fun showLayoutLogin() {
        // Clearing first stops text typed for one role from carrying into another's form, and
        // hiding every form leaves at most one visible.
        clearEditText()
        showParentLogin.set(false)
        showStudentLogin.set(false)
        showTeacherLogin.set(false)

        when (accountTypeSelect.get()) {
            User.ROLE.STUDENT.text -> {
                accountTypeTitle.set(User.ROLE.STUDENT.text)
                showStudentLogin.set(true)
                showBtRegister.set(true)
            }
            User.ROLE.TEACHER.text -> {
                accountTypeTitle.set(User.ROLE.TEACHER.text)
                showTeacherLogin.set(true)
                showBtRegister.set(false)
            }
            User.ROLE.PARENT.text -> {
                accountTypeTitle.set(User.ROLE.PARENT.text)
                showParentLogin.set(true)
                showBtRegister.set(true)
            }
            else -> {
                accountTypeTitle.set("")
                showSpinner.set(true)
            }
        }
    }

    /**
     * The user is saved before the view is told; with no listener this throws
     * NullPointerException.
     */
    fun onLoginSuccess(user: User) {
        dismissDialogLoading()
        SharedPrefHelper.saveUser(user)
        val bundle = Bundle()
        listener?.let { it.onViewModelNotify(LOGIN_SUCCESS, bundle) }
            ?: throw NullPointerException()

    }
}
