/*
 * Connects the views of the promotion_detail_fragment layout to a DetailViewModel. Three strings
 * (title, date, detail) and seven click listeners (the bottom button and six share icons) flow
 * from the model's ObservableFields into the views. The views are looked up once in the
 * constructor through mapBindings. setViewModel, invalidateAll and onFieldChange each record a
 * change as bits in mDirtyFlags under the object's lock. executeBindings later takes and clears
 * those bits, re-reads only the affected observables, re-registers them under slots 0 to 9, and
 * writes their values into the views.
 */
package norritra.android.iconnect.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;
import norritra.android.iconnect.function.detail.DetailViewModel;

/**
 * Unchecked warnings are silenced because onFieldChange casts a plain Object to ObservableField of
 * a specific element type.
 */
@SuppressWarnings("unchecked")
public class PromotionDetailFragmentBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. mapBindings puts the view with each id at
     * the paired index of its result, here 12 and 13, after the tagged views at 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imagePagerView, 12);
        sViewsWithIds.put(R.id.panel_social, 13);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatButton btBottom;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView date;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView dateNoti;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView detail;
    /**
     * Found by id through sViewsWithIds rather than by tag, so the constructor does not clear its
     * tag and executeBindings never writes to it.
     */
    @NonNull
    public final norritra.android.iconnect.view.ImagePagerView imagePagerView;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imgCallShare;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imgFacebookShare;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imgIgShare;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imgLinkShare;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imgMsgShare;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imgTwitterShare;
    /**
     * Root view at bindings index 0; no value from the model is written to it.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    /**
     * Found by id like imagePagerView; executeBindings never writes to it.
     */
    @NonNull
    public final android.widget.LinearLayout panelSocial;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView title;
    // variables
    @Nullable
    private DetailViewModel mViewModel;

    /**
     * The 10 passed to super is the number of observable slots, matching local field ids 0 to 9
     * used by updateRegistration and onFieldChange. The 14 passed to mapBindings is the size of
     * the view array, indices 0 to 13. These counts, the indices below and the flag bits must all
     * change together.
     */
    public PromotionDetailFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 10);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btBottom = (android.support.v7.widget.AppCompatButton) bindings[11];
        // Each tagged view has its tag cleared after lookup; imagePagerView and panelSocial, found
        // by id, are skipped.
        this.btBottom.setTag(null);
        this.date = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.date.setTag(null);
        this.dateNoti = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.dateNoti.setTag(null);
        this.detail = (android.support.v7.widget.AppCompatTextView) bindings[10];
        this.detail.setTag(null);
        this.imagePagerView = (norritra.android.iconnect.view.ImagePagerView) bindings[12];
        this.imgCallShare = (android.support.v7.widget.AppCompatImageView) bindings[8];
        this.imgCallShare.setTag(null);
        this.imgFacebookShare = (android.support.v7.widget.AppCompatImageView) bindings[4];
        this.imgFacebookShare.setTag(null);
        this.imgIgShare = (android.support.v7.widget.AppCompatImageView) bindings[6];
        this.imgIgShare.setTag(null);
        this.imgLinkShare = (android.support.v7.widget.AppCompatImageView) bindings[9];
        this.imgLinkShare.setTag(null);
        this.imgMsgShare = (android.support.v7.widget.AppCompatImageView) bindings[7];
        this.imgMsgShare.setTag(null);
        this.imgTwitterShare = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.imgTwitterShare.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.panelSocial = (android.widget.LinearLayout) bindings[13];
        this.title = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.title.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules the first
        // full bind, so the views show model values without any further call.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x800 (flag 11) rather than OR-ing it, because every mask tested in executeBindings
     * contains 0x800. This single bit therefore makes the next pass re-read all ten observables
     * and rewrite every bound view, and it covers any bits already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts at -1, so this reports pending work even before invalidateAll runs. It
     * returns false only after executeBindings has cleared the flags and no change has arrived
     * since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false without touching the binding.
     * For viewModel, a non-null value that is not a DetailViewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel variable
            case BR.viewModel:
                setViewModel((DetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is allowed. The next executeBindings then finds no observables, registers null in all
     * ten slots, and passes null text and null listeners to every view.
     */
    public void setViewModel(@Nullable DetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 10 (0x400) is in every mask, so a new model refreshes every view. For example,
            // 0x400 & 0xc02 = 0x400, which is nonzero, so title is re-read.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public DetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so slot n here must
     * name the same observable registered there, and its handler sets bit n. For example, a change
     * in slot 6 (date) sets 0x40. Ids outside 0 to 9 fall through and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnTwitterClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDetail((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelOnCallClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelOnCopyMessageClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 5 :
                return onChangeViewModelOnCopyUrlClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelOnBottomClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 8 :
                return onChangeViewModelOnInstagramClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 9 :
                return onChangeViewModelOnFacebookClickListener((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelOnTwitterClickListener(ObservableField<View.OnClickListener> viewModelOnTwitterClickListener, int fieldId) {
        // Only fieldId 0 sets the bit. Any other field id leaves the flags as they are and returns
        // false, so no refresh is recorded for it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is matched by mask 0xc02 and by no other field's mask, so a title change alone
     * refreshes only the title view.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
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
    private boolean onChangeViewModelDetail(ObservableField<String> viewModelDetail, int fieldId) {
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
    private boolean onChangeViewModelOnCallClickListener(ObservableField<View.OnClickListener> viewModelOnCallClickListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOnCopyMessageClickListener(ObservableField<View.OnClickListener> viewModelOnCopyMessageClickListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOnCopyUrlClickListener(ObservableField<View.OnClickListener> viewModelOnCopyUrlClickListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0xc40, which sets the same string into both date and dateNoti.
     */
    private boolean onChangeViewModelDate(ObservableField<String> viewModelDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOnBottomClickListener(ObservableField<View.OnClickListener> viewModelOnBottomClickListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 is matched by 0xd00 (0x100 | 0x400 | 0x800), the mask guarding imgIgShare.
     */
    private boolean onChangeViewModelOnInstagramClickListener(ObservableField<View.OnClickListener> viewModelOnInstagramClickListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 is matched by 0xe00 (0x200 | 0x400 | 0x800), the mask guarding imgFacebookShare.
     */
    private boolean onChangeViewModelOnFacebookClickListener(ObservableField<View.OnClickListener> viewModelOnFacebookClickListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and zeroes the flags inside the lock, then works only from the local copy. A change
     * arriving mid-pass therefore sets fresh bits for the following pass instead of being wiped.
     * Worked case: only title changed, so dirtyFlags = 0x2. Then 0x2 & 0xc02 is nonzero, while 0x2
     * & 0xc01, 0xc04 and every other mask is zero. Only viewModel.title is read, and only title
     * gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so any value not read in this pass stays null. This does no harm
        // because each view write below is guarded by the same mask as the read that fills it.
        android.view.View.OnClickListener viewModelOnBottomClickListenerGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnTwitterClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelDetail = null;
        android.view.View.OnClickListener viewModelOnCopyMessageClickListenerGet = null;
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener viewModelOnCopyUrlClickListenerGet = null;
        android.view.View.OnClickListener viewModelOnInstagramClickListenerGet = null;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelDetailGet = null;
        android.view.View.OnClickListener viewModelOnCallClickListenerGet = null;
        android.view.View.OnClickListener viewModelOnFacebookClickListenerGet = null;
        android.view.View.OnClickListener viewModelOnTwitterClickListenerGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnCallClickListener = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnCopyMessageClickListener = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnCopyUrlClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelDate = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnBottomClickListener = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnInstagramClickListener = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnFacebookClickListener = null;
        // mViewModel is read once into a local, so every read in this pass uses the same model
        // even if setViewModel runs meanwhile.
        norritra.android.iconnect.function.detail.DetailViewModel viewModel = mViewModel;

        // 0xfff covers flags 0 to 11. If no bit is set, all reads are skipped, and since every
        // write mask below lies inside 0xfff, nothing is written either.
        if ((dirtyFlags & 0xfffL) != 0) {


                // Each read mask is the field's own bit plus 0x400 (new model) and 0x800 (full
                // refresh); here 0x1 | 0x400 | 0x800 = 0xc01.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onTwitterClickListener
                            viewModelOnTwitterClickListener = viewModel.getOnTwitterClickListener();
                        }
                        // Slot 0 now watches the current observable in place of any earlier one,
                        // so if the model hands out a different ObservableField, change tracking
                        // follows it; null leaves the slot watching nothing.
                        updateRegistration(0, viewModelOnTwitterClickListener);
                        // If the model or its observable is null, the listener stays null and the
                        // write below clears the click listener on imgTwitterShare.
                        if (viewModelOnTwitterClickListener != null) {
                            // read viewModel.onTwitterClickListener.get()
                            viewModelOnTwitterClickListenerGet = viewModelOnTwitterClickListener.get();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(1, viewModelTitle);
                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.detail
                            viewModelDetail = viewModel.getDetail();
                        }
                        updateRegistration(2, viewModelDetail);
                        if (viewModelDetail != null) {
                            // read viewModel.detail.get()
                            viewModelDetailGet = viewModelDetail.get();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onCallClickListener
                            viewModelOnCallClickListener = viewModel.getOnCallClickListener();
                        }
                        updateRegistration(3, viewModelOnCallClickListener);
                        if (viewModelOnCallClickListener != null) {
                            // read viewModel.onCallClickListener.get()
                            viewModelOnCallClickListenerGet = viewModelOnCallClickListener.get();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onCopyMessageClickListener
                            viewModelOnCopyMessageClickListener = viewModel.getOnCopyMessageClickListener();
                        }
                        updateRegistration(4, viewModelOnCopyMessageClickListener);
                        if (viewModelOnCopyMessageClickListener != null) {
                            // read viewModel.onCopyMessageClickListener.get()
                            viewModelOnCopyMessageClickListenerGet = viewModelOnCopyMessageClickListener.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onCopyUrlClickListener
                            viewModelOnCopyUrlClickListener = viewModel.getOnCopyUrlClickListener();
                        }
                        updateRegistration(5, viewModelOnCopyUrlClickListener);
                        if (viewModelOnCopyUrlClickListener != null) {
                            // read viewModel.onCopyUrlClickListener.get()
                            viewModelOnCopyUrlClickListenerGet = viewModelOnCopyUrlClickListener.get();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                        updateRegistration(6, viewModelDate);
                        if (viewModelDate != null) {
                            // read viewModel.date.get()
                            viewModelDateGet = viewModelDate.get();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onBottomClickListener
                            viewModelOnBottomClickListener = viewModel.getOnBottomClickListener();
                        }
                        updateRegistration(7, viewModelOnBottomClickListener);
                        if (viewModelOnBottomClickListener != null) {
                            // read viewModel.onBottomClickListener.get()
                            viewModelOnBottomClickListenerGet = viewModelOnBottomClickListener.get();
                        }
                }
                // 0xd00 = 0x100 | 0x400 | 0x800. The masks for slots 8 and 9 differ from the 0xc..
                // pattern only because their own bits fall in the third hex digit.
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onInstagramClickListener
                            viewModelOnInstagramClickListener = viewModel.getOnInstagramClickListener();
                        }
                        updateRegistration(8, viewModelOnInstagramClickListener);
                        if (viewModelOnInstagramClickListener != null) {
                            // read viewModel.onInstagramClickListener.get()
                            viewModelOnInstagramClickListenerGet = viewModelOnInstagramClickListener.get();
                        }
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onFacebookClickListener
                            viewModelOnFacebookClickListener = viewModel.getOnFacebookClickListener();
                        }
                        updateRegistration(9, viewModelOnFacebookClickListener);
                        if (viewModelOnFacebookClickListener != null) {
                            // read viewModel.onFacebookClickListener.get()
                            viewModelOnFacebookClickListenerGet = viewModelOnFacebookClickListener.get();
                        }
                }
        }
        // Views are written in an order unrelated to the reads. Each write uses the same mask as
        // the read that filled its value, so no view is set from a local that was skipped.
        if ((dirtyFlags & 0xc80L) != 0) {
            this.btBottom.setOnClickListener(viewModelOnBottomClickListenerGet);
        }
        // One date value fills both date and dateNoti, so bit 0x40 refreshes both views together.
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.date, viewModelDateGet);
            TextViewBindingAdapter.setText(this.dateNoti, viewModelDateGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.detail, viewModelDetailGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.imgCallShare.setOnClickListener(viewModelOnCallClickListenerGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.imgFacebookShare.setOnClickListener(viewModelOnFacebookClickListenerGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.imgIgShare.setOnClickListener(viewModelOnInstagramClickListenerGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.imgLinkShare.setOnClickListener(viewModelOnCopyUrlClickListenerGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.imgMsgShare.setOnClickListener(viewModelOnCopyMessageClickListenerGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.imgTwitterShare.setOnClickListener(viewModelOnTwitterClickListenerGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    @NonNull
    public static PromotionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PromotionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates promotion_detail_fragment with root as parent, attaching only
        // when attachToRoot is true, and returns the binding for it.
        return android.databinding.DataBindingUtil.<PromotionDetailFragmentBinding>inflate(inflater, R.layout.promotion_detail_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PromotionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PromotionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.promotion_detail_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static PromotionDetailFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PromotionDetailFragmentBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string. A view from any other layout, or with
        // no tag, throws RuntimeException instead of having the wrong views cast into these
        // fields.
        if (!"layout/promotion_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromotionDetailFragmentBinding(bindingComponent, view);
    }
    // dirty flag values
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.onTwitterClickListener
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.detail
        flag 3 (0x8L): viewModel.onCallClickListener
        flag 4 (0x10L): viewModel.onCopyMessageClickListener
        flag 5 (0x20L): viewModel.onCopyUrlClickListener
        flag 6 (0x40L): viewModel.date
        flag 7 (0x80L): viewModel.onBottomClickListener
        flag 8 (0x100L): viewModel.onInstagramClickListener
        flag 9 (0x200L): viewModel.onFacebookClickListener
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
