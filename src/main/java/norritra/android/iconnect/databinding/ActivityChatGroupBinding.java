/*
 * Binds the activity_chat_group layout without data. The constructor maps the root LinearLayout,
 * the toolbar and the list into three slots, and a one-bit dirty word, guarded by the binding's
 * lock, records whether the scheduled pass has run. The static inflate overloads either go through
 * DataBindingUtil or inflate without a parent and call bind, which checks the layout tag first.
 */
package norritra.android.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import norritra.android.iconnect.R;

/**
 * Binding for activity_chat_group (the chat room screen) with no variables and no observed fields.
 * It gives the toolbar and the message list.
 */
public class ActivityChatGroupBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by view id, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.list, 2);
    }

    public final RecyclerView list;
    private final LinearLayout mboundView0;
    public final Toolbar toolbar;
    private long mDirtyFlags = -1L;

    public ActivityChatGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are three slots (root, toolbar and list), so bindings has length 3.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after bind has checked it, and setRootTag then links
        // the view to this binding.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single bit is the full-refresh flag, and it replaces the -1 from the field
            // initializer.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the super constructor, so no change is handled.
        return false;
    }

    protected void executeBindings() {
        // Nothing is bound; this pass only clears the pending flag.
        synchronized (this) {
            // Reading and clearing under the lock keeps any flag set in the meantime for the next
            // pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    public static ActivityChatGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChatGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChatGroupBinding>inflate(inflater, R.layout.activity_chat_group, root, attachToRoot, bindingComponent);
    }

    public static ActivityChatGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChatGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_chat_group, null, false), bindingComponent);
    }

    public static ActivityChatGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChatGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails the check and throws.
        if (!"layout/activity_chat_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityChatGroupBinding(bindingComponent, view);
        }
    }
}
