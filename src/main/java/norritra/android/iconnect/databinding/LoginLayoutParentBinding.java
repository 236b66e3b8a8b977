/*
 * Connects a login screen's email field, password field and two buttons to a LoginViewModel's
 * observable fields. Each change to the view model or to one of its fields sets a bit in a dirty
 * mask and asks for a rebind. executeBindings then takes that mask and refreshes only the views
 * whose inputs changed. Text the user types flows back into the email and password fields through
 * two inverse listeners. The first pass has to come from invalidateAll, which the constructor
 * calls, because only that bit installs those listeners.
 */
package norritra.android.iconnect.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;
import norritra.android.iconnect.function.login.LoginViewModel;
import norritra.android.iconnect.shareadapter.TextWatcherAdapter;

public class LoginLayoutParentBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings resolves no included layouts and no extra views by id, only
     * the five tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final NestedScrollView mboundView0;
    /**
     * Email input at binding index 1; its text mirrors viewModel.email in both directions.
     */
    private final AutoCompleteTextView mboundView1;
    /**
     * Runs when the user edits the email view and copies its current text into viewModel.email,
     * which makes the edit two-way.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull1 = false;


            // With no view model, or a view model with no email field, the typed text is dropped
            // silently.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull1 = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull1) {




                    // Setting the field fires onChangeViewModelEmail, which sets bit 0x2 and
                    // schedules a pass that writes this value back to the view.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private final AppCompatEditText mboundView2;
    /**
     * Does for the password view and viewModel.password what the email listener does for the email
     * view, with the same null guards.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull1 = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull1 = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull1) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private final AppCompatButton mboundView3;
    private final AppCompatButton mboundView4;
    // variables
    private LoginViewModel mViewModel;
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * The 4 passed to super is the number of observable slots, 0 to 3, that updateRegistration and
     * onFieldChange use.
     */
    public LoginLayoutParentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        // The 5 is the number of tagged views; indexes 0 to 4 map to the scroll root, the email
        // view, the password view and the two buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AutoCompleteTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, so the first pass refreshes every view and installs the inverse text
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x20 rather than OR-ing it in; 0x20 alone matches every mask in
     * executeBindings, so nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only the view model is accepted. Any other id returns false and
            // changes nothing.
            case BR.viewModel:
                setViewModel((LoginViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 matches every field mask in executeBindings, so a new view model (or null) makes
     * the next pass re-read all of its fields and watchers.
     */
    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 password, 1
     * email, 2 canLogin, 3 login click listener. Any other slot returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only fieldId 0, the id an ObservableField reports when its value is set, marks bit 0x1.
     * Other ids return false and change nothing. The three handlers below follow the same pattern
     * with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelPassword( android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmail( android.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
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
    private boolean onChangeViewModelCanLogin( android.databinding.ObservableField<java.lang.Boolean> ViewModelCanLogin, int fieldId) {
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
    private boolean onChangeViewModelOnLoginClickListener( android.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnLoginClickListener, int fieldId) {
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
     * Bits: 0x1 password, 0x2 email, 0x4 canLogin, 0x8 click listener, 0x10 view model, 0x20
     * everything. Each section tests its own bit together with 0x30. For example, a typed email
     * sets only 0x2, so masks 0x32 and 0x3f match and only the email text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit, and that bit gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.email
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // viewModel.password
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.canLogin
        android.databinding.ObservableField<java.lang.Boolean> viewModelCanLogin = null;
        // viewModel.canLogin.get()
        java.lang.Boolean viewModelCanLoginGet = null;
        // viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // viewModel.onPasswordChange
        TextWatcherAdapter viewModelOnPasswordChange = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.onEmailChange
        TextWatcherAdapter viewModelOnEmailChange = null;
        // viewModel.onLoginClickListener
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnLoginClickListener = null;
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // viewModel.onLoginClickListener.get()
        android.view.View.OnClickListener ViewModelOnLoginClickListenerGet = null;
        // android.databinding.DynamicUtil.safeUnbox(viewModel.canLogin.get())
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelCanLoginGet = false;

        // 0x3f covers all six bits; with none set, no view model field is read.
        if ((dirtyFlags & 0x3fL) != 0) {



                // The two TextWatcherAdapters are not observed, so they are re-read only when the
                // view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPasswordChange
                        viewModelOnPasswordChange = viewModel.getOnPasswordChange();
                        // read viewModel.onEmailChange
                        viewModelOnEmailChange = viewModel.getOnEmailChange();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Runs even when the field is null, so slot 0 always follows the view model's
                    // current password field. A null view model reaches this with null.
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
                    updateRegistration(2, viewModelCanLogin);


                    if (viewModelCanLogin != null) {
                        // read viewModel.canLogin.get()
                        viewModelCanLoginGet = viewModelCanLogin.get();
                    }

                    // safeUnbox turns a missing canLogin field or a null value into false, which
                    // leaves both buttons disabled.
                    androidDatabindingDynamicUtilSafeUnboxViewModelCanLoginGet = android.databinding.DynamicUtil.safeUnbox(viewModelCanLoginGet);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoginClickListener
                        viewModelOnLoginClickListener = viewModel.getOnLoginClickListener();
                    }
                    updateRegistration(3, viewModelOnLoginClickListener);


                    if (viewModelOnLoginClickListener != null) {
                        // read viewModel.onLoginClickListener.get()
                        ViewModelOnLoginClickListenerGet = viewModelOnLoginClickListener.get();
                    }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null email value is passed through to the view unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // These watchers come from the view model and run alongside the inverse listeners
            // installed under bit 0x20.
            this.mboundView1.addTextChangedListener(viewModelOnEmailChange);
            this.mboundView2.addTextChangedListener(viewModelOnPasswordChange);
        }
        // Only the 0x20 bit installs the inverse listeners; a call to setViewModel sets 0x10 alone
        // and skips this step.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both buttons share one enabled state taken from canLogin.
            this.mboundView3.setEnabled(androidDatabindingDynamicUtilSafeUnboxViewModelCanLoginGet);
            this.mboundView4.setEnabled(androidDatabindingDynamicUtilSafeUnboxViewModelCanLoginGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Both buttons share the same listener. A null value, from a missing view model or
            // field, is passed through unchanged.
            this.mboundView3.setOnClickListener(ViewModelOnLoginClickListenerGet);
            this.mboundView4.setOnClickListener(ViewModelOnLoginClickListenerGet);
        }
    }

    /**
     * These overloads differ only in whether they use the default DataBindingComponent and whether
     * a parent is given. They all end in the login_layout_parent layout.
     */
    public static LoginLayoutParentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoginLayoutParentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LoginLayoutParentBinding>inflate(inflater, R.layout.login_layout_parent, root, attachToRoot, bindingComponent);
    }

    public static LoginLayoutParentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoginLayoutParentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and with attachToRoot false, then binds through the tag check
        // below.
        return bind(inflater.inflate(R.layout.login_layout_parent, null, false), bindingComponent);
    }

    public static LoginLayoutParentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoginLayoutParentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the login_layout_parent tag; any other view, or one with no tag,
        // throws a RuntimeException before a binding is built.
        if (!"layout/login_layout_parent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginLayoutParentBinding(bindingComponent, view);
    }
	
}
