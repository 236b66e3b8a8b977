/*
 * Exposes the menu button of the notification_fragment layout as a public field, taken from the
 * mapBindings array. The static inflate and bind methods build instances, and bind refuses a root
 * whose tag does not name this layout. After construction the root's tag is cleared and the
 * binding is marked dirty. A rebind pass, run under the instance lock, only resets that flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import norritra.android.iconnect.R;

/**
 * Binding for notification_fragment: the header's menu button and the root. The layout has no variables and no
 * expressions; the notification list is a child fragment declared in the layout.
 */
public class NotificationFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The menu button is found by id into slot 1. Slot 0 is the root.
        sViewsWithIds.put(R.id.bt_slide_menu, 1);
    }

    @NonNull
    public final ImageView btSlideMenu;
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public NotificationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields; two views, the root (0) and the menu button (1, found by id).
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btSlideMenu = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so passing this view to bind again throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. hasPendingBindings reports true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since there is nothing else to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing the flags ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When given a parent, DataBindingUtil inflates into it and attaches the view only if
        // asked.
        return DataBindingUtil.<NotificationFragmentBinding>inflate(inflater, R.layout.notification_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then bound, so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.notification_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static NotificationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one whose tag has already been cleared, throws
        // RuntimeException.
        if (!"layout/notification_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationFragmentBinding(bindingComponent, view);
    }
}
