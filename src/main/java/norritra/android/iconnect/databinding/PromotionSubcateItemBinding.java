/*
 * Keeps one promotion row's title, date and detail texts in step with a view model whose three
 * values are observable string fields. Setting the view model or calling invalidateAll sets dirty
 * bits under the instance lock and asks for a rebind. When one of the registered fields is set,
 * onFieldChange adds that field's bit. The next executeBindings pass takes and clears the bits,
 * then reads again, registers again and writes only the fields whose masks match. The image view
 * is only exposed here and nothing is written to it.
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
 * Binds a PromotionCateViewModel's title, date and detail to the three texts of a
 * promotion_subcate_item row. Dirty bits: 0x1 title, 0x2 detail, 0x4 date, 0x8 view model
 * replaced, 0x10 full refresh.
 */
@SuppressWarnings("unchecked")
public class PromotionSubcateItemBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings only gathers this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image has no expression; the adapter loads it.
        sViewsWithIds.put(R.id.image, 4);
    }

    // views
    @NonNull
    public final AppCompatTextView date;
    @NonNull
    public final AppCompatTextView des;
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
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public PromotionSubcateItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observed field slots: 0 title, 1 detail, 2 date.
        super(bindingComponent, root, 3);
        // 5 view slots: 0 wrapper (the root), 1 title, 2 date, 3 des, 4 image.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Bound views carry tags only so mapBindings can find them, and each one is cleared once
        // it has been cast. The image was found by id, and its tag is not cleared.
        this.date = (AppCompatTextView) bindings[2];
        this.date.setTag(null);
        this.des = (AppCompatTextView) bindings[3];
        this.des.setTag(null);
        this.image = (AppCompatImageView) bindings[4];
        this.title = (AppCompatTextView) bindings[1];
        this.title.setTag(null);
        this.wrapper = (LinearLayout) bindings[0];
        this.wrapper.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to its binding
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ors. 0x10 on its own matches all three masks in
            // executeBindings, so any single-field bits still pending would add nothing.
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
        // Only BR.viewModel is known here. Any other id returns false, so a caller setting
        // variables by id learns this layout lacks it. A value of the wrong type fails at the
        // cast.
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

    public void setViewModel(@Nullable PromotionCateViewModel ViewModel) {
        // The reference is stored outside the lock, and only the dirty bit is guarded. A null view
        // model is accepted: the next pass then drops all three field listeners and writes null
        // texts.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of the binding itself hear of the change first. Then the pass is scheduled,
        // and since 0x8 is in all three masks it reads every field again.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public PromotionCateViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind. A slot that is not handled returns
        // false and is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeField(fieldId, 0x1L);
            case 1:
                return onChangeField(fieldId, 0x2L);
            case 2:
                return onChangeField(fieldId, 0x4L);
        }
        return false;
    }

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
        synchronized (this) {
            // The bits are read and cleared in one locked step. A field set while the pass runs
            // therefore raises a new bit and another rebind, and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PromotionCateViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelDetail = null;
        String viewModelDetailGet = null;
        ObservableField<String> viewModelDate = null;
        String viewModelDateGet = null;

        // 0x1f covers every bit. The read masks and write masks below are all subsets of it, so
        // with no bit set the pass does nothing.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = title, view model or full refresh.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Registration follows the read, so slot 0 listens to whatever field the current
                // view model holds. With a null view model, null is passed and the listener on the
                // previous field is removed.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0x1a = detail, view model or full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelDetail = viewModel.getDetail();
                }
                updateRegistration(1, viewModelDetail);
                if (viewModelDetail != null) {
                    viewModelDetailGet = viewModelDetail.get();
                }
            }
            // 0x1c = date, view model or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelDate = viewModel.getDate();
                }
                updateRegistration(2, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                }
            }
        }
        // Each write uses the same mask as its read, so a text is written only when its value was
        // just read. For example, dirtyFlags 0x4 writes the date and leaves the title and detail
        // as they are.
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null value, from a null view model or a null field, leaves the text view empty.
            TextViewBindingAdapter.setText(this.date, viewModelDateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The des view shows the detail field.
            TextViewBindingAdapter.setText(this.des, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }

    @NonNull
    public static PromotionSubcateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set as default on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotionSubcateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PromotionSubcateItemBinding>inflate(inflater, R.layout.promotion_subcate_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PromotionSubcateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotionSubcateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout attributes are not turned into
        // LayoutParams until it is added to one. bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.promotion_subcate_item, null, false), bindingComponent);
    }

    @NonNull
    public static PromotionSubcateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotionSubcateItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws, so a view from another layout cannot be wrapped as
        // this row.
        if (!"layout/promotion_subcate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromotionSubcateItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.detail
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
