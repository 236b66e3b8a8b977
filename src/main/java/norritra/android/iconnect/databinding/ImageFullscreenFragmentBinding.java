/*
 * Gives typed access to the views of the image_fullscreen_fragment layout. The constructor takes
 * its views from the mapBindings array and keeps the image view in a public field. The static
 * inflate and bind methods lead to an instance, and bind first checks the root view's layout tag.
 * A single dirty-flag long, guarded by the instance lock, is set by invalidateAll, read by
 * hasPendingBindings and zeroed by executeBindings. The viewModel setter never touches the flag,
 * so setting a view model starts no rebind.
 */
package norritra.android.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;
import norritra.android.iconnect.function.chatgroup.room.fullscreen.ImageFullScreenViewModel;

/**
 * Binding for image_fullscreen_fragment: one image page, photoView. One variable, viewModel,
 * which no expression reads, so nothing is observed.
 */
public class ImageFullscreenFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys view ids to slots in the bindings array. photoView takes slot 1 because slot 0 is
        // kept for the root, which is not looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoView, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView photoView;
    // variables
    @Nullable
    private ImageFullScreenViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 observed-field slots to the superclass, since nothing here is watched. mapBindings
     * then fills a 2-element array: index 0 is the root and index 1 is photoView, per
     * sViewsWithIds.
     */
    public ImageFullscreenFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checked, and setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        this.photoView = (ImageView) bindings[1];
        setRootTag(root);
        // Replaces the -1 initial value with the full-refresh bit and asks for a rebind. From here
        // until the first executeBindings, hasPendingBindings is true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the viewModel bit, 0x2 a full refresh; neither drives any view.
            mDirtyFlags = 0x2L;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. A value of another type fails the cast with
        // ClassCastException, while null passes the cast and is stored.
        if (BR.viewModel == variableId) {
            setViewModel((ImageFullScreenViewModel) variable);
        } else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ImageFullScreenViewModel ViewModel) {
        // Only stored: the layout shows nothing from it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public ImageFullScreenViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (0 slots), so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the whole pass, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ImageFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, and attachToRoot decides whether
        // the view is added to that parent.
        return DataBindingUtil.<ImageFullscreenFragmentBinding>inflate(inflater, R.layout.image_fullscreen_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImageFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then handed to bind, which checks the layout
        // tag.
        return bind(inflater.inflate(R.layout.image_fullscreen_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static ImageFullscreenFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageFullscreenFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this layout. A view from another layout, or a root already bound once
        // (its tag was cleared in the constructor), throws here.
        if (!"layout/image_fullscreen_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageFullscreenFragmentBinding(bindingComponent, view);
    }
}
