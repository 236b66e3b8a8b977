/*
 * Connects the slide-out menu layout to a SlideLeftMenuViewModel, pushing its click listeners,
 * display name and cover image into the menu's views. The constructor pulls ten views out of the
 * inflated layout. After that, setViewModel, invalidateAll and changes to the view model's
 * observable fields only set bits in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits, re-reads just the affected properties and applies them to the views.
 * Every flag access is inside synchronized(this), so change callbacks and the binding pass can run
 * on different threads without losing a bit. The inflate and bind factories are the entry points,
 * and bind rejects any view not carrying this layout's tag.
 */
package norritra.android.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;

public class SlideLeftMenuFragmentBinding extends android.databinding.ViewDataBinding {

    /**
     * Both are null because this layout has no included layouts and no views looked up by id
     * alone. Every view the class holds therefore comes from a tagged position in the array
     * returned by mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * btNews is the only view exposed to callers besides btNotification. The other bound views
     * stay private and are reached only through executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout btNews;
    @NonNull
    public final android.widget.FrameLayout btNotification;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // view model
    @Nullable
    private norritra.android.iconnect.function.slideleftmenu.SlideLeftMenuViewModel mViewModel;
    /**
     * Starting at -1L sets every bit, so the binding counts as pending until the first
     * executeBindings. The constructor's invalidateAll then replaces this with 0x400 alone.
     */
    private long mDirtyFlags = -1L;

