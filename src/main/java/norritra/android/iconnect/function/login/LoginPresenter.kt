/*
 * Drives the login screen: onInit places click and selection listeners in the view model's
 * observable fields, and the login listener checks the form and starts one of four account logins.
 * Each login shows the loading dialog and calls AuthenticationService with a DataTransferCallBack.
 * On a successful reply it passes the returned user to firebaseAuth, which signs into Firebase
 * before telling the view model about success. Failures and errors close the dialog, and errors
 * also show a snackbar through the view.
 */
package norritra.android.iconnect.function.login

import android.view.View

import norritra.android.framework.firebase.FirebaseAuthHelper
import norritra.android.iconnect.BuildConfig
import norritra.android.iconnect.base.DataTransferCallBack
import norritra.android.iconnect.model.user.Parent
import norritra.android.iconnect.model.user.Student
import norritra.android.iconnect.model.user.Teacher
import norritra.android.iconnect.model.user.User
import norritra.android.iconnect.service.AuthenticationService
import norritra.android.iconnect.service.response.ErrorResponse
import norritra.android.iconnect.shareadapter.ItemSelectedListener

import com.eatigo.framework.helper.ValidationHepler
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

import retrofit2.Call

class LoginPresenter(viewModel: LoginViewModel, view: LoginInf.ViewInf) : LoginInf.PresenterInf {

    var viewModel: LoginViewModel = viewModel
    var view: LoginInf.ViewInf = view
    /**
     * Each presenter creates its own AuthenticationService, and all four login requests go through
     * it.
     */
    var repository: AuthenticationService = AuthenticationService()

    /**
     * Has to run before the user can act, because these set() calls are what connect the view
     * model's click and selection fields to this presenter.
     */
    override fun onInit() {
        viewModel.onLoginClickListener.set(getLoginClickListener())
        viewModel.onRegisterClickListener.set(getRegisterClickListener())
        // onItemSelectedListener is nullable, so when it is null the safe call skips wiring the
        // account type selector.
        viewModel.onItemSelectedListener?.set(getOnItemSelected())
    }

    private fun getRegisterClickListener(): View.OnClickListener {
        return View.OnClickListener { view?.onBtRegisterClick() }
    }


    private fun getOnItemSelected(): ItemSelectedListener {
        return ItemSelectedListener { position, _, _, _ ->
            if (position < 3) {
                viewModel.selectAccountType(position)
            }
        }
    }


