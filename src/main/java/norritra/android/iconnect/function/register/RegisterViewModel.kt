/*
 * Holds the state of a registration form for data binding and turns user actions into string
 * events for a listener. Each text watcher built in init copies its text into a matching
 * observable field. Eleven of those watchers then recompute canRegister, which depends only on the
 * password, confirm-password and email fields. Clicks and results are reported through the
 * inherited listener, using the event keys in the companion object, and a successful login also
 * saves the user through SharedPrefHelper.
 */
package norritra.android.iconnect.function.register

import android.databinding.ObservableField
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup

import norritra.android.framework.base.BaseViewModel
import norritra.android.iconnect.R
import norritra.android.iconnect.model.user.User
import norritra.android.iconnect.shareadapter.TextWatcherAdapter
import norritra.android.iconnect.utility.SharedPrefHelper

import com.eatigo.framework.helper.TextHelper

class RegisterViewModel : BaseViewModel() {

    var needUploadImage: ObservableField<Boolean> = ObservableField(false)
    var verfifyWithEmail = true

    /**
     * These hold resource ids, not text or arrays, so the bound view has to resolve each id
     * itself.
     */
    var textBtRegister: ObservableField<Int> = ObservableField(R.string.bt_register)
    var accountVerify: ObservableField<Int> =
        ObservableField(R.array.account_verify)
    var accountStatus: ObservableField<Int> =
        ObservableField(R.array.account_home_status)
    var accountNationality: ObservableField<Int> =
        ObservableField(R.array.account_nationality)

    /**
     * These fields are declared nullable but start non-null, and the watchers below use !! on
     * them, so setting one to null would make the next keystroke in that input throw.
     */
    var email: ObservableField<String>? = ObservableField("")
    var phone: ObservableField<String>? = ObservableField("")
    var idcard: ObservableField<String>? = ObservableField("")
    var studentId: ObservableField<String>? = ObservableField("")
    var name: ObservableField<String>? = ObservableField("")
    var lastName: ObservableField<String>? = ObservableField("")

    var bloodType: ObservableField<String>? = ObservableField("")
    var congenitalDisease: ObservableField<String>? = ObservableField("")
    var special: ObservableField<String>? = ObservableField("")

    var password: ObservableField<String>? = ObservableField("")
    var confirmPassword: ObservableField<String>? = ObservableField("")

    var userImagePath: ObservableField<String> = ObservableField("")

    /**
     * This only changes when setCanClickRegisterButton runs, which the text watchers call. Setting
     * password, confirmPassword or email directly does not update it.
     */
    var canRegister: ObservableField<Boolean> = ObservableField(false)

    var isStudent: ObservableField<Boolean> = ObservableField(true)

    /**
     * These listener holders start empty and are not filled here, so nothing fires until another
     * class sets them.
     */
    var onRegisterClickListener: ObservableField<View.OnClickListener>? = ObservableField()
    var onFacebookClickListener: ObservableField<View.OnClickListener>? = ObservableField()
    var onGoogleClickListener: ObservableField<View.OnClickListener>? = ObservableField()
    var onBirthdateClickListener: ObservableField<View.OnClickListener>? = ObservableField()
    var onProfileClickListener: ObservableField<View.OnClickListener>? = ObservableField()

    var onGenderSelectListener: ObservableField<RadioGroup.OnCheckedChangeListener>? =
        ObservableField()

    var onItemSelectedListener: ObservableField<AdapterView.OnItemSelectedListener>? =
        ObservableField()

    var onNationalitySelected: ObservableField<AdapterView.OnItemSelectedListener>? =
        ObservableField()

    var onResidentStatusSelected: ObservableField<AdapterView.OnItemSelectedListener>? =
        ObservableField()

    /**
     * These defaults are what gets bound before the user changes anything, so the gender,
     * nationality, role and birthdate inputs show preset text at first.
     */
    var display_name: ObservableField<String>? = ObservableField("")
    var gender: ObservableField<String>? = ObservableField("ชาย")
    var nationality: ObservableField<String>? = ObservableField("ไทย")
    var opportunity: ObservableField<String>? = ObservableField("")
    var house_no: ObservableField<String>? = ObservableField("")
    var soi: ObservableField<String>? = ObservableField("")
    var role: ObservableField<String>? = ObservableField("householder")
    var birthdate: ObservableField<String>? = ObservableField("ระบุวันเดือนปีเกิด")
    var birthdateSend: ObservableField<String>? = ObservableField("")


    /**
     * Declared lateinit but all assigned in init, so every watcher exists once construction
     * finishes.
     */
    lateinit var onDisplayNameChange: TextWatcherAdapter
    lateinit var onOpportunityChange: TextWatcherAdapter
    lateinit var onHouseNoChange: TextWatcherAdapter
    lateinit var onSoiChange: TextWatcherAdapter

