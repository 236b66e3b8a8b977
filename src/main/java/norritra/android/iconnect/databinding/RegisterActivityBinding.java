/*
 * Binds the register_activity layout, whose only mapped view is its root FrameLayout. The
 * constructor maps that view, clears its tag, ties the binding to the root and invalidates all.
 * That lets the first rebind pass run executeBindings, which only resets the dirty flag because
 * nothing is bound. The parentless inflate overloads reach the constructor through bind, which
 * checks the tag first.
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
 * Binding for register_activity with no variables and no observed fields. The layout only holds
 * the RegisterFragment.
 */
public class RegisterActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mboundView0;
    /**
     * All bits set at start means pending bindings until the first pass. invalidateAll then uses
     * only 1L.
     */
    private long mDirtyFlags = -1L;

    public RegisterActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is requested and slot 0 is the root view. There are no includes and no views
        // with ids, as both static tables are null.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout tag checked by bind once the view has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flags are guarded by this object's lock, which is shared with executeBindings
            // and hasPendingBindings.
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
        // With no variables in the layout, every id returns false, BR.viewModel too.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the super constructor, so no field change is ever
        // handled.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags ends the pending state; the copied value is unused.
            this.mDirtyFlags = 0L;
        }

    }

    public static RegisterActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RegisterActivityBinding>inflate(inflater, R.layout.register_activity, root, attachToRoot, bindingComponent);
    }

    public static RegisterActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and relies on bind's tag check for the result.
        return bind(inflater.inflate(R.layout.register_activity, null, false), bindingComponent);
    }

    public static RegisterActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries the register_activity layout tag, including when the
        // tag is null.
        if (!"layout/register_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new RegisterActivityBinding(bindingComponent, view);
        }
    }
}