    private fun getLoginClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // The school flavor logs in by account type
            if (BuildConfig.FLAVOR == "school") {
                // Teachers sign in by username, so the email check is skipped for them: a teacher
                // with an empty email field still goes on to the password check. For any other
                // role, an invalid email stops here.
                if (!ValidationHepler.isValidEmail(viewModel.email.get()) && viewModel.accountTypeSelect.get() != User.ROLE.TEACHER.text) {
                    view?.showSnackBarWithMessage("email ไม่ถูกต้อง")
                } else if (!ValidationHepler.isValidPassword(viewModel.password.get())) {
                    view?.showSnackBarWithMessage("password ต้องมีอย่างน้อย 8 ตัว")
                } else if (viewModel.accountTypeSelect.get() == User.ROLE.TEACHER.text) {
                    teacherLogin(viewModel.username.get(), viewModel.password.get())
                } else if (viewModel.accountTypeSelect.get() == User.ROLE.PARENT.text) {
                    parentLogin(viewModel.email.get(), viewModel.password.get())
                } else if (viewModel.accountTypeSelect.get() == User.ROLE.STUDENT.text) {
                    studentLogin(viewModel.email.get(), viewModel.password.get())
                }
            } else {
                // Outside the school flavor, account type and username are ignored, and every
                // valid form goes to resident login with email and password.
                if (!ValidationHepler.isValidEmail(viewModel.email.get())) {
                    view?.showSnackBarWithMessage("email ไม่ถูกต้อง")
                } else if (!ValidationHepler.isValidPassword(viewModel.password.get())) {
                    view?.showSnackBarWithMessage("password ต้องมีอย่างน้อย 8 ตัว")
                } else {
                    residentLogin()
                }
            }
        }

    }

    private fun residentLogin() {
        viewModel.showDialogLoading()
        // Takes the credentials from the view model rather than as parameters, and onSuccess reads
        // them again from there for the Firebase sign-in.
        repository.residentLogin(viewModel.email.get(), viewModel.password.get(), object : DataTransferCallBack<User> {

            // On a transport failure only the dialog is closed; unlike onError, no snackbar is
            // shown.
            override fun onFailure(call: Call<User>?, t: Throwable?) {
                viewModel.dismissDialogLoading()
            }


            override fun onError(error: ErrorResponse) {
                viewModel.dismissDialogLoading()
                view?.showSnackBarWithMessage(error.error_description!!)
            }

            // The presenter leaves the loading dialog open on this path; firebaseAuth closes it
            // only if Firebase sign-in fails.
            override fun onSuccess(model: User?) {
                firebaseAuth(viewModel.email.get(), viewModel.password.get(), model!!)
            }
        })
    }

    private fun parentLogin(email: String, password: String) {
        viewModel.showDialogLoading()
        repository.parentLogin(email, password, object : DataTransferCallBack<Parent> {

            override fun onFailure(call: Call<Parent>?, t: Throwable?) {
                viewModel.dismissDialogLoading()
            }

            override fun onError(error: ErrorResponse) {
                viewModel.dismissDialogLoading()
                view?.showSnackBarWithMessage(error.error_description!!)
            }


            override fun onSuccess(model: Parent?) {
                firebaseAuth(email, password, model!!)
            }

        })
    }

    private fun teacherLogin(username: String, password: String) {
        viewModel.showDialogLoading()
        repository.teacherLogin(username, password, object : DataTransferCallBack<Teacher> {

            override fun onFailure(call: Call<Teacher>?, t: Throwable?) {
                viewModel.dismissDialogLoading()
            }

            override fun onError(error: ErrorResponse) {
                viewModel.dismissDialogLoading()
                view?.showSnackBarWithMessage(error.error_description!!)
            }


            override fun onSuccess(model: Teacher?) {
                // The teacher logged in with a username, so the Firebase sign-in uses the email
                // from the returned Teacher model rather than anything typed in the form.
                firebaseAuth(model!!.email, password, model)
            }

        })
    }

    private fun studentLogin(email: String, password: String) {
        viewModel.showDialogLoading()
        repository.studentLogin(email, password, object : DataTransferCallBack<Student> {

            override fun onFailure(call: Call<Student>?, t: Throwable?) {
                viewModel.dismissDialogLoading()
            }


            override fun onError(error: ErrorResponse) {
                viewModel.dismissDialogLoading()
                view?.showSnackBarWithMessage(error.error_description!!)
            }


            override fun onSuccess(model: Student?) {
                firebaseAuth(email, password, model!!)
            }

        })
    }

    private fun firebaseAuth(email: String, password: String, user: User) {
        // Active users sign into Firebase with the same email and password, and onLoginSuccess is
        // called only from that sign-in's success callback.
        if (user.is_active) {
            FirebaseAuthHelper.instance.signIn(email, password, object : FirebaseAuthHelper.OnCompleteListener {

                override fun success(firebaseUser: FirebaseUser) {
                    viewModel.onLoginSuccess(user)
                }

                // The loading dialog is closed and the message shown; onLoginSuccess is not called.
                override fun error(message: String) {
                    viewModel.dismissDialogLoading()
                    view?.showSnackBarWithMessage(message)
                }
            })
        } else {
            // Inactive users get an anonymous Firebase session instead. No listener is attached to
            // its result, so onLoginSuccess runs straight away whether or not that sign-in
            // succeeds.
            FirebaseAuth.getInstance().signInAnonymously()
            viewModel.onLoginSuccess(user)
        }
    }

}
