/*
 * Keeps a student login layout and a LoginViewModel in sync in both directions. The model's email,
 * password, canLogin and onLoginClickListener observable fields are shown in the two text inputs
 * and the two buttons. Edits typed into the inputs are written back into the email and password
 * fields through two inverse listeners. Each change sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes those bits and refreshes only the views that depend on them,
 * and it re-registers observation of whichever field objects the current model holds.
 */
package norritra.android.iconnect.databinding;

import norritra.android.iconnect.BR;
import android.databinding.DynamicUtil;
import android.view.View;

public class LoginLayoutStudentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null and are passed to mapBindings in the constructor: the layout has no included
     * layouts and no views that are picked out only by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.AutoCompleteTextView autoCompleteTextView;
    private final android.widget.LinearLayout rootLayout;
    private final android.support.v7.widget.AppCompatEditText passwordEditText;
    private final android.support.v7.widget.AppCompatButton loginButton;
    private final android.support.v7.widget.AppCompatButton hiddenLoginButton;
    // variables
    private norritra.android.iconnect.function.login.LoginViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener emailTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the email input's text changes. It copies the text into viewModel.email, and
        // drops it when there is no model or no email field. The set notifies
        // onChangeViewModelEmail, which marks bit 0x2 and rebinds. TextViewBindingAdapter.setText
        // leaves a view alone when its text already matches, so this round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(autoCompleteTextView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            norritra.android.iconnect.function.login.LoginViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener passwordTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Does the same for the password input: its text goes into viewModel.password when both
        // the model and the field are non-null. Otherwise the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            norritra.android.iconnect.function.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 4 passed to super is the count of observed fields, which are local field ids 0 to 3 in
     * onFieldChange. mapBindings finds the 5 views that the casts below read from bindings[0] to
     * bindings[4].
     */
    public LoginLayoutStudentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.autoCompleteTextView = (android.widget.AutoCompleteTextView) bindings[1];
        // Each view's tag is cleared once the view has been located, and setRootTag then stores
        // this binding on the root view.
        this.autoCompleteTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordEditText = (android.support.v7.widget.AppCompatEditText) bindings[2];
        this.passwordEditText.setTag(null);
        this.loginButton = (android.support.v7.widget.AppCompatButton) bindings[3];
        this.loginButton.setTag(null);
        this.hiddenLoginButton = (android.support.v7.widget.AppCompatButton) bindings[4];
        this.hiddenLoginButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20, so the first
        // executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask in executeBindings includes 0x20. So a full
                // invalidate refreshes every view and also installs the two inverse text watchers,
                // which only 0x20 triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 left over from invalidateAll before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only when the id was recognised, so callers can tell whether this layout
        // uses that variable.
        switch (variableId) {
            // Only viewModel is accepted. Any other id returns false and leaves the binding
            // unchanged.
            case BR.viewModel:
                setViewModel((norritra.android.iconnect.function.login.LoginViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model reference is written before the lock is taken. The 0x10 bit then makes the next
     * pass re-read every field from the new model and move observation over to that model's field
     * objects.
     */
    public void setViewModel(norritra.android.iconnect.function.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public norritra.android.iconnect.function.login.LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the ids passed to updateRegistration in executeBindings: 0 password,
        // 1 email, 2 canLogin, 3 onLoginClickListener. An unknown id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanLogin((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOnLoginClickListener((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Only that case
        // marks bit 0x1 and returns true, which tells the base class to rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmail(android.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Marks bit 0x2 for an email value change. The next pass then re-reads email and sets the
        // email input's text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCanLogin(android.databinding.ObservableField<java.lang.Boolean> ViewModelCanLogin, int fieldId) {
        // Marks bit 0x4, so the next pass re-reads canLogin and updates the enabled state of both
        // buttons.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOnLoginClickListener(android.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnLoginClickListener, int fieldId) {
        // Marks bit 0x8, so the next pass re-reads the click listener and sets it on both buttons.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.onPasswordChange
        norritra.android.iconnect.shareadapter.TextWatcherAdapter viewModelOnPasswordChangeAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged = null;
        // viewModel.onEmailChange
        norritra.android.iconnect.shareadapter.TextWatcherAdapter viewModelOnEmailChangeAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged = null;
        // viewModel.password
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // viewModel.email
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // viewModel.canLogin
        android.databinding.ObservableField<java.lang.Boolean> viewModelCanLogin = null;
        // viewModel.canLogin.get()
        java.lang.Boolean viewModelCanLoginGet = null;
        // viewModel
        norritra.android.iconnect.function.login.LoginViewModel viewModel = mViewModel;
        // viewModel.onLoginClickListener.get()
        android.view.View.OnClickListener viewModelOnLoginClickListenerGet = null;
        // viewModel.onLoginClickListener
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnLoginClickListener = null;
        // viewModel.canLogin.get()
        boolean viewModelCanLoginGetBoolean = false;



        // 0x3f covers all six flags. For example, if only email changed (0x2), just the 0x32 reads
        // and the email setText below run, and password, canLogin and the listeners are not
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The text-change adapters are read only when the model itself changed (0x10) or on a
            // full invalidate (0x20), because they are plain getters with no observable field
            // behind them.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onPasswordChange
                    viewModelOnPasswordChangeAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged = viewModel.getOnPasswordChange();
                    // read viewModel.onEmailChange
                    viewModelOnEmailChangeAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged = viewModel.getOnEmailChange();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Moves observation for id 0 to the current password field. When there is no
                // model, this passes null, and no password field is observed until a model is set
                // again.
                updateRegistration(0, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Moves observation for id 1 to the model's email field, so later set calls on it
                // reach onChangeViewModelEmail.
                updateRegistration(1, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canLogin
                    viewModelCanLogin = viewModel.getCanLogin();
                }
                // Moves observation for id 2 to the model's canLogin field.
                updateRegistration(2, viewModelCanLogin);

                if (viewModelCanLogin != null) {
                    // read viewModel.canLogin.get()
                    viewModelCanLoginGet = viewModelCanLogin.get();
                }

                    // read viewModel.canLogin.get()
                    viewModelCanLoginGetBoolean = DynamicUtil.safeUnbox(viewModelCanLoginGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onLoginClickListener
                    viewModelOnLoginClickListener = viewModel.getOnLoginClickListener();
                }
                // Moves observation for id 3 to the model's click-listener field.
                updateRegistration(3, viewModelOnLoginClickListener);

                if (viewModelOnLoginClickListener != null) {
                    // read viewModel.onLoginClickListener.get()
                    viewModelOnLoginClickListenerGet = viewModelOnLoginClickListener.get();
                }
            }
        }
        // Runs on a model change or a full invalidate. It adds the model's adapters as listeners
        // on each input, and when there is no model it passes null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.autoCompleteTextView.addTextChangedListener(viewModelOnEmailChangeAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged);
            this.passwordEditText.addTextChangedListener(viewModelOnPasswordChangeAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged);
        }
        // Email text is pushed on an email change (0x2), a model change (0x10) or a full
        // invalidate (0x20). A null value goes to setText as it is.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteTextView, viewModelEmailGet);
        }
        // Installs the inverse listeners only on a full invalidate. This is what lets typing in
        // either input flow back into the model.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoCompleteTextView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextAttrChanged);
        }
        // Password text is refreshed under the same rule as email, using bit 0x1 in place of 0x2.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGet);
        }
        // Both buttons always share the same enabled state, taken from canLogin.
        if ((dirtyFlags & 0x34L) != 0) {

            this.loginButton.setEnabled(viewModelCanLoginGetBoolean);
            this.hiddenLoginButton.setEnabled(viewModelCanLoginGetBoolean);
        }
        // Both buttons get the same listener, so a null listener leaves both with no click
        // handler.
        if ((dirtyFlags & 0x38L) != 0) {

            this.loginButton.setOnClickListener(viewModelOnLoginClickListenerGet);
            this.hiddenLoginButton.setOnClickListener(viewModelOnLoginClickListenerGet);
        }
    }
    /**
     * Inflates the layout under root with the default binding component, and attaches it when
     * attachToRoot is true.
     */
    public static LoginLayoutStudentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginLayoutStudentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, and it passes root and
        // attachToRoot on to the inflater.
        return android.databinding.DataBindingUtil.<LoginLayoutStudentBinding>inflate(inflater, norritra.android.iconnect.R.layout.login_layout_student, root, attachToRoot, bindingComponent);
    }
    public static LoginLayoutStudentBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginLayoutStudentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then builds the binding from the new view through
        // bind, which checks the tag.
        return bind(inflater.inflate(norritra.android.iconnect.R.layout.login_layout_student, null, false), bindingComponent);
    }
    public static LoginLayoutStudentBinding bind(View view) {
        // Binds an already inflated view using the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginLayoutStudentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must be exactly this layout marker. Any other tag, or a null tag, throws
        // RuntimeException instead of creating a binding.
        if (!"layout/login_layout_student_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginLayoutStudentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.canLogin
        flag 3 (0x8L): viewModel.onLoginClickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