    lateinit var onPasswordChange: TextWatcherAdapter
    lateinit var onConfirmPasswordChange: TextWatcherAdapter
    lateinit var onEmailChange: TextWatcherAdapter
    lateinit var onPhoneChange: TextWatcherAdapter
    lateinit var onIdCardChange: TextWatcherAdapter
    lateinit var onStudentIdChange: TextWatcherAdapter
    lateinit var onNameChange: TextWatcherAdapter
    lateinit var onLastNameChange: TextWatcherAdapter
    lateinit var onBloodTypeChange: TextWatcherAdapter
    lateinit var onCongenitalDiseaseChange: TextWatcherAdapter
    lateinit var onSpecialChange: TextWatcherAdapter

    /**
     * The display name, opportunity, house number and soi watchers only store their text and never
     * touch canRegister.
     */
    init {
        onDisplayNameChange = TextWatcherAdapter { display_name!!.set(it) }
        onOpportunityChange = TextWatcherAdapter { opportunity!!.set(it) }
        onHouseNoChange = TextWatcherAdapter { house_no!!.set(it) }
        onSoiChange = TextWatcherAdapter { soi!!.set(it) }

        // The value is stored before the recheck, so the check reads the new text. With email "a"
        // and confirm "x", typing "p" as the password passes all three values to the helper.
        onPasswordChange = TextWatcherAdapter {
            password!!.set(it)
            setCanClickRegisterButton()
        }
        onConfirmPasswordChange = TextWatcherAdapter {
            confirmPassword!!.set(it)
            setCanClickRegisterButton()
        }
        onEmailChange = TextWatcherAdapter {
            email!!.set(it)
            setCanClickRegisterButton()
        }
        onPhoneChange = TextWatcherAdapter {
            phone!!.set(it)
            setCanClickRegisterButton()
        }
        onIdCardChange = TextWatcherAdapter {
            idcard!!.set(it)
            setCanClickRegisterButton()
        }
        onStudentIdChange = TextWatcherAdapter {
            studentId!!.set(it)
            setCanClickRegisterButton()
        }
        onNameChange = TextWatcherAdapter {
            name!!.set(it)
            setCanClickRegisterButton()
        }
        onLastNameChange = TextWatcherAdapter {
            lastName!!.set(it)
            setCanClickRegisterButton()
        }
        onBloodTypeChange = TextWatcherAdapter {
            bloodType!!.set(it)
            setCanClickRegisterButton()
        }
        onCongenitalDiseaseChange = TextWatcherAdapter {
            congenitalDisease!!.set(it)
            setCanClickRegisterButton()
        }
        onSpecialChange = TextWatcherAdapter {
            special!!.set(it)
            setCanClickRegisterButton()
        }
    }

    /**
     * This is called after each change from eleven of the watchers, including name, phone and
     * blood type, even though those values are not part of the check.
     */
    private fun setCanClickRegisterButton() {
        canRegister.set(isCanClickRegister())
    }

    /**
     * Only these three values decide the button state, and a null holder passes null.
     */
    private fun isCanClickRegister(): Boolean {
        return TextHelper.isNotEmptyStrings(
            password?.get(),
            confirmPassword?.get(),
            email?.get()
        )
    }

    /**
     * This hides the loading dialog and saves the user before the listener hears
     * STUDENT_REGISTER_SUCCESS. The event key says student even though the method is named for
     * login.
     */
    fun onLoginSuccess(user: User) {
        dismissDialogLoading()
        SharedPrefHelper.saveUser(user)
        listener?.onViewModelNotify(STUDENT_REGISTER_SUCCESS, null)
    }

    /**
     * If no listener is attached, the safe call drops the event with no error.
     */
    fun gotoVerify() {
        listener?.onViewModelNotify(GOTO_VERIFY, null)
    }

    fun onFacebookButtonClick() {
        listener?.onViewModelNotify(FB_CLICK, null)
    }

    fun onGoogleButtonClick() {
        listener?.onViewModelNotify(GOOGLE_CLICK, null)
    }

    /**
     * Sends HOME_REGISTER_SUCCESS with no payload. Unlike onLoginSuccess, it neither hides the
     * loading dialog nor saves a user.
     */
    fun registerHomeSuccess() {
        listener?.onViewModelNotify(HOME_REGISTER_SUCCESS, null)
    }

    fun showDateDialog() {

    }

    /**
     * These keys are passed as the first argument of onViewModelNotify, so the receiver tells
     * events apart by their string value. Each call in this class passes null as the second
     * argument.
     */
    companion object {
        val GOTO_VERIFY = "GOTO_VERIFY"
        val FB_CLICK = "FB_CLICK"
        val GOOGLE_CLICK = "GOOGLE_CLICK"
        val STUDENT_REGISTER_SUCCESS = "STUDENT_REGISTER_SUCCESS"
        val HOME_REGISTER_SUCCESS = "HOME_REGISTER_SUCCESS"
    }
}
