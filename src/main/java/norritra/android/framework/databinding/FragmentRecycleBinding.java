/*
 * Ties the fragment_recycle layout to a binding object. The static inflate and bind methods check
 * or create the view tree, and the constructor finds the root FrameLayout and the list by slot. A
 * single dirty-flag word tracks whether a binding pass is pending. invalidateAll,
 * hasPendingBindings and executeBindings share that word under the binding's own lock, while
 * setting the view model only stores the reference and does not touch the flags.
 */
package norritra.android.framework.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import norritra.android.framework.BR;
import norritra.android.framework.R;
import norritra.android.framework.recycler.BaseRecycleViewModel;

/**
 * Binding for fragment_recycle: the RecyclerView `list` and one variable, viewModel (id 4). The
 * view model is only held; BaseRecycleFragment gives the list its layout manager and adapter
 * itself, so nothing is bound from it.
 */
public class FragmentRecycleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is found by view id and slot 0 is the root, so mapBindings is asked for two
        // slots.
        sViewsWithIds.put(R.id.list, 1);
    }

    // views
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    @Nullable
    private BaseRecycleViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentRecycleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's layout tag is cleared here, after bind has checked it, and setRootTag then
        // links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags start at -1 and are narrowed here to the full-refresh bit, which also
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for a full refresh, and no other bit is set anywhere in this class.
            mDirtyFlags = 0x2L;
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
        // Returns true only for BR.viewModel (4) and refuses any other id with false. A value that
        // is not a BaseRecycleViewModel fails the cast, while null is accepted.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseRecycleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseRecycleViewModel viewModel) {
        // No expression reads the view model, so setting it asks for no rebind.
        this.mViewModel = viewModel;
    }

    @Nullable
    public BaseRecycleViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so there is no local field id to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound; this pass only clears the pending flag.
        synchronized (this) {
            // Reading and clearing under one lock means a flag raised after this point survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRecycleBinding>inflate(inflater, R.layout.fragment_recycle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_recycle, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRecycleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecycleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails the equals check and throws.
        if (!"layout/fragment_recycle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecycleBinding(bindingComponent, view);
    }
}
