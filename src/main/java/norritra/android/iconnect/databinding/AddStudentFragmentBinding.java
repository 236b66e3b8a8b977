/*
 * Wraps the inflated add-student layout and copies an AddStudentViewModel's student-id text
 * watcher, add and register click listeners, and canRegister visibility flag onto its views. A
 * static inflate or bind call builds the instance, and setViewModel stores the model. Each change
 * marks bits in mDirtyFlags, and executeBindings later reads those bits once and refreshes only
 * the views whose inputs changed. The three observable fields are registered in slots 0 to 2, so
 * their change callbacks reach onFieldChange with those slot numbers. Flag reads and writes happen
 * under the instance lock, while view updates run outside it.
 */
package norritra.android.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;
import norritra.android.iconnect.base.BindingAdaptersKt;
import norritra.android.iconnect.function.addstudent.AddStudentViewModel;
import norritra.android.iconnect.shareadapter.TextWatcherAdapter;

public class AddStudentFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scrollPanel, 5);
    }

    @NonNull
    public final LinearLayout scrollPanel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    private AddStudentViewModel mViewModel;

    /**
     * Starts with every bit set, so the first executeBindings refreshes everything. Bit meanings
     * are in the flag mapping at the end of the class, and 0x10 is the bit invalidateAll uses.
     */
    private long mDirtyFlags = -1L;

    public AddStudentFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves observable slots 0, 1 and 2 for updateRegistration in executeBindings.
        // The 6 below is the number of mapped views, the highest slot 5 plus one.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the bound views have their tags cleared after mapping; toolbar and scrollPanel,
        // reached by id, are left untouched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollPanel = (LinearLayout) bindings[5];
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x10 rather than ORing it in. Every mask in executeBindings
            // includes 0x10, so the next pass re-reads all view-model values anyway.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Other ids are reported as not set.
            case BR.viewModel:
                setViewModel((AddStudentViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AddStudentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in every sub-mask of executeBindings, so a new view model, or null,
            // re-reads all three fields and the watcher. With null, each target gets null or
            // false.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public AddStudentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the register listener, 1 is
        // canRegister and 2 is the add listener. Returning true marks a rebind as needed, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOnRegisterClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 1:
                return onChangeViewModelCanRegister((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelOnAddClickListener((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOnRegisterClickListener(ObservableField<View.OnClickListener> viewModelOnRegisterClickListener, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-field change an ObservableField reports on set, sets the
            // bit. Other ids return false and cause no rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanRegister(ObservableField<Boolean> viewModelCanRegister, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelOnAddClickListener(ObservableField<View.OnClickListener> viewModelOnAddClickListener, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are snapshotted and cleared under the lock, so changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AddStudentViewModel viewModel = mViewModel;
        TextWatcherAdapter viewModelOnStudentIdChange = null;
        ObservableField<View.OnClickListener> viewModelOnRegisterClickListener = null;
        View.OnClickListener viewModelOnRegisterClickListenerGet = null;
        ObservableField<Boolean> viewModelCanRegister = null;
        boolean viewModelCanRegisterGet = false;
        ObservableField<View.OnClickListener> viewModelOnAddClickListener = null;
        View.OnClickListener viewModelOnAddClickListenerGet = null;
        // The masks pick which inputs to re-read. Example: canRegister.set(true) sets only 0x2.
        // Since 0x2 & 0x1a is nonzero but 0x2 & 0x18, 0x19 and 0x1c are all zero, only the
        // register button's visibility is refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {

            // read viewModel.getOnStudentIdChange()
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelOnStudentIdChange = viewModel.getOnStudentIdChange();
            }
            // read viewModel.onRegisterClickListener.get() and viewModel.onRegisterClickListener
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelOnRegisterClickListener = viewModel.getOnRegisterClickListener();
                }
                // updateRegistration runs even when the field is null, so switching view models
                // moves the slot 0 change listener to the new field or drops it.
                updateRegistration(0, viewModelOnRegisterClickListener);
                if (viewModelOnRegisterClickListener != null) {
                    viewModelOnRegisterClickListenerGet = viewModelOnRegisterClickListener.get();
                }
            }
            // read viewModel.canRegister.get() and viewModel.canRegister
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelCanRegister = viewModel.getCanRegister();
                }
                updateRegistration(1, viewModelCanRegister);
                // safeUnbox turns a missing field or a null value into false, so the register
                // button is then passed false.
                viewModelCanRegisterGet = DynamicUtil.safeUnbox(viewModelCanRegister != null ? viewModelCanRegister.get() : null);
            }
            // read viewModel.onAddClickListener.get() and viewModel.onAddClickListener
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelOnAddClickListener = viewModel.getOnAddClickListener();
                }
                updateRegistration(2, viewModelOnAddClickListener);
                if (viewModelOnAddClickListener != null) {
                    viewModelOnAddClickListenerGet = viewModelOnAddClickListener.get();
                }
            }

            if ((dirtyFlags & 0x18L) != 0) {
                // The watcher is added through addTextChangedListener on each pass whose flags
                // include 0x8 or 0x10.
                this.mboundView1.addTextChangedListener(viewModelOnStudentIdChange);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                this.mboundView2.setOnClickListener(viewModelOnAddClickListenerGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                BindingAdaptersKt.showOrHideView(this.mboundView3, viewModelCanRegisterGet);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                this.mboundView3.setOnClickListener(viewModelOnRegisterClickListenerGet);
            }
        }
    }

    @NonNull
    public static AddStudentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddStudentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddStudentFragmentBinding>inflate(inflater, norritra.android.iconnect.R.layout.add_student_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddStudentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddStudentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check also applies on
        // this path.
        return bind(inflater.inflate(norritra.android.iconnect.R.layout.add_student_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static AddStudentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddStudentFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the root tag written for this layout; any other view throws a RuntimeException
        // naming the tag it found.
        if (!"layout/add_student_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddStudentFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.onRegisterClickListener
        flag 1 (0x2L): viewModel.canRegister
        flag 2 (0x4L): viewModel.onAddClickListener
        flag 3 (0x8L): viewModel
    flag mapping end*/
}
