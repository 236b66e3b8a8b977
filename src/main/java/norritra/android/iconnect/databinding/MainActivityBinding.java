/*
 * Exposes the main panel and sliding layer of the main_activity layout as public fields, filled
 * from the mapBindings array when an instance is built. The static inflate and bind methods create
 * instances, and bind first checks the root's layout tag. The dirty flag is guarded by the
 * instance lock and only tracks whether the rebind pass has run since the last invalidateAll.
 * setVariable accepts nothing and no field is observed.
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

import com.wunderlist.slidinglayer.SlidingLayer;

import norritra.android.iconnect.R;

/**
 * Binding for main_activity with no variables and no observed fields. It gives the main panel
 * and the sliding layer that holds the slide menu.
 */
public class MainActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 go to the main panel and the sliding layer. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_panel, 1);
        sViewsWithIds.put(R.id.sliding_layer, 2);
    }

    public final FrameLayout mainPanel;
    private final FrameLayout mboundView0;
    public final SlidingLayer slidingLayer;
    private long mDirtyFlags = -1L;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, then the two views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The casts assume the layout's views have these types; a mismatch throws
        // ClassCastException here.
        this.mainPanel = (FrameLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's layout tag is cleared after mapping, so the same view cannot pass bind again.
        this.mboundView0.setTag(null);
        this.slidingLayer = (SlidingLayer) bindings[2];
        setRootTag(root);
        // Overwrites the -1 start value with the single bit this binding uses.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it means a rebind is due.
            this.mDirtyFlags = 1L;
        }

        // Asks for the rebind once the lock is released.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings sets the flag back to zero.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change needs a rebind.
        return false;
    }

    protected void executeBindings() {
        // Nothing is bound; this pass only clears the pending flag.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil, attaching only when attachToRoot
        // is true.
        return DataBindingUtil.<MainActivityBinding>inflate(inflater, R.layout.main_activity, root, attachToRoot, bindingComponent);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and no attaching. bind then checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.main_activity, null, false), bindingComponent);
    }

    public static MainActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not name main_activity, or whose tag is already null, throws
        // RuntimeException.
        if (!"layout/main_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MainActivityBinding(bindingComponent, view);
        }
    }
}
