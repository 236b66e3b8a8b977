/*
 * Links the filter button's click listener to an observable field on the view model and keeps it
 * current. Setting the view model, or a change in that field, sets a dirty bit and asks for a
 * rebind. executeBindings then takes the bits under the instance lock, re-reads the field,
 * registers it in observed slot 0 and puts its value on the button. The menu button and toolbar
 * are only exposed as fields; nothing is bound to them. Instances come from the static inflate and
 * bind methods, and bind checks the root's layout tag first.
 */
package norritra.android.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;
import norritra.android.iconnect.function.poi.POIViewModel;

/**
 * Binds the poi_fragment layout to a POIViewModel: the filter button gets the view model's
 * onFilterClickListener. The map is a child fragment (R.id.maps) declared in the layout. Bit 0x1
 * is the listener field, 0x2 the viewModel and 0x4 a full refresh.
 */
@SuppressWarnings("unchecked")
public class PoiFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the toolbar and menu button are found by id. The filter button is not listed here
        // and is placed in slot 1 without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.bt_slide_menu, 3);
    }

    @NonNull
    public final ImageView btFilter;
    @NonNull
    public final ImageView btSlideMenu;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    private POIViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public PoiFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed field slot: 0 onFilterClickListener.
        super(bindingComponent, root, 1);
        // Four views: 0 the root, 1 the filter button (by tag), 2 toolbar and 3 the menu button
        // (by id).
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btFilter = (ImageView) bindings[1];
        // Its tag is cleared once the field holds it, as is done for the root below.
        this.btFilter.setTag(null);
        this.btSlideMenu = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        // Sets only the full-refresh bit 0x4, which passes the 0x7 test in executeBindings. So the
        // first pass reads the view model and sets the button's listener, null if no view model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 start value, means a pass is owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted. A value of another type throws ClassCastException at
        // the cast, and null is allowed.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((POIViewModel) variable);
                break;
            default:
                // Any other id leaves the binding unchanged and returns false.
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable POIViewModel ViewModel) {
        // Assigned before bit 0x2 is raised, so a pass that sees the bit reads this view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The bit is set without comparing old and new values, so setting the same view model
        // again still rereads its listener field.
        super.requestRebind();
    }

    @Nullable
    public POIViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, through updateRegistration in executeBindings. Any
        // other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOnFilterClickListener((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOnFilterClickListener(ObservableField<View.OnClickListener> viewModelOnFilterClickListener, int fieldId) {
        switch (fieldId) {
            // A change to the field arrives with field id 0 here and marks bit 0x1. Returning true
            // tells the base class a rebind is needed.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // Other field ids do not affect the listener, so no rebind is asked for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change arriving during this pass
            // sets fresh bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        final POIViewModel viewModel = mViewModel;
        ObservableField<View.OnClickListener> viewModelOnFilterClickListener = null;
        View.OnClickListener viewModelOnFilterClickListenerGet = null;

        // Any of the three bits reruns the whole read. For example, 0x1 & 0x7 = 0x1 after a field
        // change and 0x2 & 0x7 = 0x2 after a new view model; both are non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.onFilterClickListener.get()
            if (viewModel != null) {
                // With no view model the field stays null, and the rest of the block then clears
                // the listener.
                viewModelOnFilterClickListener = viewModel.getOnFilterClickListener();
            }
            // Points observed slot 0 at the current field. With null, the earlier registration is
            // dropped, so an old view model's field no longer triggers rebinds.
            updateRegistration(0, viewModelOnFilterClickListener);
            if (viewModelOnFilterClickListener != null) {
                // A field holding null also leaves the listener null.
                viewModelOnFilterClickListenerGet = viewModelOnFilterClickListener.get();
            }
            // Setting null removes any listener an earlier pass had put on the button.
            this.btFilter.setOnClickListener(viewModelOnFilterClickListenerGet);
        }
    }

    @NonNull
    public static PoiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PoiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates into it and attaches the view only when
        // attachToRoot is true.
        return DataBindingUtil.<PoiFragmentBinding>inflate(inflater, R.layout.poi_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PoiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PoiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached and handed to bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.poi_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static PoiFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PoiFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not tagged for poi_fragment, or one whose tag a previous binding cleared, throws
        // RuntimeException.
        if (!"layout/poi_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PoiFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.onFilterClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
