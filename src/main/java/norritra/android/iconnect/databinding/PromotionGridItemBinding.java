/*
 * Fills one promotion grid cell from a PromotionCateViewModel: its title and date ObservableFields
 * are shown as text, while the image view is only exposed through a field. setViewModel and
 * changes to either field set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings takes and zeroes the bits, rereads just the fields they cover, moves its
 * listeners to the view model's current fields and writes both texts through
 * TextViewBindingAdapter. The constructor starts with a full refresh, and bind refuses views from
 * other layouts.
 */
package norritra.android.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;
import norritra.android.iconnect.function.promotion.grid.PromotionCateViewModel;

/**
 * Binds a PromotionCateViewModel's title and date to a promotion_grid_item cell. Dirty bits: 0x1
 * title, 0x2 date, 0x4 view model replaced, 0x8 full refresh.
 */
@SuppressWarnings("unchecked")
public class PromotionGridItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image has no expression; the adapter loads it.
        sViewsWithIds.put(R.id.image, 3);
    }

    // views
    @NonNull
    public final AppCompatTextView date;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final LinearLayout wrapper;
    // variables
    @Nullable
    private PromotionCateViewModel mViewModel;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public PromotionGridItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observed field slots: 0 title, 1 date.
        super(bindingComponent, root, 2);
        // 4 view slots: 0 wrapper (the root), 1 title, 2 date, 3 image.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.date = (AppCompatTextView) bindings[2];
        this.date.setTag(null);
        // The image's tag is left untouched; it was matched by id rather than by a binding tag.
        this.image = (AppCompatImageView) bindings[3];
        this.title = (AppCompatTextView) bindings[1];
        this.title.setTag(null);
        this.wrapper = (LinearLayout) bindings[0];
        this.wrapper.setTag(null);
        // Marks the root with this binding so it can be found again from the cell's view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending bits give way to 0x8, which both 0xd and 0xe contain, so
            // title and date are both reread.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass zeroes the flags, and again after any setter
            // call or field change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.viewModel returns false, so the caller knows this layout has no
        // such variable.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((PromotionCateViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 lies in both masks, so a new view model rereads title and date. With null, both
     * listeners are dropped and both texts are set to null.
     */
    public void setViewModel(@Nullable PromotionCateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public PromotionCateViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the title field, so its change sets 0x1; slot 1, the date, sets 0x2.
                // Other slots return false.
                return onChangeField(fieldId, 0x1L);
            case 1:
                return onChangeField(fieldId, 0x2L);
        }
        return false;
    }

    /**
     * Returns true only when it set a bit, which is what makes the base class schedule a rebind; a
     * change with any fieldId other than 0 is ignored.
     */
    private boolean onChangeField(int fieldId, long flag) {
        // Only fieldId 0, a whole-value change of the ObservableField, marks it dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step lets a change that arrives mid-pass set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PromotionCateViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelDate = null;
        String viewModelDateGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = title, view model or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Registering a null field drops the listener left on the previous view model's
                // title.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0xe = date, view model or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelDate = viewModel.getDate();
                }
                updateRegistration(1, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                }
            }
        }
        // Example: after only the date changes the flags are 0x2; 0x2 & 0xe is 2, so the date text
        // is set, while 0x2 & 0xd is 0, so the title text is not touched.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.date, viewModelDateGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }

    @NonNull
    public static PromotionGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotionGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PromotionGridItemBinding>inflate(inflater, R.layout.promotion_grid_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PromotionGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotionGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not resolved against
        // one, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.promotion_grid_item, null, false), bindingComponent);
    }

    @NonNull
    public static PromotionGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotionGridItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for promotion_grid_item passes; any other view throws a
        // RuntimeException naming the tag it carries.
        if (!"layout/promotion_grid_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromotionGridItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
