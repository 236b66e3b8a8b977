/*
 * Collects a parent's registration details: name, email, birth date and profile photo, filled in
 * by hand, from a Google sign-in, or from a camera or gallery image. User actions reach the
 * fragment through RegisterViewModel notify codes, which onViewModelNotify turns into
 * verification, Facebook login, Google sign-in or a jump to the main screen. Activity results are
 * routed by request code, and any code not matched here goes to the Facebook CallbackManager that
 * RegisterPresenter also holds. initViewModel must run before initPresenter, because the presenter
 * is built from the non-null view model. A chosen or captured photo path is kept in the view
 * model's userImagePath and copied into the Parent sent to verification.
 */
package norritra.android.iconnect.function.register

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v4.content.FileProvider
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import norritra.android.framework.base.BaseInf
import norritra.android.framework.helper.UriHepler
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectFragment
import norritra.android.iconnect.databinding.RegisterFragmentBinding
import norritra.android.iconnect.function.main.MainActivity
import norritra.android.iconnect.function.verify.VerifyActivity
import norritra.android.iconnect.model.user.Parent
import norritra.android.iconnect.shareviewmodel.UserViewModel
import norritra.android.iconnect.utility.SharedPrefHelper

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.orhanobut.logger.Logger

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RegisterFragment : BaseIConnectFragment(),
    RegisterInf.ViewInf,
    GoogleApiClient.OnConnectionFailedListener {
    var binding: RegisterFragmentBinding? = null
    private lateinit var userViewModel: UserViewModel
    var viewModel: RegisterViewModel? = null
    var presenter: RegisterPresenter? = null
    private var picUri: Uri? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Request codes must stay distinct from each other and from RC_SIGN_IN, because
     * onActivityResult hands any code it does not match to the Facebook callback manager.
     */
    private val REQUEST_CAMERA = 1
    private val SELECT_FILE = 2
    private val PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 3
    private var fileCrop: File? = null
    /**
     * Hold the date the picker opens on. The month is zero-based, as Calendar uses it, and
     * onActivityCreated replaces the zero defaults with today's month and day twenty years back.
     */
    var selectY: Int? = 0
    var selectM: Int? = 0
    var selectD: Int? = 0
    /**
     * Set by createImageFile and read back when the camera returns, because that result carries
     * the photo only through the file it was told to write.
     */
    private var mCurrentPhotoPath: String = ""
    /**
     * The same instance goes to RegisterPresenter, so Facebook login results routed here in
     * onActivityResult reach the presenter's registered callback.
     */
    private var callbackManager = CallbackManager.Factory.create()
    private var RC_SIGN_IN = 1000
    private var gso: GoogleSignInOptions? = null



    companion object {
        /**
         * Only the most recent instance is kept, and each newInstance call replaces it with a
         * fresh fragment that has empty arguments.
         */
        private var fragmentInstance : RegisterFragment? = null
        fun newInstance() : RegisterFragment {
            fragmentInstance = RegisterFragment()
            val args = Bundle()
            fragmentInstance!!.setArguments(args)
            return fragmentInstance!!
        }
    }
    override fun showDateDialog() {
        // Stores the pick so the next dialog reopens on it, then formats the date twice: a
        // readable form for display and yyyy-MM-dd for sending. Because m is zero-based, m = 2
        // comes out as month 03 in the sent string.
        val date:DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { datePicker, y, m, d ->
            selectY = y
            selectM = m
            selectD = d

            val calendar = Calendar.getInstance()
            calendar.set(selectY!!,selectM!!,selectD!!)
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // The month name follows the device's default locale, since no Locale is passed.
            val sdfshow = SimpleDateFormat("dd MMMM yyyy")
            var show = sdfshow.format(calendar.timeInMillis)
            viewModel?.birthdate!!.set(show)
            var send = sdf.format(calendar.timeInMillis)
            viewModel?.birthdateSend!!.set(send)

        }
        DatePickerDialog(context, date, selectY!!, selectM!!, selectD!!).show()

    }
    override fun getContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_fragment, container, false)
        return binding!!.root
    }

    /**
     * Each call builds a new dialog through buildDialog instead of reusing an earlier one.
     */
    private fun getAlertDialog(): Dialog? {
        return buildDialog()
    }

    override fun initToolbar() {
        setToolbarInActivity(binding!!.toolbar,true)
    }

    override fun initViewModel() {
        userViewModel = ViewModelProviders.of(activity).get(UserViewModel::class.java)
        viewModel = ViewModelProviders.of(activity).get(RegisterViewModel::class.java)
        binding?.setViewModel(viewModel)
        viewModel!!.setOnViewModelNotifyListener(this)
    }

    override fun initPresenter(): BaseInf.PresenterInf {
        presenter = RegisterPresenter(viewModel!!, this,callbackManager)
        return presenter!!
    }

    override fun showSnackBarWithMessage(message: String) {
        Snackbar.make(binding!!.root, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showDialog() {
        getAlertDialog()?.show()
    }

    private fun buildDialog(): Dialog {
        val builder = AlertDialog.Builder(context)
        // With cancel disabled, the back key and outside taps do not close the dialog.
        builder.setCancelable(false)
        builder.setMessage("Unable to register")
        builder.setNegativeButton(
            "Dismiss"
        ) { dialogInterface, i -> getAlertDialog()?.dismiss() }
        return builder.create()
    }
    override fun onSelectVerify(index: Int) {

    }
    /**
     * Codes not listed here get only the base class handling.
     */
    override fun onViewModelNotify(code: String, bundle: Bundle?) {
        super.onViewModelNotify(code, bundle)
        if (code == RegisterViewModel.GOTO_VERIFY) {
            gotoVerify()
        } else if(code == RegisterViewModel.FB_CLICK){
            onFBClick()
        } else if(code == RegisterViewModel.GOOGLE_CLICK){
            signInWithGooglePlus()
        } else if(code == RegisterViewModel.STUDENT_REGISTER_SUCCESS){
            // The login flag is saved before MainActivity opens, so it is already set when the
            // main screen starts.
            SharedPrefHelper.isLogin(true)
            MainActivity.goto_(context)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val calendar = Calendar.getInstance()
        selectY = calendar.get(Calendar.YEAR) - 20
        selectM = calendar.get(Calendar.MONTH)
        selectD = calendar.get(Calendar.DAY_OF_MONTH)

        // Asks for an ID token for the web client id held in resources, plus the account email, so
        // handleSignInResult can prefill the form.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        // Auto-manage ties the client to the activity's lifecycle and sends connection failures to
        // onConnectionFailed.
        mGoogleApiClient = GoogleApiClient.Builder(context)
            .enableAutoManage(activity, this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso!!)
            .build()
        mGoogleApiClient!!.connect()
    }

    private fun onFBClick(){
        val permission = listOf("public_profile", "email")
        LoginManager.getInstance().logInWithReadPermissions(this, permission)
    }

    fun gotoVerify(){
        // Copies every form field from the view model into a Parent with role "parent". The
        // non-null assertions throw if the view model or any of these fields is missing.
        var parent = Parent()
        parent.setEmail(viewModel?.email!!.get())
        parent.setPhone_no(viewModel?.phone!!.get())
        parent.setFirstname(viewModel?.name!!.get())
        parent.setLastname(viewModel?.lastName!!.get())
        parent.setPassword(viewModel?.password!!.get())
        parent.verfifyWithEmail = viewModel?.verfifyWithEmail!!
        parent.setRole("parent")
        parent.setProfile_image_url(viewModel?.userImagePath!!.get())
        parent.parent_id_no = viewModel?.idcard!!.get()
        VerifyActivity.goto_(context, parent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Google, camera and gallery results are handled here. Any other request code is treated
        // as a Facebook login result.
        if (requestCode == RC_SIGN_IN) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            if (result.isSuccess) {
                // A Google photo is a remote URL, so nothing needs uploading. A camera or gallery
                // image is a local file and sets the flag to true.
                viewModel!!.needUploadImage.set(false)
                handleSignInResult(result)
            }
        }
        else if (requestCode == REQUEST_CAMERA) {
            // A cancelled camera leaves its file empty, so only a taken photo is used.
            if (resultCode == Activity.RESULT_OK) {
                viewModel!!.needUploadImage.set(true)
                setImageProfileUrl(mCurrentPhotoPath)
            }
        }
        else if (requestCode == SELECT_FILE) {
            // A cancelled gallery pick returns null data, so the current photo and flags stay as
            // they were.
            if(data != null) {
                viewModel!!.needUploadImage.set(true)
                picUri = data.data
                setImageProfileUrl(picUri)
            }
        }
        else {
            // A Facebook result also clears the upload flag before the callback manager handles
            // it.
            viewModel!!.needUploadImage.set(false)
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Logger.wtf(connectionResult.toString())
    }

    private fun handleSignInResult(result: GoogleSignInResult?) {
        // Called only after isSuccess, so the account is expected to be present. The assertion
        // throws otherwise.
        val account: GoogleSignInAccount = result?.getSignInAccount()!!
        viewModel?.name!!.set(account.givenName)
        viewModel?.lastName!!.set(account.familyName)
        viewModel?.email!!.set(account.email)
        // An account without a photo gives null here, so only the placeholder is shown and the
        // stored path is kept.
        setImageProfileUrl(account.photoUrl?.toString())
    }

    private fun signInWithGooglePlus() {
        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun setImageProfileUrl(url: String?) {
        Glide.with(context).load(url).apply(
            RequestOptions.circleCropTransform()
                .placeholder(R.drawable.ic_profile_placeholder))
            .into(binding!!.profileImage)
        // A null or empty url still updates the view with the placeholder but leaves the previous
        // userImagePath in place.
        if(!TextUtils.isEmpty(url)) {
            viewModel!!.userImagePath.set(url)
        }
    }
    private fun setImageProfileUrl(uri: Uri?) {
        // Turns a gallery content URI into a path string through UriHepler, so the same loader and
        // path storage handle both sources.
        setImageProfileUrl(UriHepler.getRealPathFromURI(context,uri))
    }

    private fun selectImage() {
        val items = arrayOf<CharSequence>(
            "Take Photo",
            "Choose from Library",
            "Cancel"
        )
        val builder = android.app.AlertDialog.Builder(context)
        builder.setTitle("Add Photo!")
        // Choices are matched by their label text, so renaming an item in the array means changing
        // these comparisons too.
        builder.setItems(items) { dialog, item ->
            if (items[item] == "Take Photo") {
                dispatchTakePictureIntent()

            } else if (items[item] == "Choose from Library") {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                intent.type = "image/*"
                startActivityForResult(
                    Intent.createChooser(intent, "Select File"),
                    SELECT_FILE
                )
            } else if (items[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // If this returns null, File.createTempFile falls back to the default temporary-file
        // directory.
        val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
        ).apply {
            // Remember the path so the camera result can be shown
            mCurrentPhotoPath = absolutePath
        }
    }

    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(activity.getPackageManager())?.also {
                // Create the File where the photo should go
                try {
                    // A failed file creation is ignored here, and the null check below decides
                    // whether the camera is started.
                    fileCrop = createImageFile()
                } catch (ex: IOException) {
                }
                // Continue only if there is a file to write to
                if (fileCrop != null) {
                    // The authority must match a FileProvider declared for the app, or
                    // getUriForFile throws. A content URI is used so the camera app can write into
                    // this app's file.
                    picUri = FileProvider.getUriForFile(
                        context,
                        "norritra.android.iconnect.school.fileprovider",
                        fileCrop!!
                    )

                    // The camera writes the full image into this URI, which is why the result
                    // handler loads mCurrentPhotoPath instead of reading data.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,picUri)
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA)
                }
            }
        }
    }

    override fun onProfileClick() {
        // A profile tap must pass the storage permission check before the photo source picker is
        // shown.
        checkStoragePermission()
    }

    private fun checkStoragePermission(){
        val hasWritePermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (hasWritePermission == PackageManager.PERMISSION_GRANTED) {
            selectImage()
        } else {
            // The permission is requested again after an earlier denial too.
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
            // An empty result array comes from an interrupted request. A denial ends here too, and
            // the picker is not shown.
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectImage()
            }
        }
    }
}
