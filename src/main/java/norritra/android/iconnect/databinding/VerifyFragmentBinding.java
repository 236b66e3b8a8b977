/*
 * Shows the email, full name and phone number of a parent record and wires the next button to a
 * listener. All of these come from a VerifyViewModel that exposes the parent and the listener as
 * observable fields. Setting the view model, setting either field or calling invalidateAll raises
 * dirty bits under the instance lock and asks for a rebind. executeBindings takes and clears the
 * bits, then reads and registers again whichever of the parent and the listener has a matching
 * mask. It builds the name from the first and last name and writes only the views tied to values
 * it read again.
 */
package norritra.android.iconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;

/**
 * Binds a VerifyViewModel's parent (email, first and last name, phone) to three text views and its
 * next listener to the button. Dirty bits: 0x1 parent changed, 0x2 onNextClickListener changed,
 * 0x4 view model replaced, 0x8 full refresh.
 */
public class VerifyFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no bound expression, so it is found by id into slot 5 and its tag is
        // never cleared.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.support.v7.widget.AppCompatTextView email;
    private final android.support.v7.widget.AppCompatTextView name;
    private final android.support.v7.widget.AppCompatTextView phone;
    /**
     * The binding gives this button only its click listener. Setting the field again swaps that
     * listener on the next pass.
     */
    private final android.support.v7.widget.AppCompatButton btNext;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private norritra.android.iconnect.function.verify.VerifyViewModel mViewModel;
    // item status array
    private long mDirtyFlags = -1;

    public VerifyFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 observed field slots: 0 for parent, 1 for onNextClickListener.
        super(bindingComponent, root, 2);
        // 6 view slots: 0 root, 1 email, 2 name, 3 phone, 4 next button, 5 toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.email = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.email.setTag(null);
        this.name = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.name.setTag(null);
        this.phone = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.phone.setTag(null);
        this.btNext = (android.support.v7.widget.AppCompatButton) bindings[4];
        this.btNext.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8. That bit is in both 0xd and 0xe, so the next pass
                // reads the parent and the listener again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is known here, and other ids return false. A value that is not a
        // VerifyViewModel throws at the cast.
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel:
                setViewModel((norritra.android.iconnect.function.verify.VerifyViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(norritra.android.iconnect.function.verify.VerifyViewModel ViewModel) {
        // A null view model is allowed. The next pass then unregisters both fields, writes null to
        // the three texts and clears the button's listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of the binding itself hear of the change before the pass is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public norritra.android.iconnect.function.verify.VerifyViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is only ever registered with the view
                // model's parent field.
                return onChangeViewModelParent((android.databinding.ObservableField<norritra.android.iconnect.model.user.Parent>) object, fieldId);
            case 1 :
                return onChangeViewModelOnNextClickListener((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelParent(android.databinding.ObservableField<norritra.android.iconnect.model.user.Parent> ViewModelParent, int fieldId) {
        switch (fieldId) {
            // fieldId 0 arrives when the field's whole value is set, and only then is 0x1 raised.
            // Other ids return false, so nothing is rebound.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOnNextClickListener(android.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnNextClickListener, int fieldId) {
        switch (fieldId) {
            // Same rule for the listener field, raising 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a field set during the pass
            // starts a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<norritra.android.iconnect.model.user.Parent> viewModelParent = null;
        norritra.android.iconnect.model.user.Parent viewModelParentGet = null;
        java.lang.String viewModelParentEmail = null;
        java.lang.String viewModelParentFirstname = null;
        java.lang.String viewModelParentLastname = null;
        java.lang.String viewModelParentName = null;
        java.lang.String viewModelParentPhoneNo = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnNextClickListener = null;
        android.view.View.OnClickListener viewModelOnNextClickListenerGet = null;
        norritra.android.iconnect.function.verify.VerifyViewModel viewModel = mViewModel;

        // 0xf covers all four bits. The read masks and write masks are subsets of it, so with no
        // bit set nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: the parent is reread when it was set again, the view model
            // was replaced, or on a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.parent
                        viewModelParent = viewModel.getParent();
                    }
                    // Registration follows the read, so slot 0 tracks whatever parent field the
                    // current view model holds. Passing null removes the old listener.
                    updateRegistration(0, viewModelParent);


                    if (viewModelParent != null) {
                        // read viewModel.parent.get()
                        viewModelParentGet = viewModelParent.get();
                    }


                    // With no parent value, the email and phone stay null.
                    if (viewModelParentGet != null) {
                        // read viewModel.parent.get().email, firstname, lastname, phone_no
                        viewModelParentEmail = viewModelParentGet.getEmail();
                        // First and last name are joined with one space below. For example, "Ann"
                        // and "Lee" become "Ann Lee", and an empty last name gives "Ann " with a
                        // trailing space.
                        viewModelParentFirstname = viewModelParentGet.getFirstname();
                        viewModelParentLastname = viewModelParentGet.getLastname();
                        viewModelParentPhoneNo = viewModelParentGet.getPhone_no();
                    }
                    // read (viewModel.parent.get().firstname + " ") + viewModel.parent.get().lastname
                    viewModelParentName = ((viewModelParentFirstname) + (" ")) + (viewModelParentLastname);
            }
            // 0xe = 0x2 | 0x4 | 0x8, the same rule for onNextClickListener.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onNextClickListener
                        viewModelOnNextClickListener = viewModel.getOnNextClickListener();
                    }
                    // Slot 1 is registered the same way, for the listener field.
                    updateRegistration(1, viewModelOnNextClickListener);


                    if (viewModelOnNextClickListener != null) {
                        // read viewModel.onNextClickListener.get()
                        viewModelOnNextClickListenerGet = viewModelOnNextClickListener.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // These three are written only when the parent was read in this pass, because the mask
            // equals the read mask 0xd. For example, dirtyFlags 0x2 skips them and only resets the
            // button's listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelParentEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelParentName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelParentPhoneNo);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null listener, whether from a null view model, a null field or a null value,
            // leaves the button with no click handler.
            this.btNext.setOnClickListener(viewModelOnNextClickListenerGet);
        }
    }

    public static VerifyFragmentBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VerifyFragmentBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VerifyFragmentBinding>inflate(inflater, norritra.android.iconnect.R.layout.verify_fragment, root, attachToRoot, bindingComponent);
    }
    public static VerifyFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VerifyFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no LayoutParams from the layout. bind then
        // checks the root's tag.
        return bind(inflater.inflate(norritra.android.iconnect.R.layout.verify_fragment, null, false), bindingComponent);
    }
    public static VerifyFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VerifyFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag or one from another layout throws.
        if (!"layout/verify_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VerifyFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.parent
        flag 1 (0x2L): viewModel.onNextClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
