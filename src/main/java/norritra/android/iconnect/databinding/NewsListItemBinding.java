/*
 * Connects one news list row to a NewsItemViewModel, copying its title, detail and date strings
 * into three text views. setViewModel and changes in any of the three observed fields set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits and rewrites
 * only the views whose inputs changed. The image view is mapped by id but nothing here binds it.
 * The static inflate and bind methods create instances, and bind checks that the root carries this
 * layout's tag.
 */
package norritra.android.iconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;

public class NewsListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no bound expression: image takes slot 4, after wrapper at 0, title at
     * 1, date at 2 and des at 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
    }
    // views
    public final android.support.v7.widget.AppCompatTextView date;
    public final android.support.v7.widget.AppCompatTextView des;
    public final android.support.v7.widget.AppCompatImageView image;
    public final android.support.v7.widget.AppCompatTextView title;
    public final android.widget.LinearLayout wrapper;
    // variables
    private norritra.android.iconnect.function.news.list.NewsItemViewModel mViewModel;
    // item status array
    private long mDirtyFlags = -1;
    
    public NewsListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots: 0 for title, 1 for detail and 2 for date,
        // matching the updateRegistration calls.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.date = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.date.setTag(null);
        this.des = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.des.setTag(null);
        // image is mapped only by id, so unlike the bound views its tag is not cleared.
        this.image = (android.support.v7.widget.AppCompatImageView) bindings[4];
        this.title = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.title.setTag(null);
        this.wrapper = (android.widget.LinearLayout) bindings[0];
        this.wrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, which falls inside all three field masks 0x19, 0x1a and 0x1c, so
                // the next pass fills every text view.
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
                setViewModel((norritra.android.iconnect.function.news.list.NewsItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(norritra.android.iconnect.function.news.list.NewsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every field mask, so a new view model, null included, rereads title,
            // detail and date.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public norritra.android.iconnect.function.news.list.NewsItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; slots outside 0 to 2 are ignored and report no
        // change.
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
            // fieldId 0 is the notification an ObservableField sends when its value is set;
            // returning true makes the base class schedule a rebind, while other ids are ignored.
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
            // Marks only the date bit, so a date change never refreshes title or detail.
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
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDetailGet = null;
        norritra.android.iconnect.function.news.list.NewsItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelDetail = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDate = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The masks pick which fields to reread: for a date-only change dirtyFlags is 0x4, so
            // 0x4 & 0x19 and 0x4 & 0x1a are zero and only the 0x1c branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves the slot 0 listener to the current title field, or removes it when the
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
                    // Same re-registration for detail in slot 1; a replaced view model's old field
                    // stops notifying this binding.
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
                    updateRegistration(2, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // With a null view model or field the string stays null and goes to setText unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The view model's detail string is shown in the des view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.des, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    
    public static NewsListItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsListItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NewsListItemBinding>inflate(inflater, norritra.android.iconnect.R.layout.news_list_item, root, attachToRoot, bindingComponent);
    }
    public static NewsListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached and the caller must attach it.
        return bind(inflater.inflate(norritra.android.iconnect.R.layout.news_list_item, null, false), bindingComponent);
    }
    public static NewsListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag is put on the layout root by data binding; any other view, or one with no tag,
        // throws with the tag it found.
        if (!"layout/news_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsListItemBinding(bindingComponent, view);
    }
}
