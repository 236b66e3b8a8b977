/*
 * Drives a registration screen: it fills the view model's listener holders, checks the form,
 * optionally uploads a profile image, calls a register endpoint and then signs into Firebase. The
 * view model's observable fields are the shared state; the click, selection and Facebook callbacks
 * write them and the register methods read them. The build flavor picks between the school path
 * (student or non-student) and the home path. When an image upload is needed it runs before the
 * register call, so that the server's file path replaces the local one in userImagePath before the
 * request is built.
 */
package norritra.android.iconnect.function.register

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.RadioGroup

import norritra.android.framework.firebase.FirebaseAuthHelper
import norritra.android.framework.helper.JsonHelper
import norritra.android.iconnect.BuildConfig
import norritra.android.iconnect.base.DataTransferCallBack
import norritra.android.iconnect.model.user.Student
import norritra.android.iconnect.model.user.User
import norritra.android.iconnect.service.AuthenticationService
import norritra.android.iconnect.service.request.RegisterHomeRequest
import norritra.android.iconnect.service.response.ErrorResponse
import norritra.android.iconnect.service.response.FacebookLoginResponse
import norritra.android.iconnect.service.response.UploadImageResponse
import norritra.android.iconnect.shareadapter.ItemSelectedListener

import com.eatigo.framework.helper.TextHelper
import com.eatigo.framework.helper.ValidationHepler
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.orhanobut.logger.Logger

import org.json.JSONObject

import retrofit2.Call

/**
 * The callbackManager must be the same one the host screen forwards activity results to, because
 * the Facebook SDK delivers login results only through it.
 */
class RegisterPresenter(var viewModel:RegisterViewModel, var view:RegisterInf.ViewInf, private var callbackManager: CallbackManager):RegisterInf.PresenterInf {
    /**
     * Every network call in this presenter, uploads and both register endpoints, goes through this
     * one repository.
     */
    private  var repository:AuthenticationService = AuthenticationService()
    /**
     * Each holder is set with a safe call, so a null holder leaves that control without a
     * listener. Until this runs, no listener is attached and no Facebook login result reaches
     * getUserDetailFromFacebook.
     */
    override fun onInit() {
        viewModel.onRegisterClickListener?.set(getRegisterClick())
        viewModel.onFacebookClickListener?.set(onFacebookClickListener())
        viewModel.onGoogleClickListener?.set(onGoogleClickListener())
        viewModel.onBirthdateClickListener?.set(onBirthDateClickListener())
        viewModel.onGenderSelectListener?.set(onGenderSelectListener())
        viewModel.onNationalitySelected?.set(getOnNationalitySelected())
        viewModel.onItemSelectedListener?.set(getOnItemSelected())
        viewModel.onResidentStatusSelected?.set(getOnResidentStatusSelect())
        viewModel.onProfileClickListener?.set(getOnProfileClick())
        LoginManager.getInstance().registerCallback(callbackManager,object : FacebookCallback<LoginResult>{
            // A cancelled login leaves the form as it was.
            override fun onCancel() {

            }

            // The access token is passed straight to a Graph "me" request that fills the form.
            override fun onSuccess(loginResult: LoginResult) {
                getUserDetailFromFacebook(loginResult.accessToken)
            }

            // A login error also leaves the form unchanged and shows nothing.
            override fun onError(exception: FacebookException) {

            }

        })
    }

    private fun getOnProfileClick(): View.OnClickListener? {
       return  object:View.OnClickListener{
           override fun onClick(v: View?) {
                view.onProfileClick()
           }

       }
    }

