/*
 * Binds the main fragment layout to a HomeViewModel and drives only two views from it: the ads
 * panel's visibility from showAdsView, and the image view at index 2 from adsImage. The other
 * views are only looked up by id and exposed as public fields, for other code to use directly.
 * setViewModel and the observable callbacks set bits in mDirtyFlags, and executeBindings consumes
 * those bits to refresh only the affected view. The static inflate and bind overloads all reach
 * the constructor, which calls invalidateAll for the first full pass.
 */
package norritra.android.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;
import norritra.android.iconnect.base.BindingAdaptersKt;
import norritra.android.iconnect.function.main.HomeViewModel;
import norritra.android.iconnect.view.ImagePagerView;
import norritra.android.iconnect.view.NewsPagerView;

public class MainFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to binding indexes 3 to 13. mapBindings fills those slots by id, while
        // indexes 0 to 2 come from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.bt_slide_menu, 4);
        sViewsWithIds.put(R.id.imagePagerView, 5);
        sViewsWithIds.put(R.id.newsPagerView, 6);
        sViewsWithIds.put(R.id.force_notification_panel, 7);
        sViewsWithIds.put(R.id.force_notification_close, 8);
        sViewsWithIds.put(R.id.force_notification, 9);
        sViewsWithIds.put(R.id.force_notification_date, 10);
        sViewsWithIds.put(R.id.force_notification_title, 11);
        sViewsWithIds.put(R.id.edt_search, 12);
        sViewsWithIds.put(R.id.bt_close, 13);
    }

    // views
    public final FrameLayout adsPanel;
    public final ImageView btClose;
    public final ImageView btSlideMenu;
    public final AppCompatEditText edtSearch;
    public final LinearLayout forceNotification;
    public final ImageButton forceNotificationClose;
    public final AppCompatTextView forceNotificationDate;
    public final LinearLayout forceNotificationPanel;
    public final AppCompatTextView forceNotificationTitle;
    public final ImagePagerView imagePagerView;
    private final FrameLayout mboundView0;
    private final ImageView mboundView2;
    public final NewsPagerView newsPagerView;
    public final Toolbar toolbar;
    // variables
    @Nullable
    private HomeViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MainFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two observable slots: 0 for showAdsView and 1 for adsImage. mapBindings needs
        // 14 slots, one per index 0 to 13.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.adsPanel = (FrameLayout) bindings[1];
        // Only the tagged views (indexes 0, 1 and 2) have their tags cleared; views found by id
        // keep theirs.
        this.adsPanel.setTag(null);
        this.btClose = (ImageView) bindings[13];
        this.btSlideMenu = (ImageView) bindings[4];
        this.edtSearch = (AppCompatEditText) bindings[12];
        this.forceNotification = (LinearLayout) bindings[9];
        this.forceNotificationClose = (ImageButton) bindings[8];
        this.forceNotificationDate = (AppCompatTextView) bindings[10];
        this.forceNotificationPanel = (LinearLayout) bindings[7];
        this.forceNotificationTitle = (AppCompatTextView) bindings[11];
        this.imagePagerView = (ImagePagerView) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.newsPagerView = (NewsPagerView) bindings[6];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        // invalidateAll replaces the -1 field initializer with the first-bind bit 0x8.
        invalidateAll();
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainFragmentBinding>inflate(inflater, R.layout.main_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.main_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static MainFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/main_fragment_0".equals(
                view.getTag()
        )) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" +
                            view.getTag()
            );
        }
        return new MainFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in both masks 0xd and 0xe, so the next pass refreshes both views.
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
        // Only BR.viewModel is accepted; other ids return false and change nothing. A wrong object
        // type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is part of both masks 0xd and 0xe, so replacing the view model re-reads both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for showAdsView and 1 for
        // adsImage. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowAdsView((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelAdsImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowAdsView(android.databinding.ObservableField<java.lang.Boolean> ViewModelObject, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets bit 0x1. Other ids return false,
        // and the adsImage handler below does the same with bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeViewModelAdsImage(android.databinding.ObservableField<java.lang.String> ViewModelObject, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Snapshot and reset under the lock, so bits set during this pass cause a later pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.showAdsView.get()
        java.lang.Boolean viewModelShowAdsViewGet = null;
        // localize variables for thread safety
        // viewModel.showAdsView.get() unboxed
        boolean viewModelShowAdsViewGetBoolean = false;
        // viewModel
        HomeViewModel viewModel = mViewModel;
        // viewModel.showAdsView
        ObservableField<Boolean> viewModelShowAdsView = null;
        // viewModel.adsImage
        ObservableField<String> viewModelAdsImage = null;
        // viewModel.adsImage.get()
        String viewModelAdsImageGet = null;


        if (((dirtyFlags & 0xfL) != 0)) {


            // 0xd is showAdsView (0x1), viewModel (0x4) and first bind (0x8). The adsImage bit 0x2
            // is left out, so an image change alone does not touch visibility. Example: a
            // showAdsView change gives flags 0x1, so this block runs and the 0xe block does not.
            if (((dirtyFlags & 0xdL) != 0)) {

                if (viewModel != null) {
                    // read viewModel.showAdsView
                    viewModelShowAdsView = viewModel.getShowAdsView();
                }
                // Called even with null, which drops the listener on any earlier showAdsView
                // observable.
                updateRegistration(0, viewModelShowAdsView);


                if (viewModelShowAdsView != null) {
                    // read viewModel.showAdsView.get()
                    viewModelShowAdsViewGet = viewModelShowAdsView.get();
                }


                // A null Boolean becomes false, so showOrHideView gets false whenever the view
                // model or its value is missing.
                viewModelShowAdsViewGetBoolean = DynamicUtil.safeUnbox(viewModelShowAdsViewGet);
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                if (viewModel != null) {
                    // read viewModel.adsImage
                    viewModelAdsImage = viewModel.getAdsImage();
                }
                updateRegistration(1, viewModelAdsImage);


                if (viewModelAdsImage != null) {
                    // read viewModel.adsImage.get()
                    viewModelAdsImageGet = viewModelAdsImage.get();
                }
            }
        }
        // batch bind
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdaptersKt.showOrHideView(this.adsPanel, viewModelShowAdsViewGetBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when the view model, adsImage or its value is null.
            BindingAdaptersKt.bindImageToImageView(this.mboundView2, viewModelAdsImageGet);
        }
    }
}
