/*
 * Keeps the toolbar of promotion_detail_activity in step with a DetailViewModel: its menu field
 * becomes the toolbar title and its title field the subtitle. Setting the view model or changing
 * either observed field only sets a bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and zeroes those bits, rereads only the fields they cover,
 * moves its listeners onto the view model's current ObservableFields and writes the strings to the
 * toolbar. The bind and inflate factories create the instance, and the constructor starts it with
 * a full refresh.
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
import android.widget.LinearLayout;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;
import norritra.android.iconnect.function.detail.DetailViewModel;

/**
 * Binding for promotion_detail_activity: the toolbar shows viewModel.menu as its title and
 * viewModel.title as its subtitle. Observed fields: menu in slot 0, title in slot 1. Flags: 0x1
 * menu, 0x2 title, 0x4 viewModel, 0x8 full refresh.
 */
@SuppressWarnings("unchecked")
public class PromotionDetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both bound views are found through their binding tags, so no view needs an id
     * lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Title and subtitle are written here only in passes whose dirty bits cover them; a pass with
     * other bits leaves the toolbar text as it was.
     */
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private DetailViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to super is the number of observed field slots, menu and title; the 2 passed to
     * mapBindings is the number of bound views. Ending with invalidateAll sets the full-refresh
     * bit, so the first pass fills both toolbar texts even if no view model has been set, in which
     * case both become null.
     */
    public PromotionDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Two views: the root (0) and the toolbar (1, tagged binding_1). The detail fragment's
        // view carries its own binding and is skipped.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag held the marker that mapBindings matched on; once the view is captured in a
        // field the marker is cleared.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        // Marks the root with this binding so it can be found again from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending bits are replaced by the full-refresh bit 0x8, which
            // both masks 0xd and 0xe contain, so the next pass rereads menu and title.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass zeroes the flags, and true again after
            // any setter call or field change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.viewModel returns false, which tells the caller this layout has no
        // such variable.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((DetailViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null; the next pass then drops both field listeners and sets title and subtitle to
     * null. Bit 0x4 lies in both masks, so a new view model rereads both fields.
     */
    public void setViewModel(@Nullable DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public DetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for menu, 1 for title. Any other
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMenu((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMenu(ObservableField<String> viewModelMenu, int fieldId) {
        // fieldId 0 means the whole ObservableField value changed; any other id returns false and
        // marks nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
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
        // Flags are copied and zeroed in one locked step, so a change arriving while this pass
        // runs sets fresh bits and gets its own rebind instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DetailViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMenu = null;
        String viewModelMenuGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;

        // 0xf is every bit in use; with no bit set nothing is reread or written.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8: menu is reread on its own change, a new view model or a full
            // refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelMenu = viewModel.getMenu();
                }
                // Registering even when the field is null drops the listener left on a previous
                // view model's field, so its later changes no longer reach this binding.
                updateRegistration(0, viewModelMenu);
                if (viewModelMenu != null) {
                    viewModelMenuGet = viewModelMenu.get();
                }
            }
            // 0xe = 0x2 | 0x4 | 0x8, the same rule for title.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // Example: with only 0x2 set after a title change, 0x2 & 0xd is 0, so setTitle is skipped
        // and the toolbar title keeps its text, while 0x2 & 0xe is 2 and the subtitle is updated.
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbar.setTitle(viewModelMenuGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbar.setSubtitle(viewModelTitleGet);
        }
    }

    @NonNull
    public static PromotionDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotionDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PromotionDetailActivityBinding>inflate(inflater, R.layout.promotion_detail_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PromotionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotionDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout_ attributes on the root are not resolved against
        // one, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.promotion_detail_activity, null, false), bindingComponent);
    }

    @NonNull
    public static PromotionDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotionDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag; any other view, including one from a
        // different layout, throws a RuntimeException that names the tag it found.
        if (!"layout/promotion_detail_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromotionDetailActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.menu
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
