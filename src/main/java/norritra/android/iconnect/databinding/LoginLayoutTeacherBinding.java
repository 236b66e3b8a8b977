/*
 * Binds a teacher login layout to a LoginViewModel: an auto-complete username field, a password
 * field and a button, inside a scroll view root. Changes are tracked as bits in mDirtyFlags.
 * setViewModel and the observable callbacks set bits, and requestRebind schedules executeBindings,
 * which takes and clears the bits and writes only the affected values into the views. The password
 * field is two-way: the inverse listener copies typed text back into viewModel.password. Every
 * static inflate and bind overload ends in the constructor, which maps the views and calls
 * invalidateAll to force a first full bind.
 */
package norritra.android.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import norritra.android.iconnect.BR;
import norritra.android.iconnect.R;
import norritra.android.iconnect.function.login.LoginViewModel;
import norritra.android.iconnect.shareadapter.TextWatcherAdapter;

public class LoginLayoutTeacherBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public final AutoCompleteTextView autoCompleteTextView2;

  private final NestedScrollView mboundView0;

  private final AppCompatEditText mboundView2;

  private final AppCompatButton mboundView3;

  /**
   * Two-way half of the password field: after a text change in mboundView2 it writes the current
   * text into viewModel.password, and does nothing while the view model or its password field is
   * null. It reads mViewModel at call time, so it keeps working after the view model is replaced.
   */
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.password.get()
      //         is viewModel.password.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      // localize variables for thread safety
      // viewModel.getPassword()
      android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getPassword() != null
      boolean viewModelPasswordJavaLangObjectNull = false;
      // viewModel
      norritra.android.iconnect.function.login.LoginViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelPassword = viewModel.getPassword();

        viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
        if (viewModelPasswordJavaLangObjectNull) {




          viewModelPassword.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  @Nullable
  private LoginViewModel mViewModel;

  public LoginLayoutTeacherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the number of observable slots (0 to 3) that updateRegistration and onFieldChange
    // use. mapBindings collects the four tagged views into bindings indexes 0 to 3.
    super(bindingComponent, root, 4);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.autoCompleteTextView2 = (AutoCompleteTextView) bindings[1];
    this.autoCompleteTextView2.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatEditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatButton) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // invalidateAll overwrites the all-ones field initializer with 0x20, so the first pass runs
    // every branch of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the first-bind bit 0x20 is set, yet every mask in executeBindings includes it, so
        // all values are read and all views are written on the next pass.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Generic setter: it returns true only for BR.viewModel, and any other id is ignored and
   * reported as false. The cast throws ClassCastException if the object is not a LoginViewModel.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(@Nullable LoginViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x10 is in every mask from 0x30 to 0x38, so a new view model re-reads all of its
      // properties. A null view model leaves every read value null or false.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration in executeBindings: 0 password,
    // 1 canLogin, 2 username, 3 onLoginClickListener. Returning true tells the base class that a
    // rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelCanLogin((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelUsername((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelOnLoginClickListener((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelObject, int fieldId) {
    // Only fieldId 0, a change of the whole observable, marks bit 0x1. Any other id returns false
    // and triggers nothing; the three handlers below follow the same rule for bits 0x2, 0x4 and
    // 0x8.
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
  private boolean onChangeViewModelCanLogin(android.databinding.ObservableField<java.lang.Boolean> ViewModelObject, int fieldId) {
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
  private boolean onChangeViewModelUsername(android.databinding.ObservableField<java.lang.String> ViewModelObject, int fieldId) {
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
  private boolean onChangeViewModelOnLoginClickListener(android.databinding.ObservableField<android.view.View.OnClickListener> ViewModelObject, int fieldId) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets new bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel.password.get()
    java.lang.String viewModelPasswordGet = null;
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.username.get()
    java.lang.String viewModelUsernameGet = null;
    // viewModel.canLogin.get()
    java.lang.Boolean viewModelCanLoginGet = null;
    // viewModel.onPasswordChange
    TextWatcherAdapter viewModelOnPasswordChange = null;
    // viewModel.onLoginClickListener
    ObservableField<android.view.View.OnClickListener> viewModelOnLoginClickListener = null;
    // viewModel.canLogin
    ObservableField<java.lang.Boolean> viewModelCanLogin = null;
    // viewModel.onLoginClickListener.get()
    android.view.View.OnClickListener viewModelOnLoginClickListenerGet = null;
    // viewModel.onUserNameChange
    TextWatcherAdapter viewModelOnUserNameChange = null;
    // viewModel.username
    ObservableField<java.lang.String> viewModelUsername = null;
    // viewModel.canLogin.get() unboxed
    boolean viewModelCanLoginGetBoolean = false;
    // viewModel.password
    ObservableField<java.lang.String> viewModelPassword = null;
    // viewModel
    norritra.android.iconnect.function.login.LoginViewModel viewModel = mViewModel;



    // 0x3f is the union of all six bits. Example: after setViewModel the flags are 0x10, so every
    // block below runs; after a password change alone they are 0x1, so only the 0x31 block runs
    // and only the password field's text is written.
    if (((dirtyFlags & 0x3fL) != 0)) {

        // Needs bit 0x20 or 0x10. The text watchers are read only when the view model itself is
        // new or on the first bind, not when one of its fields changes.
        if (((dirtyFlags & 0x30L) != 0)) {

                // read viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.onPasswordChange
                    viewModelOnPasswordChange = viewModel.getOnPasswordChange();
                    // read viewModel.onUserNameChange
                    viewModelOnUserNameChange = viewModel.getOnUserNameChange();
                }
        }

        if (((dirtyFlags & 0x31L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // The registration is updated even when the value is null. Passing null drops the
                // listener on any earlier password observable, so an old object no longer triggers
                // rebinds.
                updateRegistration(0, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        if (((dirtyFlags & 0x32L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.canLogin
                    viewModelCanLogin = viewModel.getCanLogin();
                }
                updateRegistration(1, viewModelCanLogin);

                if (viewModelCanLogin != null) {
                    // read viewModel.canLogin.get()
                    viewModelCanLoginGet = viewModelCanLogin.get();
                }

                // safeUnbox turns a null Boolean into false, so the button is disabled whenever
                // the view model, canLogin or its value is null.
                viewModelCanLoginGetBoolean = DynamicUtil.safeUnbox(viewModelCanLoginGet);
        }
        if (((dirtyFlags & 0x34L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                updateRegistration(2, viewModelUsername);

                if (viewModelUsername != null) {
                    // read viewModel.username.get()
                    viewModelUsernameGet = viewModelUsername.get();
                }
        }
        if (((dirtyFlags & 0x38L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.onLoginClickListener
                    viewModelOnLoginClickListener = viewModel.getOnLoginClickListener();
                }
                updateRegistration(3, viewModelOnLoginClickListener);

                if (viewModelOnLoginClickListener != null) {
                    // read viewModel.onLoginClickListener.get()
                    viewModelOnLoginClickListenerGet = viewModelOnLoginClickListener.get();
                }
        }
    }
    // batch bind
    if ((dirtyFlags & 0x30L) != 0) {
        // The watchers come from the view model and are null when it is.
        this.autoCompleteTextView2.addTextChangedListener(viewModelOnUserNameChange);
        this.mboundView2.addTextChangedListener(viewModelOnPasswordChange);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.autoCompleteTextView2, viewModelUsernameGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Installed only on the first pass. The inverse listener is not tied to a particular view
        // model, so it never has to be replaced.
        TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        this.mboundView3.setEnabled(viewModelCanLoginGetBoolean);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        this.mboundView3.setOnClickListener(viewModelOnLoginClickListenerGet);
    }
  }

  @NonNull
  public static LoginLayoutTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LoginLayoutTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LoginLayoutTeacherBinding>inflate(inflater, R.layout.login_layout_teacher, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LoginLayoutTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LoginLayoutTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind, so the root tag check there applies.
    return bind(inflater.inflate(R.layout.login_layout_teacher, null, false), bindingComponent);
  }
  @NonNull
  public static LoginLayoutTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LoginLayoutTeacherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag written for this layout. Any other view fails with a
    // RuntimeException naming the tag it found.
    if (!"layout/login_layout_teacher_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LoginLayoutTeacherBinding(bindingComponent, view);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.password
      flag 1 (0x2L): viewModel.canLogin
      flag 2 (0x4L): viewModel.username
      flag 3 (0x8L): viewModel.onLoginClickListener
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
