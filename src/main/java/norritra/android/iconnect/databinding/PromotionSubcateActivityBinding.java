/*
 * Shows the title of a PromotionCateViewModel as the toolbar title of promotion_subcate_activity,
 * with promotionFragment exposed as the container for the list. A new view model or a title change
 * only sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings then
 * takes and zeroes the bits, rereads the title, moves its listener to the current title field and
 * passes the string to toolbar.setTitle. Since there is one bound field, every pending bit
 * triggers that same update.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;
import norritra.android.iconnect.function.promotion.grid.PromotionCateViewModel;

/**
 * Binds the category title of a PromotionCateViewModel to the toolbar of
 * promotion_subcate_activity; the list fragment goes into promotionFragment. Dirty bits: 0x1
 * title, 0x2 view model replaced, 0x4 full refresh.
 */
@SuppressWarnings("unchecked")
public class PromotionSubcateActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container carries no binding expression, so it is looked up by this id and stored in
        // slot 2.
        sViewsWithIds.put(R.id.promotion_fragment, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout promotionFragment;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private PromotionCateViewModel mViewModel;

    /**
     * Every bit is set here, but the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PromotionSubcateActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed field slot: 0 title.
        super(bindingComponent, root, 1);
        // 3 view slots: 0 the root, 1 toolbar, 2 the fragment container.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Matched by id rather than by a binding tag, so its tag is not cleared.
        this.promotionFragment = (FrameLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x4, which the 0x7 mask contains, makes the next pass
            // rebind the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until a pass zeroes the flags, and turns true again
            // after a setter call or title change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.viewModel, so callers learn the variable is not
        // part of this layout.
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
     * A null view model is allowed; the next pass unregisters the title listener and clears the
     * toolbar title to null.
     */
    public void setViewModel(@Nullable PromotionCateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // The title is registered in slot 0 and is the only observed field; other slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // A change with fieldId 0, the whole value, sets 0x1 and returns true so a rebind is
        // scheduled; any other id changes nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a title change arriving during this pass
        // sets a new bit and is bound in a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PromotionCateViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;

        // 0x7 spans title 0x1, view model 0x2 and full refresh 0x4. Example: a new view model
        // gives flags 0x2, and 0x2 & 0x7 is 2, so the title is reread from it and set.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            // Registering null when there is no view model or no title field drops the listener
            // held on the previous field.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
            // app:title on the Toolbar, set through Toolbar.setTitle.
            this.toolbar.setTitle(viewModelTitleGet);
        }
    }

    @NonNull
    public static PromotionSubcateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotionSubcateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PromotionSubcateActivityBinding>inflate(inflater, R.layout.promotion_subcate_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PromotionSubcateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotionSubcateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment, then passed to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.promotion_subcate_activity, null, false), bindingComponent);
    }

    @NonNull
    public static PromotionSubcateActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotionSubcateActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged exactly for this layout makes bind throw a RuntimeException showing
        // the tag it found.
        if (!"layout/promotion_subcate_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromotionSubcateActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
