/*
 * Connects the news detail layout to a NewsDetailViewModel, copying its title and detail strings
 * into two text views. setViewModel and changes in the observed fields set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads those bits and refreshes only the views whose
 * inputs changed. The static inflate and bind methods create instances, and bind requires the root
 * view to carry this layout's tag.
 */
package norritra.android.iconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;

public class NewsDetailFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, each keyed by id to its slot in the bindings
     * array: toolbar takes slot 3 and viewPager slot 4, after the bound views in slots 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.support.v7.widget.AppCompatTextView detail;
    public final android.support.v7.widget.AppCompatTextView title;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private norritra.android.iconnect.function.news.detail.NewsDetailViewModel mViewModel;
    // item status array
    private long mDirtyFlags = -1;
    
    public NewsDetailFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots, matching updateRegistration slot 0 for title
        // and slot 1 for detail; the 5 below is the number of views mapped.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.detail = (android.support.v7.widget.AppCompatTextView) bindings[2];
        // Bound views have their tags cleared once mapped, while toolbar and viewPager, found only
        // by id, keep theirs.
        this.detail.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.title.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone passes both the title mask 0xd and the
                // detail mask 0xe.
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
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel:
                setViewModel((norritra.android.iconnect.function.news.detail.NewsDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(norritra.android.iconnect.function.news.detail.NewsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both 0xd and 0xe, so a new view model, null included, rereads title
            // and detail.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public norritra.android.iconnect.function.news.detail.NewsDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDetail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // An ObservableField reports its own value change with fieldId 0; returning true tells
            // the base class to schedule a rebind, while other ids change nothing.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change arriving while views are
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDetailGet = null;
        norritra.android.iconnect.function.news.detail.NewsDetailViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelDetail = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For a title-only change dirtyFlags is 0x1: 0x1 & 0xd is nonzero so title is reread,
            // while 0x1 & 0xe is zero and detail is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves the slot 0 listener to the current title field, or drops it when the
                    // view model or field is null, so later set calls on that field reach
                    // onFieldChange.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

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
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model or field the string stays null and is passed to setText as
            // is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detail, viewModelDetailGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    
    public static NewsDetailFragmentBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsDetailFragmentBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NewsDetailFragmentBinding>inflate(inflater, norritra.android.iconnect.R.layout.news_detail_fragment, root, attachToRoot, bindingComponent);
    }
    public static NewsDetailFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsDetailFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is not attached and the caller must add
        // it.
        return bind(inflater.inflate(norritra.android.iconnect.R.layout.news_detail_fragment, null, false), bindingComponent);
    }
    public static NewsDetailFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsDetailFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Data binding writes this tag on the layout root; a view from another layout, or without
        // a tag, fails the check and throws.
        if (!"layout/news_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsDetailFragmentBinding(bindingComponent, view);
    }
}