    public SlideLeftMenuFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of local observable slots. It matches ids 0–8 used by
        // updateRegistration and onFieldChange, one per ObservableField read from the view model.
        super(bindingComponent, root, 9);
        // The 10 is the count of tagged views; indexes 0–9 of bindings are cast to the fields
        // below. A layout change that moves or retypes a tagged view breaks these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btNews = (android.widget.LinearLayout) bindings[5];
        // After mapping, each view's tag is cleared so it no longer carries the binding marker.
        // The root instead records this binding through setRootTag.
        this.btNews.setTag(null);
        this.btNotification = (android.widget.FrameLayout) bindings[4];
        this.btNotification.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views show the view model's values, or nulls while
        // no view model is set.
        invalidateAll();
    }

    /**
     * Setting only 0x400 is enough to refresh everything, because every mask in executeBindings
     * includes 0x400. The assignment overwrites any bits already pending, which is harmless since
     * this single bit covers them all.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. executeBindings resets the flags to 0, so this turns false once a
     * pass has run and nothing changed since.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and the result tells a generic caller whether the id belongs
     * to this layout. A value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((norritra.android.iconnect.function.slideleftmenu.SlideLeftMenuViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Storing the model sets bit 0x200, which every mask includes, so the next pass re-reads all
     * nine properties and moves each registration to the new model's fields. Passing null makes
     * that pass unregister all slots and hand null listeners, text and image to every view.
     */
    public void setViewModel(@Nullable norritra.android.iconnect.function.slideleftmenu.SlideLeftMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public norritra.android.iconnect.function.slideleftmenu.SlideLeftMenuViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnPromotionClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeViewModelOnHomeClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeViewModelOnNotificationClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeViewModelOnEventClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelOnPOIClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeViewModelImageCover((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelOnNewsClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 8 :
                return onChangeViewModelOnLogoutClickListener((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports fieldId 0 when its value is replaced. Any other id leaves the
     * flags untouched and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelOnPromotionClickListener(ObservableField<View.OnClickListener> ViewModelOnPromotionClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnHomeClickListener(ObservableField<View.OnClickListener> ViewModelOnHomeClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnNotificationClickListener(ObservableField<View.OnClickListener> ViewModelOnNotificationClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnEventClickListener(ObservableField<View.OnClickListener> ViewModelOnEventClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * name uses the same rule but feeds text rather than a listener. Its bit 0x10 reaches only the
     * 0x610 blocks, so renaming never touches the click listeners.
     */
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnPOIClickListener(ObservableField<View.OnClickListener> ViewModelOnPOIClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageCover(ObservableField<String> ViewModelImageCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnNewsClickListener(ObservableField<View.OnClickListener> ViewModelOnNewsClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, the highest per-property bit. Above it are 0x200 for the view-model
     * reference and 0x400 for a full refresh.
     */
    private boolean onChangeViewModelOnLogoutClickListener(ObservableField<View.OnClickListener> ViewModelOnLogoutClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        android.view.View.OnClickListener viewModelOnNewsClickListenerGet = null;
        android.view.View.OnClickListener viewModelOnNotificationClickListenerGet = null;
        android.view.View.OnClickListener viewModelOnHomeClickListenerGet = null;
        android.view.View.OnClickListener viewModelOnEventClickListenerGet = null;
        java.lang.String viewModelNameGet = null;
        android.view.View.OnClickListener viewModelOnPOIClickListenerGet = null;
        java.lang.String viewModelImageCoverGet = null;
        android.view.View.OnClickListener viewModelOnPromotionClickListenerGet = null;
        android.view.View.OnClickListener viewModelOnLogoutClickListenerGet = null;
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving mid-pass sets a fresh bit
            // and causes another rebind instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnPromotionClickListener = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnHomeClickListener = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnNotificationClickListener = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnEventClickListener = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnLogoutClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        // Reading mViewModel once keeps every property in this pass coming from the same model,
        // even if setViewModel runs concurrently.
        norritra.android.iconnect.function.slideleftmenu.SlideLeftMenuViewModel viewModel = mViewModel;
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnPOIClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelImageCover = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnNewsClickListener = null;

        // 0x601 combines the promotion bit (0x1) with the view-model bit (0x200) and the
        // full-refresh bit (0x400). The same mask guards the matching view update below.
        if ((dirtyFlags & 0x601L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onPromotionClickListener
                    viewModelOnPromotionClickListener = viewModel.getOnPromotionClickListener();
                }
                // Re-registering on every matching pass moves the slot 0 listener to the current
                // field object. It also drops the listener when the field is null, so changes on
                // an old model's field no longer reach this binding.
                updateRegistration(0, viewModelOnPromotionClickListener);


                // A missing model or field leaves the listener null, which is then set on the view
                // and clears any earlier listener.
                if (viewModelOnPromotionClickListener != null) {
                    // read viewModel.onPromotionClickListener.get()
                    viewModelOnPromotionClickListenerGet = viewModelOnPromotionClickListener.get();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onHomeClickListener
                    viewModelOnHomeClickListener = viewModel.getOnHomeClickListener();
                }
                updateRegistration(1, viewModelOnHomeClickListener);


                if (viewModelOnHomeClickListener != null) {
                    // read viewModel.onHomeClickListener.get()
                    viewModelOnHomeClickListenerGet = viewModelOnHomeClickListener.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onNotificationClickListener
                    viewModelOnNotificationClickListener = viewModel.getOnNotificationClickListener();
                }
                updateRegistration(2, viewModelOnNotificationClickListener);


                if (viewModelOnNotificationClickListener != null) {
                    // read viewModel.onNotificationClickListener.get()
                    viewModelOnNotificationClickListenerGet = viewModelOnNotificationClickListener.get();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onEventClickListener
                    viewModelOnEventClickListener = viewModel.getOnEventClickListener();
                }
                updateRegistration(3, viewModelOnEventClickListener);


                if (viewModelOnEventClickListener != null) {
                    // read viewModel.onEventClickListener.get()
                    viewModelOnEventClickListenerGet = viewModelOnEventClickListener.get();
                }
        }
        // 0x700 is the logout bit 0x100 plus 0x600, following the same scheme as the other masks.
        if ((dirtyFlags & 0x700L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onLogoutClickListener
                    viewModelOnLogoutClickListener = viewModel.getOnLogoutClickListener();
                }
                updateRegistration(8, viewModelOnLogoutClickListener);


                if (viewModelOnLogoutClickListener != null) {
                    // read viewModel.onLogoutClickListener.get()
                    viewModelOnLogoutClickListenerGet = viewModelOnLogoutClickListener.get();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(4, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onPOIClickListener
                    viewModelOnPOIClickListener = viewModel.getOnPOIClickListener();
                }
                updateRegistration(5, viewModelOnPOIClickListener);


                if (viewModelOnPOIClickListener != null) {
                    // read viewModel.onPOIClickListener.get()
                    viewModelOnPOIClickListenerGet = viewModelOnPOIClickListener.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {


                // The property is read through getImage_cover, and its value goes to the cover
                // image view at the end of the pass.
                if (viewModel != null) {
                    // read viewModel.image_cover
                    viewModelImageCover = viewModel.getImage_cover();
                }
                updateRegistration(6, viewModelImageCover);


                if (viewModelImageCover != null) {
                    // read viewModel.image_cover.get()
                    viewModelImageCoverGet = viewModelImageCover.get();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onNewsClickListener
                    viewModelOnNewsClickListener = viewModel.getOnNewsClickListener();
                }
                updateRegistration(7, viewModelOnNewsClickListener);


                if (viewModelOnNewsClickListener != null) {
                    // read viewModel.onNewsClickListener.get()
                    viewModelOnNewsClickListenerGet = viewModelOnNewsClickListener.get();
                }
        }
        // apply the read values to the views
        if ((dirtyFlags & 0x680L) != 0) {

            // Each view is updated under the same mask that guarded its read. That way a view
            // receives a value only in a pass where that value was actually re-read.
            this.btNews.setOnClickListener(viewModelOnNewsClickListenerGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.btNotification.setOnClickListener(viewModelOnNotificationClickListenerGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The home listener goes on the first image view, mboundView1.
            this.mboundView1.setOnClickListener(viewModelOnHomeClickListenerGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The cover string, which may be null, is handed to the app's bindAvatarToImageView
            // adapter for mboundView2. That adapter, not this class, decides how to load or clear
            // the image.
            norritra.android.iconnect.base.BindingAdaptersKt.bindAvatarToImageView(this.mboundView2, viewModelImageCoverGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The name text goes to mboundView3 through the library's TextView setText adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Rows mboundView6 to mboundView9 receive the event, promotion, POI and logout
            // listeners, in that order.
            this.mboundView6.setOnClickListener(viewModelOnEventClickListenerGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView7.setOnClickListener(viewModelOnPromotionClickListenerGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView8.setOnClickListener(viewModelOnPOIClickListenerGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView9.setOnClickListener(viewModelOnLogoutClickListenerGet);
        }
    }

    /**
     * This overload and inflate(LayoutInflater) use DataBindingUtil's default component and
     * delegate to the overloads below.
     */
    @NonNull
    public static SlideLeftMenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SlideLeftMenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Here DataBindingUtil inflates the layout into the optional parent, attaching it only
        // when attachToRoot is true, and creates the binding for it.
        return DataBindingUtil.<SlideLeftMenuFragmentBinding>inflate(inflater, R.layout.slide_left_menu_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SlideLeftMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SlideLeftMenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and then calling bind leaves the caller to attach the root view
        // later.
        return bind(inflater.inflate(R.layout.slide_left_menu_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static SlideLeftMenuFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SlideLeftMenuFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with a null
        // tag, throws RuntimeException instead of failing later in the casts inside the
        // constructor.
        if (!"layout/slide_left_menu_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SlideLeftMenuFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.onPromotionClickListener
        flag 1 (0x2L): viewModel.onHomeClickListener
        flag 2 (0x4L): viewModel.onNotificationClickListener
        flag 3 (0x8L): viewModel.onEventClickListener
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.onPOIClickListener
        flag 6 (0x40L): viewModel.image_cover
        flag 7 (0x80L): viewModel.onNewsClickListener
        flag 8 (0x100L): viewModel.onLogoutClickListener
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
