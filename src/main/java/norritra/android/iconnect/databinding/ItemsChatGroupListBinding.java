/*
 * Binds one chat-group list row to a ChatGroupItemViewModel: five ObservableField<String> values
 * from the model (group name, display name, avatar image, date-time, last message) are pushed into
 * an image view and four text views. Changes arrive through setViewModel or through observer
 * callbacks in onFieldChange. Each of these only sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits under the lock and writes only the views whose
 * bits were set. Every static inflate and bind method ends in the constructor, which invalidates
 * everything so the first pass fills every view.
 */
package norritra.android.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;
import norritra.android.iconnect.base.BindingAdaptersKt;
import norritra.android.iconnect.function.chatgroup.list.ChatGroupItemViewModel;

public class ItemsChatGroupListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The avatar view is the only bound view exposed publicly; the four text views and the root
     * LinearLayout stay private and are written only by executeBindings.
     */
    public final AppCompatImageView image;
    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView4;
    private final AppCompatTextView mboundView5;
    /**
     * Read and written outside the lock; may be null, in which case every bound view receives null
     * on the next pass.
     */
    private ChatGroupItemViewModel mViewModel;
    /**
     * Dirty bits: 1 displayName, 2 lastMessage, 4 groupName, 8 image, 16 dateTime, 32 view model
     * replaced, 64 full invalidate. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ItemsChatGroupListBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 tells the base class how many observable fields it tracks, matching the local ids
        // 0 to 4 passed to updateRegistration; mapBindings is then asked for 6 views, indices 0 to
        // 5 of the layout.
        super(bindingComponent, root, 5);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.image = (AppCompatImageView) bindings[3];
        // Clears the marker tag that mapBindings used to find the view, so the tag slot is free
        // again; the same is done for every bound view below.
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, which lets the library map the view back to this
        // binding later.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 64, which every mask in executeBindings
        // includes, so the first pass populates all five views.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 64 alone already selects every group, so
            // bits set earlier add nothing.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // viewModel is the only variable this binding accepts; any other id returns false and
            // is ignored.
            case BR.viewModel:
                this.setViewModel((ChatGroupItemViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Storing the model and setting bit 32 makes the next pass re-fetch all five ObservableFields
     * from the new model and move the observer registrations onto them; notifyPropertyChanged lets
     * anything observing this binding's own viewModel property hear of the swap.
     */
    public void setViewModel(ChatGroupItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public ChatGroupItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Called by the base class when a registered field reports a change; localFieldId is the slot
     * that field was registered under in executeBindings (0 display name, 1 last message, 2 group
     * name, 3 image, 4 date-time). Returning true asks the base class to schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelDisplayName((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelLastMessage((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelGroupName((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelImage((ObservableField) object, fieldId);
            case BR.viewModel:
                return this.onChangeViewModelDateTime((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, the id ObservableField.set reports for a whole-value change, marks bit 1
     * dirty; any other id is ignored and returns false. The four handlers below follow the same
     * pattern with bits 2, 4, 8 and 16.
     */
    private boolean onChangeViewModelDisplayName(ObservableField<String> ViewModelDisplayName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLastMessage(ObservableField<String> ViewModelLastMessage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeViewModelGroupName(ObservableField<String> ViewModelGroupName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeViewModelImage(ObservableField<String> ViewModelImage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDateTime(ObservableField<String> ViewModelDateTime, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and zeroes the flags in one locked step, so a change arriving while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableField<String> viewModelDisplayName = null;
        String viewModelDisplayNameGet = null;
        String viewModelLastMessageGet = null;
        String viewModelGroupNameGet = null;
        String viewModelImageGet = null;
        String viewModelDateTimeGet = null;
        ChatGroupItemViewModel viewModel = this.mViewModel;
        // 127 is the OR of all seven bits, so this whole block is skipped when nothing is dirty.
        if ((127L & dirtyFlags) != 0L) {
            // Each group mask is its own field bit plus 32 and 64: 97 = 1 + 32 + 64, so the
            // display name is re-read when that field changed, the model was replaced, or
            // everything was invalidated; 98, 100, 104 and 112 do the same for bits 2, 4, 8 and
            // 16.
            if ((97L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelDisplayName = viewModel.getDisplayName();
                }

                // Moves the observer for slot 0 onto the field just fetched, which after a model
                // swap detaches it from the old model's field; with a null model the field is null
                // and the slot is left unobserved.
                this.updateRegistration(0, viewModelDisplayName);
                if (viewModelDisplayName != null) {
                    viewModelDisplayNameGet = viewModelDisplayName.get();
                }
            }

            ObservableField<String> viewModelLastMessage = null;
            if ((98L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelLastMessage = viewModel.getLastMessage();
                }

                this.updateRegistration(1, viewModelLastMessage);
                if (viewModelLastMessage != null) {
                    viewModelLastMessageGet = viewModelLastMessage.get();
                }
            }

            ObservableField<String> viewModelGroupName = null;
            if ((100L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelGroupName = viewModel.getGroupName();
                }

                this.updateRegistration(2, viewModelGroupName);
                if (viewModelGroupName != null) {
                    viewModelGroupNameGet = viewModelGroupName.get();
                }
            }

            ObservableField<String> viewModelImage = null;
            if ((104L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelImage = viewModel.getImage();
                }

                this.updateRegistration(3, viewModelImage);
                if (viewModelImage != null) {
                    viewModelImageGet = viewModelImage.get();
                }
            }

            ObservableField<String> viewModelDateTime = null;
            if ((112L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelDateTime = viewModel.getDateTime();
                }

                this.updateRegistration(4, viewModelDateTime);
                if (viewModelDateTime != null) {
                    viewModelDateTimeGet = viewModelDateTime.get();
                }
            }
        }

        // Writes are kept apart from the reads above but gated by the same masks, so a view is
        // written only when its value was re-read in this pass; for example dirtyFlags = 2 writes
        // only mboundView5, the last message.
        if ((104L & dirtyFlags) != 0L) {
            // Avatar loading is handed to the project's binding adapter, which receives the raw
            // string, possibly null.
            BindingAdaptersKt.bindAvatarToImageView(this.image, viewModelImageGet);
        }

        if ((100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGroupNameGet);
        }

        if ((97L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDisplayNameGet);
        }

        if ((112L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDateTimeGet);
        }

        if ((98L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelLastMessageGet);
        }

    }

    public static ItemsChatGroupListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.items_chat_group_list through DataBindingUtil with the default
        // component; attachToRoot decides whether the new row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemsChatGroupListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemsChatGroupListBinding>inflate(inflater, R.layout.items_chat_group_list, root, attachToRoot, bindingComponent);
    }

    public static ItemsChatGroupListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemsChatGroupListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are generated, then checks and wraps
        // the result through bind.
        return bind(inflater.inflate(R.layout.items_chat_group_list, null, false), bindingComponent);
    }

    public static ItemsChatGroupListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemsChatGroupListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string; any other tag, null included,
        // throws RuntimeException rather than binding a mismatched view.
        if (!"layout/items_chat_group_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemsChatGroupListBinding(bindingComponent, view);
        }
    }
}
