/*
 * Gives the splash screen's code typed access to its root and its splash2 view without binding any
 * data. The constructor maps both views and sets a single dirty bit. The scheduled executeBindings
 * pass only clears that bit. After the first pass, hasPendingBindings stays false, because no
 * variable or field exists that could set the bit again.
 */
package norritra.android.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import norritra.android.iconnect.R;

/**
 * Binding for splashscreen_activity with no variables and no observed fields. It maps the root and
 * the second splash image, which the activity shows after the first delay.
 */
public class SplashscreenActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // splash2 has no bound expression, so it is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash2, 1);
    }
    private final FrameLayout mboundView0;
    /**
     * Public so outside code can reach it. Its tag is left in place because it was found by id,
     * not by a binding tag.
     */
    public final View splash2;
    /**
     * This is -1 only until the constructor's invalidateAll replaces it with the single bit 1.
     */
    private long mDirtyFlags = -1L;

    public SplashscreenActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are two slots: 0 is the FrameLayout root and 1 is splash2.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.splash2 = (View) bindings[1];
        setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. Its sole effect is that hasPendingBindings reports true
            // until a pass runs.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Nothing is bound; this pass only clears the pending flag.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    public static SplashscreenActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SplashscreenActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SplashscreenActivityBinding>inflate(inflater, R.layout.splashscreen_activity, root, attachToRoot, bindingComponent);
    }

    public static SplashscreenActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SplashscreenActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.splashscreen_activity, null, false), bindingComponent);
    }

    public static SplashscreenActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SplashscreenActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout throws, so only a splashscreen_activity root is
        // accepted.
        if (!"layout/splashscreen_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SplashscreenActivityBinding(bindingComponent, view);
        }
    }
}
