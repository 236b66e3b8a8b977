/*
 * Binds the login screen layout to a LoginViewModel and keeps its views in step with nine
 * observable fields on that model. The constructor collects the views and three included
 * sub-layout bindings by index, then marks everything dirty. Replacing the view model, or a change
 * in any observed field, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes a
 * snapshot of those bits and clears them, re-reads and re-subscribes only the fields whose bits
 * are set, and then updates the visibility, text, listeners and spinner contents to match. The
 * mDirtyFlags bitmask is the shared state, and every read or write of it synchronizes on this.
 */
package norritra.android.iconnect.databinding;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;

/**
 * Create instances through bind or inflate, because the constructor needs a root view that
 * mapBindings can split into the 14 indexed slots described by the two static tables.
 */
public class LoginFragmentBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes which slot hosts which included layout. For example, the container at index 6
     * holds login_layout_parent, and that layout's binding lands at index 9. The constructor reads
     * those same indices back.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 14 matches the count later passed to mapBindings, so valid slot indices
        // run from 0 to 13.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(6, 
            new String[] {"login_layout_parent"},
            new int[] {9},
            new int[] {norritra.android.iconnect.R.layout.login_layout_parent});
        sIncludes.setIncludes(4, 
            new String[] {"login_layout_student"},
            new int[] {7},
            new int[] {norritra.android.iconnect.R.layout.login_layout_student});
        sIncludes.setIncludes(5, 
            new String[] {"login_layout_teacher"},
            new int[] {8},
            new int[] {norritra.android.iconnect.R.layout.login_layout_teacher});
        // Views that have an id but no binding expression get fixed slots 10 to 13 here, so
        // mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(norritra.android.iconnect.R.id.toolbar, 10);
        sViewsWithIds.put(norritra.android.iconnect.R.id.image_banner, 11);
        sViewsWithIds.put(norritra.android.iconnect.R.id.text_user_type_panel, 12);
        sViewsWithIds.put(norritra.android.iconnect.R.id.text_status, 13);
    }
    // views
    public final android.widget.ImageButton btRegister;
    public final android.support.v7.widget.AppCompatImageView imageBanner;
    /**
     * The frames and their nested bindings are private, so they are changed only through
     * executeBindings and the view model, never set directly by callers.
     */
    private final android.widget.FrameLayout layoutRoot;
    private final android.support.v7.widget.AppCompatTextView textAccountTypeTitle;
    private final android.widget.FrameLayout frameStudentLogin;
    private final norritra.android.iconnect.databinding.LoginLayoutStudentBinding studentLoginBinding;
    private final android.widget.FrameLayout frameTeacherLogin;
    private final norritra.android.iconnect.databinding.LoginLayoutTeacherBinding teacherLoginBinding;
    private final android.widget.FrameLayout frameParentLogin;
    private final norritra.android.iconnect.databinding.LoginLayoutParentBinding parentLoginBinding;
    public final android.support.v7.widget.AppCompatSpinner spinner;
    public final android.support.v7.widget.AppCompatTextView textStatus;
    public final android.widget.LinearLayout textUserTypePanel;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private norritra.android.iconnect.function.login.LoginViewModel mViewModel;

    /**
     * Bits 0 to 8 stand for the nine observed fields, 0x200 means the view model was replaced, and
     * 0x400 means a full refresh. The starting value of -1 is overwritten with 0x400 by the
     * invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public LoginFragmentBinding(
            android.databinding.DataBindingComponent bindingComponent, android.view.View root) {

        // init ViewDataBinding
        super(bindingComponent, root, 9);

        // mapBindings
        // set keep and root views tags
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // setTag(null) clears the tag that mapBindings used to find this view. Views found by id
        // (slots 10 to 13) keep their tags.
        this.btRegister = ((android.widget.ImageButton) bindings[1]);
        this.btRegister.setTag(null);
        this.imageBanner = ((android.support.v7.widget.AppCompatImageView) bindings[11]);
        this.layoutRoot = ((android.widget.FrameLayout) bindings[0]);
        this.layoutRoot.setTag(null);
        this.textAccountTypeTitle = ((android.support.v7.widget.AppCompatTextView) bindings[2]);
        this.textAccountTypeTitle.setTag(null);
        this.frameStudentLogin = ((android.widget.FrameLayout) bindings[4]);
        this.frameStudentLogin.setTag(null);
        // Each included binding is registered with setContainedBinding so that this binding treats
        // it as part of itself.
        this.studentLoginBinding = (norritra.android.iconnect.databinding.LoginLayoutStudentBinding) bindings[7];
        setContainedBinding(this.studentLoginBinding);
        this.frameTeacherLogin = ((android.widget.FrameLayout) bindings[5]);
        this.frameTeacherLogin.setTag(null);
        this.teacherLoginBinding = (norritra.android.iconnect.databinding.LoginLayoutTeacherBinding) bindings[8];
        setContainedBinding(this.teacherLoginBinding);
        this.frameParentLogin = ((android.widget.FrameLayout) bindings[6]);
        this.frameParentLogin.setTag(null);
        this.parentLoginBinding = (norritra.android.iconnect.databinding.LoginLayoutParentBinding) bindings[9];
        setContainedBinding(this.parentLoginBinding);
        this.spinner = ((android.support.v7.widget.AppCompatSpinner) bindings[3]);
        this.spinner.setTag(null);
        this.textStatus = ((android.support.v7.widget.AppCompatTextView) bindings[13]);
        this.textUserTypePanel = ((android.widget.LinearLayout) bindings[12]);
        this.toolbar = ((android.support.v7.widget.Toolbar) bindings[10]);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass pushes every value.
        // Without it, the views would keep their layout defaults until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x400 set. Every mask tested in
                // executeBindings includes 0x400. For example, 0x400 & 0x601 is 0x400, which is
                // non-zero, so this single bit forces every branch to run.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated as well, so a full refresh also reaches the
        // student, teacher and parent sub-layouts.
        studentLoginBinding.invalidateAll();
        teacherLoginBinding.invalidateAll();
        parentLoginBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the three included bindings still
     * has pending work. Only this binding's own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child's pending change counts, so a caller that flushes only when this returns true
        // never skips a sub-layout that changed on its own.
        if (studentLoginBinding.hasPendingBindings()) {
            return true;
        }
        if (teacherLoginBinding.hasPendingBindings()) {
            return true;
        }
        if (parentLoginBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value of
     * the wrong type fails in the cast and throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((norritra.android.iconnect.function.login.LoginViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting 0x200 forces a re-read of all nine fields, because every per-field mask includes
     * 0x200. It also forwards the model to the included bindings, since 0x200 falls within 0x600.
     * A null model is allowed: all observables then read as null, and the views receive false, 0
     * or null.
     */
    public void setViewModel(norritra.android.iconnect.function.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding's viewModel property that the value changed.
        // super.requestRebind then schedules the pass that reads the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public norritra.android.iconnect.function.login.LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot number given to updateRegistration for that observable. Returning
     * true means a dirty bit was set and a rebind is due. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountTypes((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowTeacherLogin((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOnItemSelectedListener((android.databinding.ObservableField<android.widget.AdapterView.OnItemSelectedListener>) object, fieldId);
            case 3 :
                return onChangeViewModelOnRegisterClickListener((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelAccountTypeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowSpinner((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowBtRegister((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowParentLogin((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowStudentLogin((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1. Any other fieldId is ignored and returns false, so it causes
     * no rebind.
     */
    private boolean onChangeViewModelAccountTypes(android.databinding.ObservableField<java.lang.Integer> ViewModelAccountTypes, int fieldId) {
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
    /**
     * Same pattern for showTeacherLogin (slot 1): fieldId 0 sets 0x2, and any other id returns
     * false.
     */
    private boolean onChangeViewModelShowTeacherLogin(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowTeacherLogin, int fieldId) {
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
    /**
     * Slot 2 (the spinner selection listener) sets 0x4 on fieldId 0.
     */
    private boolean onChangeViewModelOnItemSelectedListener(android.databinding.ObservableField<android.widget.AdapterView.OnItemSelectedListener> ViewModelOnItemSelectedListener, int fieldId) {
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
    /**
     * Slot 3 (the register click listener) sets 0x8 on fieldId 0.
     */
    private boolean onChangeViewModelOnRegisterClickListener(android.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnRegisterClickListener, int fieldId) {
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
    /**
     * Slot 4 (the account type title) sets 0x10 on fieldId 0.
     */
    private boolean onChangeViewModelAccountTypeTitle(android.databinding.ObservableField<java.lang.String> ViewModelAccountTypeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 (spinner visibility) sets 0x20 on fieldId 0.
     */
    private boolean onChangeViewModelShowSpinner(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowSpinner, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 (register button visibility) sets 0x40 on fieldId 0.
     */
    private boolean onChangeViewModelShowBtRegister(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowBtRegister, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 (parent frame visibility) sets 0x80 on fieldId 0.
     */
    private boolean onChangeViewModelShowParentLogin(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowParentLogin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 (student frame visibility) sets 0x100 on fieldId 0.
     */
    private boolean onChangeViewModelShowStudentLogin(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowStudentLogin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A field that changes while this pass
        // runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowBtRegisterGet = null;
        java.lang.Integer viewModelAccountTypesGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelAccountTypes = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowTeacherLogin = null;
        boolean parentLoginVisible = false;
        boolean spinnerVisible = false;
        java.lang.Boolean viewModelShowParentLoginGet = null;
        boolean teacherLoginVisible = false;
        java.lang.Boolean viewModelShowStudentLoginGet = null;
        android.widget.AdapterView.OnItemSelectedListener viewModelOnItemSelectedListenerGet = null;
        android.databinding.ObservableField<android.widget.AdapterView.OnItemSelectedListener> viewModelOnItemSelectedListener = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnRegisterClickListener = null;
        java.lang.Boolean viewModelShowSpinnerGet = null;
        java.lang.String viewModelAccountTypeTitleGet = null;
        int accountTypesValue = 0;
        android.databinding.ObservableField<java.lang.String> viewModelAccountTypeTitle = null;
        // The model is read once into a local, so the whole pass uses a single model even if
        // setViewModel runs at the same time.
        norritra.android.iconnect.function.login.LoginViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowSpinner = null;
        boolean btRegisterVisible = false;
        java.lang.Boolean viewModelShowTeacherLoginGet = null;
        boolean studentLoginVisible = false;
        android.view.View.OnClickListener viewModelOnRegisterClickListenerGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowBtRegister = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowParentLogin = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowStudentLogin = null;

        // The mask 0x7ff covers all 11 bits. Below, each field has its own mask made of its bit
        // plus 0x200 and 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x601 is 0x400 | 0x200 | 0x1, so account types are re-read on a full refresh, a
            // model change or their own change.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAccountTypes()
                    viewModelAccountTypes = viewModel.getAccountTypes();
                }
                // This runs even when the observable is null. That drops any listener left on the
                // previous model's field and keeps slot 0 tied to onFieldChange case 0.
                updateRegistration(0, viewModelAccountTypes);

                if (viewModelAccountTypes != null) {
                    // read viewModel.getAccountTypes().get()
                    viewModelAccountTypesGet = viewModelAccountTypes.get();
                }
                // unbox viewModelAccountTypesGet to accountTypesValue
                accountTypesValue = android.databinding.DynamicUtil.safeUnbox(viewModelAccountTypesGet);
            }
            // 0x602 covers the teacher-frame flag (0x2) plus the model-change and full-refresh
            // bits.
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowTeacherLogin()
                    viewModelShowTeacherLogin = viewModel.getShowTeacherLogin();
                }
                updateRegistration(1, viewModelShowTeacherLogin);

                if (viewModelShowTeacherLogin != null) {
                    // read viewModel.getShowTeacherLogin().get()
                    viewModelShowTeacherLoginGet = viewModelShowTeacherLogin.get();
                }
                // unbox viewModelShowTeacherLoginGet to teacherLoginVisible
                teacherLoginVisible = android.databinding.DynamicUtil.safeUnbox(viewModelShowTeacherLoginGet);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getOnItemSelectedListener()
                    viewModelOnItemSelectedListener = viewModel.getOnItemSelectedListener();
                }
                // Listener fields are not unboxed. If the observable or its value is null, null is
                // later passed straight to the spinner.
                updateRegistration(2, viewModelOnItemSelectedListener);

                if (viewModelOnItemSelectedListener != null) {
                    // read viewModel.getOnItemSelectedListener().get()
                    viewModelOnItemSelectedListenerGet = viewModelOnItemSelectedListener.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getOnRegisterClickListener()
                    viewModelOnRegisterClickListener = viewModel.getOnRegisterClickListener();
                }
                // Slot 3 is registered here, so a later change to this field returns through
                // onChangeViewModelOnRegisterClickListener.
                updateRegistration(3, viewModelOnRegisterClickListener);

                if (viewModelOnRegisterClickListener != null) {
                    // read viewModel.getOnRegisterClickListener().get()
                    viewModelOnRegisterClickListenerGet = viewModelOnRegisterClickListener.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAccountTypeTitle()
                    viewModelAccountTypeTitle = viewModel.getAccountTypeTitle();
                }
                // The title is kept as a String, so a null value reaches setText as null.
                updateRegistration(4, viewModelAccountTypeTitle);

                if (viewModelAccountTypeTitle != null) {
                    // read viewModel.getAccountTypeTitle().get()
                    viewModelAccountTypeTitleGet = viewModelAccountTypeTitle.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowSpinner()
                    viewModelShowSpinner = viewModel.getShowSpinner();
                }
                updateRegistration(5, viewModelShowSpinner);

                if (viewModelShowSpinner != null) {
                    // read viewModel.getShowSpinner().get()
                    viewModelShowSpinnerGet = viewModelShowSpinner.get();
                }
                // unbox viewModelShowSpinnerGet to spinnerVisible
                spinnerVisible = android.databinding.DynamicUtil.safeUnbox(viewModelShowSpinnerGet);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowBtRegister()
                    viewModelShowBtRegister = viewModel.getShowBtRegister();
                }
                updateRegistration(6, viewModelShowBtRegister);

                if (viewModelShowBtRegister != null) {
                    // read viewModel.getShowBtRegister().get()
                    viewModelShowBtRegisterGet = viewModelShowBtRegister.get();
                }
                // unbox viewModelShowBtRegisterGet to btRegisterVisible
                btRegisterVisible = android.databinding.DynamicUtil.safeUnbox(viewModelShowBtRegisterGet);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowParentLogin()
                    viewModelShowParentLogin = viewModel.getShowParentLogin();
                }
                updateRegistration(7, viewModelShowParentLogin);

                if (viewModelShowParentLogin != null) {
                    // read viewModel.getShowParentLogin().get()
                    viewModelShowParentLoginGet = viewModelShowParentLogin.get();
                }
                // unbox viewModelShowParentLoginGet to parentLoginVisible
                parentLoginVisible = android.databinding.DynamicUtil.safeUnbox(viewModelShowParentLoginGet);
            }
            // 0x700 is 0x400 | 0x200 | 0x100, the student-frame bit plus the two global bits.
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowStudentLogin()
                    viewModelShowStudentLogin = viewModel.getShowStudentLogin();
                }
                updateRegistration(8, viewModelShowStudentLogin);

                if (viewModelShowStudentLogin != null) {
                    // read viewModel.getShowStudentLogin().get()
                    viewModelShowStudentLoginGet = viewModelShowStudentLogin.get();
                }
                // unbox viewModelShowStudentLoginGet to studentLoginVisible
                studentLoginVisible = android.databinding.DynamicUtil.safeUnbox(viewModelShowStudentLoginGet);
            }
        }
        // Each view is updated only under the same mask that guarded the read of its value. The
        // other locals keep their false, 0 or null defaults and are never applied. For example, a
        // change to showBtRegister alone gives a snapshot of 0x40: only the 0x640 read and the
        // 0x640 write run, and nothing else is touched.
        if ((dirtyFlags & 0x608L) != 0) {
            this.btRegister.setOnClickListener(viewModelOnRegisterClickListenerGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            norritra.android.iconnect.base.BindingAdaptersKt.showOrHideView(this.btRegister, btRegisterVisible);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textAccountTypeTitle, viewModelAccountTypeTitleGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            norritra.android.iconnect.base.BindingAdaptersKt.showOrHideView(this.frameStudentLogin, studentLoginVisible);
        }
        // The model goes to the included bindings only when it is replaced or everything is
        // refreshed (mask 0x600). Individual field changes do not re-send it.
        if ((dirtyFlags & 0x600L) != 0) {
            this.studentLoginBinding.setViewModel(viewModel);
            this.teacherLoginBinding.setViewModel(viewModel);
            this.parentLoginBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            norritra.android.iconnect.base.BindingAdaptersKt.showOrHideView(this.frameTeacherLogin, teacherLoginVisible);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            norritra.android.iconnect.base.BindingAdaptersKt.showOrHideView(this.frameParentLogin, parentLoginVisible);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.spinner.setOnItemSelectedListener(viewModelOnItemSelectedListenerGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            norritra.android.iconnect.base.BindingAdaptersKt.showOrHideView(this.spinner, spinnerVisible);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // setSpinner receives the unboxed account-type value and a prompt string that is
            // looked up from resources on every such update.
            norritra.android.iconnect.base.BindingAdaptersKt.setSpinner(this.spinner, accountTypesValue, this.spinner.getResources().getString(R.string.prompt_account_select));
        }
        // The included bindings run their own pending work in the same pass, after this binding
        // has handed them any new model.
        executeBindingsOn(studentLoginBinding);
        executeBindingsOn(teacherLoginBinding);
        executeBindingsOn(parentLoginBinding);
    }

    /**
     * Uses the default binding component. The overload below does the actual inflation.
     */
    public static norritra.android.iconnect.databinding.LoginFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static norritra.android.iconnect.databinding.LoginFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.login_fragment through DataBindingUtil and returns the binding cast to
        // this type.
        return android.databinding.DataBindingUtil.<norritra.android.iconnect.databinding.LoginFragmentBinding>inflate(inflater, R.layout.login_fragment, root, attachToRoot, bindingComponent);
    }

    public static norritra.android.iconnect.databinding.LoginFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // This overload takes no parent and delegates with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static norritra.android.iconnect.databinding.LoginFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(R.layout.login_fragment, null, false), bindingComponent);
    }

    /**
     * Uses the default component. The tag check and construction happen in the two-argument bind.
     */
    public static norritra.android.iconnect.databinding.LoginFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static norritra.android.iconnect.databinding.LoginFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this string, including a null tag, throws a
        // RuntimeException that quotes the tag it found.
        if (!"layout/login_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding on the given view. Nothing returns an existing one.
        return new norritra.android.iconnect.databinding.LoginFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.accountTypes
        flag 1 (0x2L): viewModel.showTeacherLogin
        flag 2 (0x4L): viewModel.onItemSelectedListener
        flag 3 (0x8L): viewModel.onRegisterClickListener
        flag 4 (0x10L): viewModel.accountTypeTitle
        flag 5 (0x20L): viewModel.showSpinner
        flag 6 (0x40L): viewModel.showBtRegister
        flag 7 (0x80L): viewModel.showParentLogin
        flag 8 (0x100L): viewModel.showStudentLogin
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