    private fun onGenderSelectListener(): RadioGroup.OnCheckedChangeListener? {
        return object:RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(radioGroup: RadioGroup, id: Int) {
                // The id from the callback finds the checked button, and its visible label text is
                // what gets stored as the gender.
                val radioButton = radioGroup.findViewById<RadioButton>(id)
                viewModel.gender!!.set(radioButton.text!!.toString())
            }

        }
    }

    /**
     * Position 0 sets role to "householder" and position 1 sets "resident". Any other position
     * leaves role at its previous value.
     */
    private fun getOnResidentStatusSelect(): AdapterView.OnItemSelectedListener? {
        return ItemSelectedListener({position, _, _, _ ->
            when(position)
            {
                0 ->{
                    viewModel.role!!.set("householder")
                }
                1 ->{
                    viewModel.role!!.set("resident")
                }
            }
        })
    }

    private fun onBirthDateClickListener(): View.OnClickListener? {
        return object :View.OnClickListener{
            override fun onClick(v: View?) {
                view.showDateDialog()
            }
        }
    }

    /**
     * The Graph callback parses the returned JSON into FacebookLoginResponse and copies the first
     * name, last name and email into the form. The picture URL is read from the nested
     * picture.data.url and given to the view. Safe calls mean that a missing key sets a null value
     * rather than throwing.
     */
    private fun getUserDetailFromFacebook(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(
                accessToken,
                object : GraphRequest.GraphJSONObjectCallback {
                    override fun onCompleted(
                            `object`: JSONObject,
                            response: GraphResponse?) {

                        Logger.json(`object`.toString())
                        val facebookLoginResponse = JsonHelper.fromJson(`object`.toString(), FacebookLoginResponse::class.java)
                        viewModel.name!!.set(facebookLoginResponse?.first_name)
                        viewModel.lastName!!.set(facebookLoginResponse?.last_name)
                        viewModel.email!!.set(facebookLoginResponse?.email)
                        view.setImageProfileUrl(facebookLoginResponse?.picture?.data?.url)

                    }
                })
        val parameters = Bundle()
        // Only these fields come back in the JSON. picture.type(large) asks for the larger profile
        // picture.
        parameters.putString("fields", "id,first_name,last_name,email,picture.type(large)")
        request.parameters = parameters
        // The request runs asynchronously, so the form fields are filled some time after this
        // method returns.
        request.executeAsync()
    }

    private fun getOnNationalitySelected(): ItemSelectedListener? {
        // Only the third lambda argument, the selected value, is stored. The position is ignored.
        return ItemSelectedListener({_, _, value, _ ->
            viewModel.nationality!!.set(value)
        })
    }

    private fun getOnItemSelected(): ItemSelectedListener? {
        // The view is told the position before the flag changes. Position 1 turns email
        // verification off, and every other position, including 0, turns it on.
        return ItemSelectedListener({position, _, _, _ ->
            view.onSelectVerify(position)
            when(position)
            {
                1 ->{
                    viewModel.verfifyWithEmail = false
                }
                else ->{
                    viewModel.verfifyWithEmail = true
                }
            }
        })
    }

    private fun getRegisterClick(): View.OnClickListener? {
        return object :View.OnClickListener
        {
            override fun onClick(v: View?){
            // The flavor is fixed at build time, so each build takes only one of the two register
            // paths.
            if (BuildConfig.FLAVOR == "school")
            {
                registerSchool()
            }
            else
            {
                registerHome()
            }

            }
        }
    }

    private fun registerHome() {
        // The branches are tried in order, and only the first failing one shows its message. For
        // example, a bad email together with mismatched passwords shows only the email message.
        // The phone must be exactly 10 characters long.
        when{
            !(ValidationHepler.isValidEmail(viewModel.email?.get())) -> view.showSnackBarWithMessage("email ไม่ถูกต้อง")
            !(ValidationHepler.isValidPassword(viewModel.password?.get())) -> view.showSnackBarWithMessage("password ต้องมีอย่างน้อย 8 ตัว" )
            !(isPasswordMatch(viewModel.password?.get(), viewModel.confirmPassword?.get())) -> view.showSnackBarWithMessage("รหัสผ่าน ไม่ตรงกัน")
            viewModel.phone!!.get().length != 10 ->view.showSnackBarWithMessage("กรุณาใส่เบอร์โทรให้ครบ 10 หลัก")
            else ->{
                    // After a successful upload, the server's filePath overwrites the local image
                    // path, so sendHomeRegister sends the uploaded path. The loading dialog stays
                    // up across both calls.
                    if (checkNeedUploadImage())
                    {
                        viewModel.showDialogLoading()
                        repository.uploadImage(viewModel.userImagePath.get(),object : DataTransferCallBack<UploadImageResponse>{
                            override fun onSuccess(model: UploadImageResponse?) {
                                viewModel.userImagePath.set(model?.filePath)
                                sendHomeRegister()
                            }
                            override fun onError(error: ErrorResponse) {
                                viewModel.dismissDialogLoading()
                                view.showSnackBarWithMessage(error.error_description!!)
                            }

                            // A transport failure only dismisses the loading dialog and shows no
                            // message.
                            override fun onFailure(call: Call<UploadImageResponse>?, t: Throwable?) {
                                viewModel.dismissDialogLoading()
                            }
                        })
                    }
                    else{
                        sendHomeRegister()
                    }
            }
        }
    }

    private fun registerSchool() {
        // The school rules add a 13-character ID card check and require a student ID only when
        // isStudent is set. The password match is checked only after those pass.
        when{
            !(ValidationHepler.isValidEmail(viewModel.email?.get())) -> view.showSnackBarWithMessage("email ไม่ถูกต้อง")
            !(ValidationHepler.isValidPassword(viewModel.password?.get())) -> view.showSnackBarWithMessage("password ต้องมีอย่างน้อย 8 ตัว" )
            viewModel.idcard!!.get().length != 13 -> view.showSnackBarWithMessage("กรุณาใส่บัตรประชาชนให้ถูกต้อง")
            viewModel.isStudent.get() && TextUtils.isEmpty(viewModel.studentId?.get()) -> view.showSnackBarWithMessage("กรุณาใส่รหัสประจำตัว นักเรียนด้วยคะ")
            !(isPasswordMatch(viewModel.password?.get(), viewModel.confirmPassword?.get())) -> view.showSnackBarWithMessage("รหัสผ่าน ไม่ตรงกัน")
            viewModel.phone!!.get().length != 10 ->view.showSnackBarWithMessage("กรุณาใส่เบอร์โทรให้ครบ 10 หลัก")
            else ->{
                // Only students go through the upload and register calls. Non-students move
                // straight to gotoVerify with no network call here.
                if (viewModel.isStudent.get())
                {
                    if (checkNeedUploadImage())
                    {
                        viewModel.showDialogLoading()
                        repository.uploadImage(viewModel.userImagePath.get(),object : DataTransferCallBack<UploadImageResponse>{
                            override fun onSuccess(model: UploadImageResponse?) {
                                viewModel.userImagePath.set(model?.filePath)
                                studentRegister()
                            }
                            override fun onError(error: ErrorResponse) {
                                viewModel.dismissDialogLoading()
                                view.showSnackBarWithMessage(error.error_description!!)
                            }

                            override fun onFailure(call: Call<UploadImageResponse>?, t: Throwable?) {
                                viewModel.dismissDialogLoading()
                            }
                        })
                    }
                    else{
                        studentRegister()
                    }
                }
                else{
                    viewModel.gotoVerify()
                }
            }
        }
    }

    /**
     * The comparison is exact and case-sensitive, so "abc" and "ABC" do not match.
     */
    private fun isPasswordMatch(password:String?, confirmPassword:String?): Boolean {
        // Two nulls count as a match.
        return password == confirmPassword
    }

    private fun onGoogleClickListener(): View.OnClickListener? {
        return object :View.OnClickListener{
            override fun onClick(v: View?) {
                viewModel.onGoogleButtonClick()
            }
        }
    }

    private fun onFacebookClickListener(): View.OnClickListener? {
        return object: View.OnClickListener{
            override fun onClick(v: View?) {
               viewModel.onFacebookButtonClick()
            }
        }
    }



    private fun sendHomeRegister() {
        // Thirteen form fields are passed to TextHelper.isNotEmptyStrings, and the request is
        // built only when it returns true. userImagePath is not among them, so a registration
        // without an image still goes through.
        if (TextHelper.isNotEmptyStrings(
                viewModel.email!!.get(),
                viewModel.phone!!.get(),
                viewModel.name!!.get(),
                viewModel.lastName!!.get(),
                viewModel.display_name!!.get(),
                viewModel.password!!.get(),
                viewModel.gender!!.get(),
                viewModel.nationality!!.get(),
                viewModel.opportunity!!.get(),
                viewModel.house_no!!.get(),
                viewModel.soi!!.get(),
                viewModel.role!!.get(),
                viewModel.birthdateSend!!.get())
        )
        {
            // On the upload path this is the second call to showDialogLoading before any dismiss.
            viewModel.showDialogLoading()
            val request = RegisterHomeRequest(
                    viewModel.email!!.get(),
                    viewModel.phone!!.get(),
                    viewModel.name!!.get(),
                    viewModel.lastName!!.get(),
                    viewModel.display_name!!.get(),
                    viewModel.password!!.get(),
                    viewModel.gender!!.get(),
                    viewModel.nationality!!.get(),
                    viewModel.opportunity!!.get(),
                    viewModel.house_no!!.get(),
                    viewModel.soi!!.get(),
                    viewModel.role!!.get(),
                    viewModel.birthdateSend!!.get(),
                    viewModel.userImagePath.get()
            )

            // On success, Firebase sign-in uses the form's email and password together with a
            // newly created Student, not anything parsed from the String response.
            repository.homeRegister(request, object : DataTransferCallBack<String>{
                override fun onSuccess(model: String?) {
                    viewModel.dismissDialogLoading()
                    firebaseAuth(viewModel.email!!.get(),viewModel.password!!.get(),Student())
                }

                override fun onError(error: ErrorResponse) {
                    viewModel.dismissDialogLoading()
                    view.showSnackBarWithMessage(error.error_description!!)
                }

                override fun onFailure(call: Call<String>?, t: Throwable?) {
                    viewModel.dismissDialogLoading()
                }
            })

        }else{
            // This message is shown when the field check above returns false.
            view.showSnackBarWithMessage("ท่านกรอกข้อมูลไม่ครบถ้วน")
        }
    }
    private fun studentRegister() {
        // The fields are read into locals first, so the success callback signs in with the
        // password as it was when the request was sent.
        val email = viewModel.email?.get()
        val password = viewModel.password?.get()
        val idcard = viewModel.idcard?.get()
        val studentId = viewModel.studentId?.get()
        val  name = viewModel.name?.get()
        val lastname = viewModel.lastName?.get()
        val bloodType = viewModel.bloodType?.get()
        val congenital = viewModel.congenitalDisease?.get()
        val special = viewModel.special?.get()
        val userImagePath = viewModel.userImagePath.get()

        // The loading dialog is not dismissed on the success path here. After that, only the
        // Firebase error branch dismisses it.
        viewModel.showDialogLoading()
        // Every field except userImagePath is forced non-null, so a null value throws before the
        // request is sent.
        repository.studentRegister(email!!,viewModel.phone!!.get(),idcard!!,studentId!!,name!!,lastname!!,password!!,bloodType!!,congenital!!,special!!,userImagePath,object : DataTransferCallBack<Student>{
            override fun onError(error: ErrorResponse) {
                view.showSnackBarWithMessage(error.error_description!!)
                viewModel.dismissDialogLoading()
            }

            override fun onFailure(call: Call<Student>?, t: Throwable?) {
                viewModel.dismissDialogLoading()
            }

            override fun onSuccess(model: Student?) {
               // The Student returned by the server, not the form data, decides which Firebase
               // branch runs and is the user handed to onLoginSuccess.
               firebaseAuth(model!!.email,password,model)
            }

        })
    }

    /**
     * Reads the needUploadImage flag kept in the view model.
     */
    private fun checkNeedUploadImage(): Boolean {
        return viewModel.needUploadImage.get()
    }


    /**
     * For an active user, onLoginSuccess is reached only after the email and password sign-in
     * succeeds, and a sign-in error only dismisses the loading dialog. For an inactive user,
     * anonymous sign-in is started but not waited for, and onLoginSuccess is called at once.
     */
    private fun firebaseAuth(email: String, password: String, user: User) {
        if(user.is_active()) {
            FirebaseAuthHelper.instance.signIn(email, password, object : FirebaseAuthHelper.OnCompleteListener {
                override fun success(firebaseUser: FirebaseUser) {
                    viewModel.onLoginSuccess(user)
                }

                override fun error(message: String) {
                    viewModel.dismissDialogLoading()
                }

            })
        }else{
            FirebaseAuth.getInstance().signInAnonymously()
            viewModel.onLoginSuccess(user)
        }
    }
}
