/*
 * Connects one notification list row to a NotificationListViewModel, copying its title, detail and
 * date strings into three text views. setViewModel and changes in the observed fields set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits and rewrites
 * only the affected views. The badge and wrapper views are mapped by id for outside use but
 * nothing here binds them. The static inflate and bind methods create instances, and bind checks
 * that the root carries this layout's tag.
 */
package norritra.android.iconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;

public class NotificationListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no bound expression: wrapper takes slot 4 and badge slot 5, after
     * frameLayout at 0, date at 1, title at 2 and des at 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrapper, 4);
        sViewsWithIds.put(R.id.badge, 5);
    }
    // views
    public final android.support.v7.widget.AppCompatTextView badge;
    public final android.support.v7.widget.AppCompatTextView date;
    public final android.support.v7.widget.AppCompatTextView des;
    /**
     * The root of the layout, bindings slot 0, kept private because no code outside reaches it
     * through this class.
     */
    private final android.widget.FrameLayout frameLayout;
    public final android.support.v7.widget.AppCompatTextView title;
    public final android.widget.LinearLayout wrapper;
    // variables
    private norritra.android.iconnect.function.notification.NotificationListViewModel mViewModel;
    // item status array
    private long mDirtyFlags = -1;
    
    public NotificationListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 counts observable slots, 0 for title, 1 for detail and 2 for date; the 6 below is
        // the number of views mapped.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // badge and wrapper are found only by id, so their tags are left as they are, unlike the
        // bound views.
        this.badge = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.date = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.date.setTag(null);
        this.des = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.des.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.title = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.title.setTag(null);
        this.wrapper = (android.widget.LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside all three field masks, so the first pass after construction
                // fills every text view.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel:
                setViewModel((norritra.android.iconnect.function.notification.NotificationListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(norritra.android.iconnect.function.notification.NotificationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c alike, so a new view model, null included,
            // rereads all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public norritra.android.iconnect.function.notification.NotificationListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from updateRegistration; slots outside 0 to 2 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDetail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what an ObservableField sends when its value is set; returning true
            // lets the base class schedule a rebind, and other ids change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDetail(android.databinding.ObservableField<java.lang.String> ViewModelDetail, int fieldId) {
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
    private boolean onChangeViewModelDate(android.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that lands during this
            // pass sets new bits and brings another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelDetailGet = null;
        java.lang.String viewModelDateGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        norritra.android.iconnect.function.notification.NotificationListViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelDetail = null;
        android.databinding.ObservableField<java.lang.String> viewModelDate = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, setViewModel leaves dirtyFlags at 0x8, and 0x8 & 0x19, 0x8 & 0x1a and
            // 0x8 & 0x1c are all nonzero, so every field is reread; a title-only change, 0x1,
            // passes only this mask.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Points the slot 0 listener at the current title field, or clears it when the
                    // view model or field is null, so later set calls on that field reach
                    // onFieldChange.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.getDetail();
                    }
                    updateRegistration(1, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.get()
                        viewModelDetailGet = viewModelDetail.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    // Re-registers slot 2 on the current date field; a field from a replaced view
                    // model no longer marks this binding dirty.
                    updateRegistration(2, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null view model or field leaves the string null, which setText receives unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The detail string goes to the des view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.des, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    
    public static NotificationListItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NotificationListItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding, optionally attaching the
        // root to the given parent.
        return android.databinding.DataBindingUtil.<NotificationListItemBinding>inflate(inflater, R.layout.notification_list_item, root, attachToRoot, bindingComponent);
    }
    public static NotificationListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NotificationListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached until the caller adds it.
        return bind(inflater.inflate(R.layout.notification_list_item, null, false), bindingComponent);
    }
    public static NotificationListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NotificationListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Data binding stores this tag on the layout root; a view from another layout, or with no
        // tag, throws with the tag it carried.
        if (!"layout/notification_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationListItemBinding(bindingComponent, view);
    }
}
