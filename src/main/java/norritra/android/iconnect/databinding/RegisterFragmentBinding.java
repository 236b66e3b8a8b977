/*
 * Connects the register_fragment layout to a RegisterViewModel through Android data binding. Each
 * ObservableField the ViewModel exposes is watched in its own numbered slot, and a change to it
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the object lock and, for each set bit, rereads that field and pushes the value into
 * the matching view; a new ViewModel or invalidateAll redoes every block. Five text fields also
 * carry InverseBindingListeners that copy typed text back into the ViewModel. The static inflate
 * and bind methods build the binding, and setViewModel or setVariable must supply the ViewModel
 * before its values reach the views.
 */
package norritra.android.iconnect.databinding;

import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;
import norritra.android.iconnect.function.register.RegisterViewModel;
import norritra.android.iconnect.shareadapter.TextWatcherAdapter;

/**
 * DataBinding
 *
 * 使用ViewModel: norritra.android.iconnect.function.register.RegisterViewModel
 * 绑定脚本: layout/register_fragment.xml
 */
public class RegisterFragmentBinding extends ViewDataBinding {
    /**
     * TEXT:PasswordInverseBinding
     */
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        // Runs after each edit of the password EditText (bindings slot 17), because
        // executeBindings hands this listener to TextViewBindingAdapter.setTextWatcher. It reads
        // the current text and stores it in viewModel.password, so the ViewModel follows what the
        // user types without any explicit save step.
        @Override
        public void onChange() {
            /**  Set DataBinding Model Field on Change From View */
            String passwordVm = TextViewBindingAdapter.getTextString(appCompatEditText);

            // Reads mViewModel once into a local, so a setViewModel call between the null check
            // and the use cannot swap in a different or null ViewModel halfway through.
            RegisterViewModel registerViewModel = mViewModel;
            // If no ViewModel is bound yet, the typed text is simply not stored anywhere; the view
            // still keeps it.
            if (registerViewModel != null) {
                ObservableField<String> password = registerViewModel.getPassword();
                // A ViewModel whose getPassword() returns null also drops the text silently rather
                // than throwing.
                if (password != null) {
                    // Setting the field makes it notify its callbacks, which reach
                    // onChangeViewModelPassword and set bit 0x1000, so the next executeBindings
                    // writes the same value back into this EditText.
                    password.set(passwordVm);
                }
            }
        }
    };
    /**
     * TEXT:EmailInverseBinding
     */
    private InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        // Same two-way pattern as the password listener, but for the email field in bindings slot
        // 2. Text goes into viewModel.email and then returns through dirty bit 0x2.
        @Override
        public void onChange() {
            /**  Set DataBinding Model Field on  Change From View */
            String emailVm = TextViewBindingAdapter.getTextString(autoCompleteTextView);

            // A local copy keeps the ViewModel stable for the null check and the write.
            RegisterViewModel registerViewModel = mViewModel;
            if (registerViewModel != null) {
                ObservableField<String> email = registerViewModel.getEmail();
                // A null email field from the ViewModel means the typed address is not recorded.
                if (email != null) {
                    email.set(emailVm);
                }
            }
        }
    };
    /**
     * TEXT:ConfirmPasswordInverseBinding
     */
    private InverseBindingListener confirmPasswordAttrChanged = new InverseBindingListener() {
        // Copies text from confirmPasswordField (slot 18) into viewModel.confirmPassword. The
        // resulting change comes back as dirty bit 0x2000.
        @Override
        public void onChange() {
            /**  Set DataBinding Model Field on  Change From View */
            String confirmPasswordVm = TextViewBindingAdapter.getTextString(confirmPasswordField);

            // A local copy, so a concurrent setViewModel cannot change the target mid-way.
            RegisterViewModel registerViewModel = mViewModel;
            if (registerViewModel != null) {
                ObservableField<String> confirmPassword = registerViewModel.getConfirmPassword();
                // Skips the write when the ViewModel exposes no confirmPassword field.
                if (confirmPassword != null) {
                    confirmPassword.set(confirmPasswordVm);
                }
            }
        }
    };
    /**
     * TEXT:PhoneInverseBinding
     */
    private InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        // Copies text from phoneField (slot 3) into viewModel.phone. The write then raises dirty
        // bit 0x8 through onChangeViewModelPhone.
        @Override
        public void onChange() {
            /**  Set DataBinding Model Field on Change From View */
            String phoneVm = TextViewBindingAdapter.getTextString(phoneField);

            // A local copy of the current ViewModel; a null ViewModel means the edit is not
            // stored.
            RegisterViewModel registerViewModel = mViewModel;
            if (registerViewModel != null) {
                ObservableField<String> phone = registerViewModel.getPhone();
                if (phone != null) {
                    phone.set(phoneVm);
                }
            }
        }
    };
    /**
     * TEXT:IdCardInverseBinding
     */
    private InverseBindingListener idcardAttrChanged = new InverseBindingListener() {
        // Copies text from idcardField (slot 6) into the field returned by getIdcard(). Its change
        // raises bit 0x20000, whose executeBindings block also runs when bits 18 or 19 are set
        // (mask 0xe0000).
        @Override
        public void onChange() {
            /**  Set DataBinding Model Field on Change From View */
            String idcardVm = TextViewBindingAdapter.getTextString(idcardField);

            // A local copy of the ViewModel, as in the other inverse listeners.
            RegisterViewModel registerViewModel = mViewModel;
            if (registerViewModel != null) {
                ObservableField<String> idCard = registerViewModel.getIdcard();
                // Skips the write when getIdcard() returns null.
                if (idCard != null) {
                    idCard.set(idcardVm);
                }
            }
        }
    };
    // views
    public final AppCompatEditText appCompatEditText;
    /**
     * The email input (slot 2). It has two-way text through emailAttrChanged plus the ViewModel's
     * onEmailChange watcher.
     */
    public final AutoCompleteTextView autoCompleteTextView;
    /**
     * Shows viewModel.bloodType (slot 12). Together with the other student-only views, it receives
     * isStudentValue through showOrHideView.
     */
    public final AutoCompleteTextView autoCompleteTextView4;
    /**
     * Shows viewModel.special (slot 16). Its text is one-way only: edits reach the ViewModel only
     * through the onSpecialChange watcher.
     */
    public final AutoCompleteTextView autoCompleteTextView5;
    /**
     * Shows viewModel.congenitalDisease (slot 14). Like the other student-only views, it receives
     * isStudentValue through showOrHideView.
     */
    public final AutoCompleteTextView autoCompleteTextView6;
    /**
     * The register button (slot 20). Its click listener and its text resource id both come from
     * ObservableFields on the ViewModel.
     */
    public final AppCompatButton btRegister;
    // variables
    private RegisterViewModel mViewModel;
    // binding flag
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, which is the root view passed to the constructor and tagged
     * through setRootTag.
     */
    private final LinearLayout rootLayout;
    /**
     * One-way text from viewModel.lastName, plus the onLastNameChange watcher.
     */
    private final AutoCompleteTextView lastNameField;
    /**
     * The label views 7, 11, 13 and 15 have no text bindings; executeBindings only passes
     * isStudentValue to each of them.
     */
    private final AppCompatTextView labelView11;
    private final AppCompatTextView labelView13;
    private final AppCompatTextView labelView15;
    /**
     * The second password input. It is two-way through confirmPasswordAttrChanged, so the
     * ViewModel can compare it with password.
     */
    private final AppCompatEditText confirmPasswordField;
    private final AutoCompleteTextView phoneField;
    /**
     * Its click listener is whatever viewModel.onFacebookClickListener holds. A null field or a
     * null value leaves the button with a null listener.
     */
    private final AppCompatButton facebookButton;
    /**
     * Its click listener is taken from viewModel.onGoogleClickListener in the block guarded by
     * mask 0xc0001.
     */
    private final AppCompatButton googleButton;
    /**
     * The id card input. It is two-way through idcardAttrChanged and also gets the onIdCardChange
     * watcher.
     */
    private final AutoCompleteTextView idcardField;
    private final AppCompatTextView labelView7;
    /**
     * Shown or hidden together with the other student-only views, and fed one-way from
     * viewModel.studentId.
     */
    private final AutoCompleteTextView studentIdField;
    private final AutoCompleteTextView nameField;
    /**
     * Has no image binding; only its click listener comes from viewModel.onProfileClickListener.
     */
    public final AppCompatImageView profileImage;
    /**
     * Receives the negation of isStudent, so it always gets the opposite value to the student-only
     * group. Its selection comes from accountVerify via setSpinner.
     */
    public final android.support.v7.widget.AppCompatSpinner spinner;
    /**
     * Has no binding expression and is found only through its id in sViewsWithIds, so the
     * constructor never clears its tag.
     */
    public final android.support.v7.widget.Toolbar toolbar;
    // support views
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding tag.
     * mapBindings uses it to place such views at fixed indexes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the toolbar at index 21, the last of the 22 slots the constructor asks mapBindings
        // for.
        sViewsWithIds.put(R.id.toolbar, 21);
    }

    /**    binding ViewModel */
    public RegisterViewModel getViewModel() {
        // Returns null until setViewModel or setVariable has supplied a ViewModel.
        return mViewModel;
    }

    /**
     * ViewModel.method@onPropertyChanged Fields Changed
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from observed slot localFieldId, the same number passed to
        // updateRegistration in executeBindings, to the handler that sets bit 1 << localFieldId. A
        // true result makes the base class request a rebind. For example, slot 12 (password) leads
        // to bit 0x1000.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOnGoogleClickListener((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1:
                return onChangeViewModelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelOnProfileClickListener((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3:
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelLastName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelTextBtRegister((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewModelAccountVerify((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangeViewModelOnRegisterClickListener((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 8:
                return onChangeViewModelSpecial((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelStudentId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelBloodType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeViewModelConfirmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14:
                return onChangeViewModelCongenitalDisease((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15:
                return onChangeViewModelOnFacebookClickListener((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 16:
                return onChangeViewModelIsStudent((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17:
                return onChangeViewModelIdcard((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no bit is set and no rebind is requested.
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <android.view.View.OnClickListener>} onGoogleClickListener
     */
    private boolean onChangeViewModelOnGoogleClickListener(ObservableField<android.view.View.OnClickListener> ViewModelOnGoogleClickListener, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set() replaces its value. Any other id
        // is ignored and returns false, so no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // The flag update takes the same lock that executeBindings uses to read and
                    // clear mDirtyFlags, so a change that arrives during a pass is kept for the
                    // next pass rather than lost.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <java.lang.String>} email
     */
    private boolean onChangeViewModelEmail(ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // For example, a set on viewModel.email gives dirtyFlags 0x2. Of the update blocks in
        // executeBindings, only those whose mask includes bit 0x2 (0xc0002) run, rereading the
        // email and calling setText on autoCompleteTextView.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <android.view.View.OnClickListener>} onProfileClickListener
     */
    private boolean onChangeViewModelOnProfileClickListener(ObservableField<android.view.View.OnClickListener> ViewModelOnProfileClickListener, int fieldId) {
        // Bit 0x4 makes executeBindings reread onProfileClickListener and reattach it to
        // profileImage.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <java.lang.String>} phone
     */
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Bit 0x8 refreshes phoneField's text from viewModel.phone.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <java.lang.String>} lastName
     */
    private boolean onChangeViewModelLastName(ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        // Bit 0x10 refreshes lastNameField's text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <java.lang.Integer>} textBtRegister
     */
    private boolean onChangeViewModelTextBtRegister(ObservableField<java.lang.Integer> ViewModelTextBtRegister, int fieldId) {
        // Bit 0x20 rereads textBtRegister and sets btRegister's text from that resource id.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <java.lang.Integer>} accountVerify
     */
    private boolean onChangeViewModelAccountVerify(ObservableField<java.lang.Integer> ViewModelAccountVerify, int fieldId) {
        // Bit 0x40 makes executeBindings call setSpinner again with the new accountVerify value.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <android.view.View.OnClickListener>} onRegisterClickListener
     */
    private boolean onChangeViewModelOnRegisterClickListener(ObservableField<android.view.View.OnClickListener> ViewModelOnRegisterClickListener, int fieldId) {
        // Bit 0x80 reattaches the register button's click listener.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <java.lang.String>} special
     */
    private boolean onChangeViewModelSpecial(ObservableField<java.lang.String> ViewModelSpecial, int fieldId) {
        // Bit 0x100 refreshes autoCompleteTextView5 from viewModel.special.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <java.lang.String>} name
     */
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x200 refreshes nameField's text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <java.lang.String>} studentId
     */
    private boolean onChangeViewModelStudentId(ObservableField<java.lang.String> ViewModelStudentId, int fieldId) {
        // Bit 0x400 refreshes studentIdField's text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <java.lang.String>} bloodType
     */
    private boolean onChangeViewModelBloodType(ObservableField<java.lang.String> ViewModelBloodType, int fieldId) {
        // Bit 0x800 refreshes autoCompleteTextView4 from viewModel.bloodType.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <java.lang.String>} password
     */
    private boolean onChangeViewModelPassword(ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Bit 0x1000 refreshes the password EditText, including after the password inverse
        // listener writes to the field.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <java.lang.String>} confirmPassword
     */
    private boolean onChangeViewModelConfirmPassword(ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Bit 0x2000 refreshes confirmPasswordField.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <java.lang.String>} congenitalDisease
     */
    private boolean onChangeViewModelCongenitalDisease(ObservableField<java.lang.String> ViewModelCongenitalDisease, int fieldId) {
        // Bit 0x4000 refreshes autoCompleteTextView6.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <android.view.View.OnClickListener>} onFacebookClickListener
     */
    private boolean onChangeViewModelOnFacebookClickListener(ObservableField<android.view.View.OnClickListener> ViewModelOnFacebookClickListener, int fieldId) {
        // Bit 0x8000 reattaches facebookButton's click listener.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <java.lang.Boolean>} isStudent
     */
    private boolean onChangeViewModelIsStudent(ObservableField<java.lang.Boolean> ViewModelIsStudent, int fieldId) {
        // Bit 0x10000 recomputes isStudentValue and reruns every showOrHideView call.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ontField Change: ObservableField {@code <java.lang.String>} idcard
     */
    private boolean onChangeViewModelIdcard(ObservableField<java.lang.String> ViewModelIdcard, int fieldId) {
        // Bit 0x20000 refreshes idcardField, including after the idcard inverse listener writes to
        // the field.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Must receive the root of an inflated register_fragment layout. bind() checks that root's tag
     * before calling this constructor.
     */
    public RegisterFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves 18 observer slots (0 to 17), one per ObservableField read in executeBindings,
        // which matches the cases in onFieldChange.
        super(bindingComponent, root, 18);
        // Collects the views into an array of 22 slots: tagged views take their binding index, and
        // the toolbar takes index 21 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout at that index, or a ClassCastException
        // ends construction.
        this.appCompatEditText = (android.support.v7.widget.AppCompatEditText) bindings[17];
        // Clears the binding tag the layout put on the view, so app code that reads getTag() finds
        // null.
        this.appCompatEditText.setTag(null);
        this.autoCompleteTextView = (android.widget.AutoCompleteTextView) bindings[2];
        this.autoCompleteTextView.setTag(null);
        this.autoCompleteTextView4 = (android.widget.AutoCompleteTextView) bindings[12];
        this.autoCompleteTextView4.setTag(null);
        this.autoCompleteTextView5 = (android.widget.AutoCompleteTextView) bindings[16];
        this.autoCompleteTextView5.setTag(null);
        this.autoCompleteTextView6 = (android.widget.AutoCompleteTextView) bindings[14];
        this.autoCompleteTextView6.setTag(null);
        this.btRegister = (android.support.v7.widget.AppCompatButton) bindings[20];
        this.btRegister.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lastNameField = (android.widget.AutoCompleteTextView) bindings[10];
        this.lastNameField.setTag(null);
        this.labelView11 = (android.support.v7.widget.AppCompatTextView) bindings[11];
        this.labelView11.setTag(null);
        this.labelView13 = (android.support.v7.widget.AppCompatTextView) bindings[13];
        this.labelView13.setTag(null);
        this.labelView15 = (android.support.v7.widget.AppCompatTextView) bindings[15];
        this.labelView15.setTag(null);
        this.confirmPasswordField = (android.support.v7.widget.AppCompatEditText) bindings[18];
        this.confirmPasswordField.setTag(null);
        this.phoneField = (android.widget.AutoCompleteTextView) bindings[3];
        this.phoneField.setTag(null);
        this.facebookButton = (android.support.v7.widget.AppCompatButton) bindings[4];
        this.facebookButton.setTag(null);
        this.googleButton = (android.support.v7.widget.AppCompatButton) bindings[5];
        this.googleButton.setTag(null);
        this.idcardField = (android.widget.AutoCompleteTextView) bindings[6];
        this.idcardField.setTag(null);
        this.labelView7 = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.labelView7.setTag(null);
        this.studentIdField = (android.widget.AutoCompleteTextView) bindings[8];
        this.studentIdField.setTag(null);
        this.nameField = (android.widget.AutoCompleteTextView) bindings[9];
        this.nameField.setTag(null);
        this.profileImage = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.profileImage.setTag(null);
        this.spinner = (android.support.v7.widget.AppCompatSpinner) bindings[19];
        this.spinner.setTag(null);
        // The toolbar keeps its tag because it was located by id, not by a binding tag.
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[21];
        // Links the root view to this binding so that DataBindingUtil lookups on the root can find
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so views get their initial values
        // even before any ViewModel is set.
        invalidateAll();
    }

    /**
     * Overrides the base method to replace the pending bits with bit 19 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80000 is enough on its own, because every field block's mask contains 0xc0000.
            // It also alone enables the block that installs the inverse text watchers.
            mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // can share one pass.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll or any field change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic callers set the ViewModel by variable id. It returns false for any other id,
     * and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Assumes success; only the default branch turns this off.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((RegisterViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * UI线程数据变动,Binding 值变化
     */
    public void setViewModel( RegisterViewModel ViewModel) {
        // The new ViewModel (null allowed) is only stored here. The listener slots move to its
        // fields when executeBindings calls updateRegistration.
        this.mViewModel = ViewModel;
        // binding values
        synchronized (this) {
            // Bit 18 (0x40000) is in every field block's mask, so the next pass rereads all fields
            // and watchers from the new ViewModel. The inverse watcher block does not rerun, and
            // it does not need to, because those listeners read mViewModel on each edit.
            mDirtyFlags |= 0x40000L;
        }
        // binding layout
        notifyPropertyChanged(BR.viewModel);
        // registering rebind
        super.requestRebind();
    }

    /**
     * ViewModel Binding Vlues
     */
    @Override
    protected void executeBindings() {
        // Holds this pass's snapshot of the dirty bits.
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing inside one lock means a change that arrives while views are
            // being updated sets a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // field lastName
        java.lang.String viewModelLastNameGet = null;
        // field viewModel.lastName
        android.databinding.ObservableField<java.lang.String> viewModelLastName = null;
        // field name
        java.lang.String viewModelNameGet = null;
        // field confirmPassword
        java.lang.String viewModelConfirmPasswordGet = null;
        // field viewModel.confirmPassword
        android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        // field password
        java.lang.String viewModelPasswordGet = null;
        // field viewModel.password
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // field idcard.get()
        java.lang.String viewModelIdcardGet = null;
        // field textBtRegister.get()
        java.lang.Integer viewModelTextBtRegisterGet = null;
        // field congenitalDisease.get()
        java.lang.String viewModelCongenitalDiseaseGet = null;
        // field idcard
        android.databinding.ObservableField<java.lang.String> viewModelIdcard = null;
        // field viewModel.onIdCardChange
        TextWatcherAdapter viewModelOnIdCardChange = null;
        // field viewModel.onPasswordChange
        TextWatcherAdapter viewModelOnPasswordChange = null;
        // field viewModel.onGoogleClickListener
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnGoogleClickListener = null;
        // field isStudent
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsStudent = null;
        // field viewModel.onLastNameChange
        TextWatcherAdapter viewModelOnLastNameChange = null;
        // field viewModel.onNameChange
        TextWatcherAdapter viewModelOnNameChange = null;
        // field viewModel.onEmailChange
        TextWatcherAdapter viewModelOnEmailChange = null;
        // field spinner accountVerify.get()
        java.lang.Integer viewModelAccountVerifyGet = null;
        // field viewModel.onBloodTypeChange
        TextWatcherAdapter viewModelOnBloodTypeChange = null;
        // field special
        android.databinding.ObservableField<java.lang.String> viewModelSpecial = null;
        // field email
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // field email.get()
        java.lang.String viewModelEmailGet = null;
        // field isStudent.get()
        java.lang.Boolean viewModelIsStudentGet = null;
        // field isStudent.get(), null read as false
        boolean isStudentValue = false;
        // negated isStudent, used for the spinner
        boolean isNotStudentValue = false;
        // field congenitalDisease
        android.databinding.ObservableField<java.lang.String> viewModelCongenitalDisease = null;
        // field special.get()
        java.lang.String viewModelSpecialGet = null;
        // field viewModel.onPhoneChange
        TextWatcherAdapter viewModelOnPhoneChange = null;
        // field phone
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // field viewModel.onSpecialChange
        TextWatcherAdapter viewModelOnSpecialChange = null;
        // field viewModel.onProfileClickListener
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnProfileClickListener = null;
        // field viewModel
        norritra.android.iconnect.function.register.RegisterViewModel viewModel = mViewModel;
        // field viewModel.onCongenitalDiseaseChange
        TextWatcherAdapter viewModelOnCongenitalDiseaseChange = null;
        // field phone.get()
        java.lang.String viewModelPhoneGet = null;
        // field onRegisterClickListener
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnRegisterClickListener = null;
        // field bloodType.get()
        java.lang.String viewModelBloodTypeGet = null;
        // field onGoogleClickListener.get()
        android.view.View.OnClickListener viewModelOnGoogleClickListenerGet = null;
        // field onRegisterClickListener.get()
        android.view.View.OnClickListener viewModelOnRegisterClickListenerGet = null;
        // field name
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        // field onFacebookClickListener.get()
        android.view.View.OnClickListener viewModelOnFacebookClickListenerGet = null;
        // field bloodType
        android.databinding.ObservableField<java.lang.String> viewModelBloodType = null;
        // field accountVerify
        android.databinding.ObservableField<java.lang.Integer> viewModelAccountVerify = null;
        // field onProfileClickListener.get()
        android.view.View.OnClickListener viewModelOnProfileClickListenerGet = null;
        // field viewModel.onStudentIdChange
        TextWatcherAdapter viewModelOnStudentIdChange = null;
        // field studentId.get()
        java.lang.String viewModelStudentIdGet = null;
        // field viewModel.onConfirmPasswordChange
        TextWatcherAdapter viewModelOnConfirmPasswordChange = null;
        // field studentId
        android.databinding.ObservableField<java.lang.String> viewModelStudentId = null;
        // field textBtRegister
        android.databinding.ObservableField<java.lang.Integer> viewModelTextBtRegister = null;
        // field onFacebookClickListener
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnFacebookClickListener = null;

        // 0xfffff covers bits 0 to 19. With none set, nothing is read and every later block is
        // skipped.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // The TextWatcherAdapters come from plain getters with no observer slot, so they are
            // fetched only when the ViewModel changes or everything is invalidated (bits 18 or
            // 19).
            if ((dirtyFlags & 0xc0000L) != 0) {

                    // With a null ViewModel every watcher stays null, and the later block passes
                    // those nulls to addTextChangedListener.
                    if (viewModel != null) {
                        // read viewModel.onIdCardChange
                        viewModelOnIdCardChange = viewModel.getOnIdCardChange();
                        // read viewModel.onPasswordChange
                        viewModelOnPasswordChange = viewModel.getOnPasswordChange();
                        // read viewModel.onLastNameChange
                        viewModelOnLastNameChange = viewModel.getOnLastNameChange();
                        // read viewModel.onNameChange
                        viewModelOnNameChange = viewModel.getOnNameChange();
                        // read viewModel.onEmailChange
                        viewModelOnEmailChange = viewModel.getOnEmailChange();
                        // read viewModel.onBloodTypeChange
                        viewModelOnBloodTypeChange = viewModel.getOnBloodTypeChange();
                        // read viewModel.onCongenitalDiseaseChange
                        viewModelOnCongenitalDiseaseChange = viewModel.getOnCongenitalDiseaseChange();
                        // read viewModel.onPhoneChange
                        viewModelOnPhoneChange = viewModel.getOnPhoneChange();
                        // read viewModel.onSpecialChange
                        viewModelOnSpecialChange = viewModel.getOnSpecialChange();
                        // read viewModel.onConfirmPasswordChange
                        viewModelOnConfirmPasswordChange = viewModel.getOnConfirmPasswordChange();
                        // read viewModel.onStudentIdChange
                        viewModelOnStudentIdChange = viewModel.getOnStudentIdChange();
                    }
            }
            // Mask 0xc0001 is bit 0 (the Google listener field) or bits 18 and 19. For example,
            // dirtyFlags 0x40000 from setViewModel matches, and so does 0x1.
            if ((dirtyFlags & 0xc0001L) != 0) {


                    // The field reference is refetched each time, because a new ViewModel brings
                    // new ObservableField objects.
                    if (viewModel != null) {
                        // read viewModel.onGoogleClickListener
                        viewModelOnGoogleClickListener = viewModel.getOnGoogleClickListener();
                    }
                // Moves observer slot 0 to this field object, dropping any earlier one. A null
                // field leaves slot 0 observing nothing.
                updateRegistration(0, viewModelOnGoogleClickListener);


                    // A null field leaves the listener value null, so the Google button ends with
                    // no click listener.
                    if (viewModelOnGoogleClickListener != null) {
                        // read viewModel.onGoogleClickListener.get()
                        viewModelOnGoogleClickListenerGet = viewModelOnGoogleClickListener.get();
                    }
            }
            // Email: bit 1 or a ViewModel change or a full invalidate.
            if ((dirtyFlags & 0xc0002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                // Observer slot 1 follows the current email field, so a later set() on it reaches
                // onChangeViewModelEmail.
                updateRegistration(1, viewModelEmail);


                    // A missing field gives null text, which the setText call later writes into
                    // the view.
                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // Profile click listener: bit 2 or bits 18 and 19.
            if ((dirtyFlags & 0xc0004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onProfileClickListener
                        viewModelOnProfileClickListener = viewModel.getOnProfileClickListener();
                    }
                // Observer slot 2 now watches the profile listener field.
                updateRegistration(2, viewModelOnProfileClickListener);


                    if (viewModelOnProfileClickListener != null) {
                        // read viewModel.onProfileClickListener.get()
                        viewModelOnProfileClickListenerGet = viewModelOnProfileClickListener.get();
                    }
            }
            // Phone: bit 3 or bits 18 and 19.
            if ((dirtyFlags & 0xc0008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                // Observer slot 3 now watches the phone field.
                updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // Last name: bit 4 or bits 18 and 19.
            if ((dirtyFlags & 0xc0010L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                // Observer slot 4 now watches the last-name field.
                updateRegistration(4, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGet = viewModelLastName.get();
                    }
            }
            // Register button text: bit 5 or bits 18 and 19.
            if ((dirtyFlags & 0xc0020L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.textBtRegister
                        viewModelTextBtRegister = viewModel.getTextBtRegister();
                    }
                // Observer slot 5 now watches textBtRegister.
                updateRegistration(5, viewModelTextBtRegister);


                    // A null field or a null value ends as 0 after the safeUnbox step below,
                    // because safeUnbox maps a null Integer to 0.
                    if (viewModelTextBtRegister != null) {
                        // read viewModel.textBtRegister.get()
                        viewModelTextBtRegisterGet = viewModelTextBtRegister.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.textBtRegister.get())
                    viewModelTextBtRegisterGet = DynamicUtil.safeUnbox(viewModelTextBtRegisterGet);
            }
            // Account verification value for the spinner: bit 6 or bits 18 and 19.
            if ((dirtyFlags & 0xc0040L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.accountVerify
                        viewModelAccountVerify = viewModel.getAccountVerify();
                    }
                // Observer slot 6 now watches accountVerify.
                updateRegistration(6, viewModelAccountVerify);


                    // A null value is turned into 0 by the safeUnbox step below before it reaches
                    // setSpinner.
                    if (viewModelAccountVerify != null) {
                        // read viewModel.accountVerify.get()
                        viewModelAccountVerifyGet = viewModelAccountVerify.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.accountVerify.get())
                    viewModelAccountVerifyGet = DynamicUtil.safeUnbox(viewModelAccountVerifyGet);
            }
            // Register click listener: bit 7 or bits 18 and 19.
            if ((dirtyFlags & 0xc0080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onRegisterClickListener
                        viewModelOnRegisterClickListener = viewModel.getOnRegisterClickListener();
                    }
                // Observer slot 7 now watches onRegisterClickListener.
                updateRegistration(7, viewModelOnRegisterClickListener);


                    if (viewModelOnRegisterClickListener != null) {
                        // read viewModel.onRegisterClickListener.get()
                        viewModelOnRegisterClickListenerGet = viewModelOnRegisterClickListener.get();
                    }
            }
            // Special: bit 8 or bits 18 and 19.
            if ((dirtyFlags & 0xc0100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.special
                        viewModelSpecial = viewModel.getSpecial();
                    }
                // Observer slot 8 now watches the special field.
                updateRegistration(8, viewModelSpecial);


                    if (viewModelSpecial != null) {
                        // read viewModel.special.get()
                        viewModelSpecialGet = viewModelSpecial.get();
                    }
            }
            // Name: bit 9 or bits 18 and 19.
            if ((dirtyFlags & 0xc0200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                // Observer slot 9 now watches the name field.
                updateRegistration(9, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // Student id: bit 10 or bits 18 and 19.
            if ((dirtyFlags & 0xc0400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.studentId
                        viewModelStudentId = viewModel.getStudentId();
                    }
                // Observer slot 10 now watches studentId.
                updateRegistration(10, viewModelStudentId);


                    if (viewModelStudentId != null) {
                        // read viewModel.studentId.get()
                        viewModelStudentIdGet = viewModelStudentId.get();
                    }
            }
            // Blood type: bit 11 or bits 18 and 19.
            if ((dirtyFlags & 0xc0800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bloodType
                        viewModelBloodType = viewModel.getBloodType();
                    }
                // Observer slot 11 now watches bloodType.
                updateRegistration(11, viewModelBloodType);


                    if (viewModelBloodType != null) {
                        // read viewModel.bloodType.get()
                        viewModelBloodTypeGet = viewModelBloodType.get();
                    }
            }
            // Password: bit 12 or bits 18 and 19.
            if ((dirtyFlags & 0xc1000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                // Observer slot 12 now watches the password field that passwordAttrChanged writes
                // into.
                updateRegistration(12, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // Confirm password: bit 13 or bits 18 and 19.
            if ((dirtyFlags & 0xc2000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                // Observer slot 13 now watches confirmPassword.
                updateRegistration(13, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            // Congenital disease: bit 14 or bits 18 and 19.
            if ((dirtyFlags & 0xc4000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.congenitalDisease
                        viewModelCongenitalDisease = viewModel.getCongenitalDisease();
                    }
                // Observer slot 14 now watches congenitalDisease.
                updateRegistration(14, viewModelCongenitalDisease);


                    if (viewModelCongenitalDisease != null) {
                        // read viewModel.congenitalDisease.get()
                        viewModelCongenitalDiseaseGet = viewModelCongenitalDisease.get();
                    }
            }
            // Facebook click listener: bit 15 or bits 18 and 19.
            if ((dirtyFlags & 0xc8000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onFacebookClickListener
                        viewModelOnFacebookClickListener = viewModel.getOnFacebookClickListener();
                    }
                // Observer slot 15 now watches onFacebookClickListener.
                updateRegistration(15, viewModelOnFacebookClickListener);


                    if (viewModelOnFacebookClickListener != null) {
                        // read viewModel.onFacebookClickListener.get()
                        viewModelOnFacebookClickListenerGet = viewModelOnFacebookClickListener.get();
                    }
            }
            // 0xd0000 is bit 16 (0x10000) plus 0xc0000, so isStudent is reread on its own change,
            // a new ViewModel or invalidateAll.
            if ((dirtyFlags & 0xd0000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isStudent
                        viewModelIsStudent = viewModel.isStudent();
                    }
                // Observer slot 16 now watches isStudent; the getter is isStudent() rather than a
                // get-prefixed method.
                updateRegistration(16, viewModelIsStudent);


                    // A null field or a null Boolean becomes false after safeUnbox, so the student
                    // views get false and the spinner gets true.
                    if (viewModelIsStudent != null) {
                        // read viewModel.isStudent.get()
                        viewModelIsStudentGet = viewModelIsStudent.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.isStudent.get())
                    isStudentValue = DynamicUtil.safeUnbox(viewModelIsStudentGet);
                    // read !viewModel.isStudent.get()
                    isNotStudentValue = !isStudentValue;
            }
            // 0xe0000 is bit 17 (0x20000) plus 0xc0000, the mask for the id card field.
            if ((dirtyFlags & 0xe0000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.idcard
                        viewModelIdcard = viewModel.getIdcard();
                    }
                // Observer slot 17, the last of the 18 reserved in the constructor, now watches
                // the id card field.
                updateRegistration(17, viewModelIdcard);


                    // A null field leaves the id card text null for the setText below.
                    if (viewModelIdcard != null) {
                        // read viewModel.idcard.get()
                        viewModelIdcardGet = viewModelIdcard.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0000L) != 0) {
            // Each of these calls adds the watcher taken from the current ViewModel. This block
            // runs only on a ViewModel change or invalidateAll, matching when the watchers were
            // read.
            this.appCompatEditText.addTextChangedListener(viewModelOnPasswordChange);
            this.autoCompleteTextView.addTextChangedListener(viewModelOnEmailChange);
            this.autoCompleteTextView4.addTextChangedListener(viewModelOnBloodTypeChange);
            this.autoCompleteTextView5.addTextChangedListener(viewModelOnSpecialChange);
            this.autoCompleteTextView6.addTextChangedListener(viewModelOnCongenitalDiseaseChange);
            this.lastNameField.addTextChangedListener(viewModelOnLastNameChange);
            this.confirmPasswordField.addTextChangedListener(viewModelOnConfirmPasswordChange);
            this.phoneField.addTextChangedListener(viewModelOnPhoneChange);
            this.idcardField.addTextChangedListener(viewModelOnIdCardChange);
            this.studentIdField.addTextChangedListener(viewModelOnStudentIdChange);
            this.nameField.addTextChangedListener(viewModelOnNameChange);
        }
        // Writes the password value (possibly null) into the EditText, whose edits then flow back
        // through passwordAttrChanged.
        if ((dirtyFlags & 0xc1000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatEditText, viewModelPasswordGet);
        }
        // Runs only on invalidateAll (bit 19), which includes construction. setViewModel alone
        // does not reinstall these listeners, because each one reads mViewModel at the time of the
        // edit.
        if ((dirtyFlags & 0x80000L) != 0) {
            // Only the InverseBindingListener argument is non-null, so the adapter's watcher only
            // calls onChange after text changes. The same form repeats for the email, confirm
            // password, phone and id card fields.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appCompatEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoCompleteTextView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idcardField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idcardAttrChanged);
        }
        // Email text into autoCompleteTextView, after slot 1's value was read above.
        if ((dirtyFlags & 0xc0002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteTextView, viewModelEmailGet);
        }
        // Blood type text into autoCompleteTextView4.
        if ((dirtyFlags & 0xc0800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteTextView4, viewModelBloodTypeGet);
        }
        // Runs on isStudent changes, a new ViewModel or invalidateAll.
        if ((dirtyFlags & 0xd0000L) != 0) {
            // Eight views get isStudentValue: the three student-only inputs, studentIdField, and
            // labels 7, 11, 13 and 15.
            norritra.android.iconnect.base.BindingAdaptersKt.showOrHideView(this.autoCompleteTextView4, isStudentValue);
            norritra.android.iconnect.base.BindingAdaptersKt.showOrHideView(this.autoCompleteTextView5, isStudentValue);
            norritra.android.iconnect.base.BindingAdaptersKt.showOrHideView(this.autoCompleteTextView6, isStudentValue);
            norritra.android.iconnect.base.BindingAdaptersKt.showOrHideView(this.labelView11, isStudentValue);
            norritra.android.iconnect.base.BindingAdaptersKt.showOrHideView(this.labelView13, isStudentValue);
            norritra.android.iconnect.base.BindingAdaptersKt.showOrHideView(this.labelView15, isStudentValue);
            norritra.android.iconnect.base.BindingAdaptersKt.showOrHideView(this.labelView7, isStudentValue);
            norritra.android.iconnect.base.BindingAdaptersKt.showOrHideView(this.studentIdField, isStudentValue);
            // The spinner gets the opposite value, so for a non-student (false or null) it
            // receives true while the student group receives false.
            norritra.android.iconnect.base.BindingAdaptersKt.showOrHideView(this.spinner, isNotStudentValue);
        }
        // Special text into autoCompleteTextView5.
        if ((dirtyFlags & 0xc0100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteTextView5, viewModelSpecialGet);
        }
        // Congenital disease text into autoCompleteTextView6.
        if ((dirtyFlags & 0xc4000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteTextView6, viewModelCongenitalDiseaseGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            // A null listener value leaves the button with no click listener.
            this.btRegister.setOnClickListener(viewModelOnRegisterClickListenerGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            // The Integer unboxes into TextView.setText(int), so textBtRegister holds a string
            // resource id, not text; a null field was turned into 0 by safeUnbox above.
            this.btRegister.setText(viewModelTextBtRegisterGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // Last-name text into lastNameField.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameField, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            // Confirm password text, kept in step with confirmPasswordAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordField, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            // Phone text into phoneField, kept in step with phoneAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneField, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            // The Facebook button takes the listener value read from slot 15.
            this.facebookButton.setOnClickListener(viewModelOnFacebookClickListenerGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            // The Google button takes the listener value read from slot 0.
            this.googleButton.setOnClickListener(viewModelOnGoogleClickListenerGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            // Id card text, under the same 0xe0000 mask used when it was read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idcardField, viewModelIdcardGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // Student id text into studentIdField.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.studentIdField, viewModelStudentIdGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            // Name text into nameField.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameField, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // The profile image's click handler is replaced each time slot 2 changes.
            this.profileImage.setOnClickListener(viewModelOnProfileClickListenerGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            // Passes the unboxed accountVerify value and the prompt_account_verify string from the
            // spinner's own resources to setSpinner.
            norritra.android.iconnect.base.BindingAdaptersKt.setSpinner(this.spinner, viewModelAccountVerifyGet, this.spinner.getResources().getString(R.string.prompt_account_verify));
        }
    }

    /**
     * Inflates register_fragment with the default DataBindingComponent, optionally attaching the
     * result to root.
     */
    public static RegisterFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which inflates the layout and returns this binding type for
     * it.
     */
    public static RegisterFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RegisterFragmentBinding>inflate(inflater, norritra.android.iconnect.R.layout.register_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default component.
     */
    public static RegisterFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, then goes through bind(), which checks the
     * root tag.
     */
    public static RegisterFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(norritra.android.iconnect.R.layout.register_fragment, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static RegisterFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing register_fragment root in a new binding. The constructor then runs
     * invalidateAll, so values are pushed on the next pass.
     */
    public static RegisterFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag; any other tag, including null, throws a
        // RuntimeException naming the tag it found.
        if (!"layout/register_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterFragmentBinding(bindingComponent, view);
    }
}
/* flag mapping
    flag 0 (0x1L): onGoogleClickListener
    flag 1 (0x2L): email
    flag 2 (0x4L): onProfileClickListener
    flag 3 (0x8L): phone
    flag 4 (0x10L): lastName
    flag 5 (0x20L): textBtRegister
    flag 6 (0x40L): accountVerify
    flag 7 (0x80L): onRegisterClickListener
    flag 8 (0x100L): special
    flag 9 (0x200L): name
    flag 10 (0x400L): studentId
    flag 11 (0x800L): bloodType
    flag 12 (0x1000L): password
    flag 13 (0x2000L): confirmPassword
    flag 14 (0x4000L): congenitalDisease
    flag 15 (0x8000L): onFacebookClickListener
    flag 16 (0x10000L): isStudent
    flag 17 (0x20000L): idcard
    flag 18 (0x40000L): viewModel
    flag 19 (0x80000L): null
flag mapping end*/
