/*
 * Wraps the inflated event layout, exposing its toolbar, slide-menu button, list and calendar
 * buttons and NonSwipeableViewPager. It copies an EventViewModel's two click listeners onto the
 * list and calendar buttons. setViewModel, or a change to either observable listener field, sets a
 * bit in mDirtyFlags. executeBindings later reads the bits once and resets only the button whose
 * listener input changed. The listener fields occupy observable slots 0 and 1, which onFieldChange
 * maps back to bits 0x1 and 0x2.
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
import norritra.android.iconnect.function.event.EventViewModel;
import norritra.android.iconnect.view.NonSwipeableViewPager;

public class EventFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.bt_slide_menu, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    @NonNull
    public final android.widget.ImageView btEventCalendar;
    @NonNull
    public final android.widget.ImageView btEventList;
    @NonNull
    public final android.widget.ImageView btSlideMenu;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final NonSwipeableViewPager viewPager;
    @NonNull
    private final LinearLayout mboundView0;
    private EventViewModel mViewModel;

    /**
     * All bits set at start forces a full first pass. 0x8 is the invalidateAll bit, which lies
     * beyond the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;

    public EventFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves slots 0 and 1 for the two listener fields; six views are mapped, at indexes 0
        // to 5.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btEventCalendar = (ImageView) bindings[1];
        this.btEventCalendar.setTag(null);
        this.btEventList = (ImageView) bindings[2];
        this.btEventList.setTag(null);
        // btSlideMenu, toolbar and viewPager keep their tags because they have no bound
        // expressions; only the root and the two event buttons are cleared.
        this.btSlideMenu = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.viewPager = (NonSwipeableViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending bits are overwritten by 0x8. Both masks 0xd and 0xe include 0x8, so the next
            // pass re-reads both listeners anyway.
            mDirtyFlags = 0x8L;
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
            // Other ids are not set.
            case BR.viewModel:
                setViewModel((EventViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new model, or null, refreshes both buttons. With
            // null, each button gets a null listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public EventViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list listener field and slot 1 the calendar listener field, as registered
        // in executeBindings. A true result asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOnEventListClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 1:
                return onChangeViewModelOnEventCalendarClickListener((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOnEventListClickListener(ObservableField<View.OnClickListener> viewModelOnEventListClickListener, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, which ObservableField.set reports, counts as a change; other ids
            // leave the flags alone.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelOnEventCalendarClickListener(ObservableField<View.OnClickListener> viewModelOnEventCalendarClickListener, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a listener change that lands while views are
            // being updated sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EventViewModel viewModel = mViewModel;
        ObservableField<View.OnClickListener> viewModelOnEventListClickListener = null;
        View.OnClickListener viewModelOnEventListClickListenerGet = null;
        ObservableField<View.OnClickListener> viewModelOnEventCalendarClickListener = null;
        View.OnClickListener viewModelOnEventCalendarClickListenerGet = null;
        // 0xf covers every bit. Example: replacing the calendar listener sets 0x2. Since 0x2 & 0xe
        // is nonzero and 0x2 & 0xd is zero, only btEventCalendar gets a new listener.
        if ((dirtyFlags & 0xfL) != 0) {

            // read viewModel.onEventListClickListener.get() and viewModel.onEventListClickListener
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelOnEventListClickListener = viewModel.getOnEventListClickListener();
                }
                // Registration happens even for a null field, so moving to another view model
                // stops observing the old model's field.
                updateRegistration(0, viewModelOnEventListClickListener);
                if (viewModelOnEventListClickListener != null) {
                    viewModelOnEventListClickListenerGet = viewModelOnEventListClickListener.get();
                }
            }
            // read viewModel.onEventCalendarClickListener.get() and viewModel.onEventCalendarClickListener
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelOnEventCalendarClickListener = viewModel.getOnEventCalendarClickListener();
                }
                updateRegistration(1, viewModelOnEventCalendarClickListener);
                if (viewModelOnEventCalendarClickListener != null) {
                    viewModelOnEventCalendarClickListenerGet = viewModelOnEventCalendarClickListener.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                this.btEventCalendar.setOnClickListener(viewModelOnEventCalendarClickListenerGet);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                this.btEventList.setOnClickListener(viewModelOnEventListClickListenerGet);
            }
        }
    }

    @NonNull
    public static EventFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EventFragmentBinding>inflate(inflater, norritra.android.iconnect.R.layout.event_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(norritra.android.iconnect.R.layout.event_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static EventFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException with the found tag
        // is thrown before any cast.
        if (!"layout/event_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.onEventListClickListener
        flag 1 (0x2L): viewModel.onEventCalendarClickListener
        flag 2 (0x4L): viewModel
    flag mapping end*/
}
