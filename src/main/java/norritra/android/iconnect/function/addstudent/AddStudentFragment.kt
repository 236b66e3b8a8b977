/*
 * Lets a parent look up students by ID, list them as rows, then register and sign in. Add clicks
 * call findStudent and append each new student once. Register clicks send the parent with the
 * collected IDs, then sign in with Firebase. The view model's LOGIN_SUCCESS notice then marks the
 * session as logged in and opens the main screen.
 */
package norritra.android.iconnect.function.addstudent

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import norritra.android.framework.base.BaseInf
import norritra.android.framework.firebase.FirebaseAuthHelper
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectFragment
import norritra.android.iconnect.base.DataTransferCallBack
import norritra.android.iconnect.databinding.AddStudentFragmentBinding
import norritra.android.iconnect.firebase.helper.FirebaseDatabaseHelper
import norritra.android.iconnect.function.login.LoginActivity
import norritra.android.iconnect.function.login.LoginViewModel
import norritra.android.iconnect.function.main.MainActivity
import norritra.android.iconnect.model.user.Student
import norritra.android.iconnect.model.user.User
import norritra.android.iconnect.service.AuthenticationService
import norritra.android.iconnect.service.StudentService
import norritra.android.iconnect.service.response.ErrorResponse
import norritra.android.iconnect.utility.SharedPrefHelper

import com.google.firebase.auth.FirebaseUser

import retrofit2.Call

class AddStudentFragment : BaseIConnectFragment(),AddStudentInf.ViewInf {

    var binding : AddStudentFragmentBinding? = null
    var viewModel : AddStudentViewModel? = null
    var presenter : AddStudentPresenter? = null
    /**
     * IDs of students added so far, in the order added. They are used to skip duplicates and are
     * copied onto the parent as childs_idno when registering.
     */
    var idsStudent = arrayListOf<String>()
    var helper: FirebaseDatabaseHelper = FirebaseDatabaseHelper()

    override fun initPresenter(): BaseInf.PresenterInf? {
        // Dereferences viewModel, so initViewModel must run before this or it throws.
        presenter = AddStudentPresenter(viewModel!!,this)
        return presenter
    }

    override fun getContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_student_fragment,container,false)
        return binding!!.root
    }

    override fun initToolbar() {
        binding!!.toolbar.let {
            setToolbarInActivity(it,true)
        }
    }

    override fun initViewModel() {
        // Scoped to the host activity, so the same instance is returned across fragment recreation
        // and to other fragments of that activity.
        viewModel = ViewModelProviders.of(activity).get(AddStudentViewModel::class.java)
        binding!!.viewModel = viewModel
        // Registers this fragment to receive onViewModelNotify, which onLoginSuccess depends on to
        // trigger navigation.
        viewModel!!.setOnViewModelNotifyListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        updateUI()
    }

    private fun updateUI(){
        // Copies contact details from the parent into the displayed fields. A null parent value
        // sets them to null.
        viewModel!!.email!!.set(viewModel!!.parent?.get()?.email)
        viewModel!!.phone!!.set(viewModel!!.parent?.get()?.phone_no)
    }

    override fun afterSelectedAccountType(position: Int) {
        LoginActivity.goto_(context)
    }

    override fun onBtRegisterClick() {
        val repository = AuthenticationService()
        // Assigned before the call so the request carries every student added so far.
        viewModel!!.parent!!.get().childs_idno = idsStudent
        repository.parentRegister(viewModel!!.parent!!.get(), object : DataTransferCallBack<Student>{
            override fun onSuccess(model: Student?) {
                // Signs in with the email returned by the server and the password held locally.
                // The returned Student is passed on and later saved as the logged-in user.
                firebaseAuth(model!!.email, viewModel!!.parent!!.get().password,model)
            }

            override fun onError(error: ErrorResponse) {
                showSnackBarWithMessage(error.error_description!!)
            }

            override fun onFailure(call: Call<Student>?, t: Throwable?) {

            }

        })
    }

    override fun addStudent() {
        showDialogLoading()
        // Looks up the typed student ID for this parent. Every callback path dismisses the loading
        // dialog first.
        StudentService().findStudent(viewModel!!.parent!!.get().parent_id_no,viewModel?.studentId!!.get(),object : DataTransferCallBack<Student>{
            override fun onSuccess(model: Student?) {
                dismissDialogLoading()
                addStudent(model)
            }

            override fun onError(error: ErrorResponse) {
                dismissDialogLoading()
                showSnackBarWithMessage(error.error_description!!)
            }

            override fun onFailure(call: Call<Student>?, t: Throwable?) {
                dismissDialogLoading()
            }

        })
    }

    private fun addStudent(student: Student?){
        // A student whose id_no is already listed is ignored, so adding the same ID twice yields
        // one row.
        if(student?.id_no !in idsStudent){
            idsStudent.add(student?.id_no!!)
            val inflater: LayoutInflater =  LayoutInflater.from(context)
            // Inflated against scrollPanel for its layout params but not attached until addView
            // below.
            val item = inflater.inflate(R.layout.select_student_item_list,binding!!.scrollPanel,false)
            item.findViewById<TextView>(R.id.name).text = student.firstname + " " + student.lastname
            binding!!.scrollPanel.addView(item)
            // Registration is enabled once the first student is added and is not reset here.
            viewModel!!.canRegister!!.set(true)
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun showSnackBarWithMessage(message: String) {
        Snackbar.make(binding!!.root,message,Snackbar.LENGTH_SHORT).show()
    }

    private fun firebaseAuth(email: String?, password: String?, user: User) {

        // Both values are non-null asserted, so a null email or password throws before sign-in
        // starts.
        FirebaseAuthHelper.instance.signIn(email!!, password!!, object : FirebaseAuthHelper.OnCompleteListener{
            override fun success(firebaseUser: FirebaseUser) {
                // Continues to the view model, which saves the user and notifies back through
                // onViewModelNotify.
                viewModel!!.onLoginSuccess(user)
            }

            override fun error(message: String) {
                viewModel!!.dismissDialogLoading()
                showSnackBarWithMessage(message)
            }

        })

    }

    override fun onViewModelNotify(code: String, bundle: Bundle?) {
        super.onViewModelNotify(code, bundle)

        when(code){
            // Sent by AddStudentViewModel.onLoginSuccess after the user has been saved.
            LoginViewModel.LOGIN_SUCCESS -> {
                SharedPrefHelper.isLogin(true)
                MainActivity.goto_(context)
            }
        }

    }

}
