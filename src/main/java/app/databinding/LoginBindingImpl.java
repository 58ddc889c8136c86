/*
 * Keeps the sign-in views in step with a SigninViewModel. setViewModel and property-change
 * callbacks set bits in a dirty-flag word. executeBindings copies and clears that word, calls only
 * the getters whose bits are set, then pushes the values into views. Two inverse listeners copy
 * username and password edits back into the model, and four small listener objects forward clicks
 * to model methods. Every read and write of the flag word is done under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.edu.R;

import signin.ui.SigninViewModel;

public class LoginBindingImpl extends LoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  /**
   * Click forwarders are created lazily on the first binding pass that has a model, then reused
   * and rebound to each new model.
   */
  private LoginBindingImpl.CancelClickListener cancelListener;

  private LoginBindingImpl.RetryClickListener retryListener;

  private LoginBindingImpl.BackClickListener backListener;

  private LoginBindingImpl.ConfirmClickListener confirmListener;

  // writes the edited text back into the view model
  private InverseBindingListener usernameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(LoginBindingImpl.this.usernameFieldEditText);
      SigninViewModel viewModel = LoginBindingImpl.this.viewModel;
      // With no model the edit is dropped instead of failing.
      if (viewModel != null) {
        viewModel.setUsername(text);
      }
    }
  };

  /**
   * Does the same write-back as usernameWatcher, but into the model's password. It is installed on
   * passwordFieldEditText only when bit 0x200 is set.
   */
  private InverseBindingListener passwordWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(LoginBindingImpl.this.passwordFieldEditText);
      SigninViewModel viewModel = LoginBindingImpl.this.viewModel;
      if (viewModel != null) {
        viewModel.setPassword(text);
      }
    }
  };

  /**
   * Bit 0x1 means the model was replaced or fully changed, bits 0x2 to 0x100 each stand for one
   * model property, and 0x200 means a full refresh. Starts as all ones until the constructor's
   * invalidateAll replaces it.
   */
  private long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 alone is enough for a full refresh because every mask in executeBindings includes
        // it. It is also the only bit that installs the text watchers.
        dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Slots 12 to 23 are looked up by view id. Slots 0 to 11 have no entry here and are found by
    // the library through the layout's binding tags.
    viewIdMap.put(R.id.constraintLayout, 12);
    viewIdMap.put(R.id.guidelineStart, 13);
    viewIdMap.put(R.id.guidelineEnd, 14);
    viewIdMap.put(R.id.guidelineTop, 15);
    viewIdMap.put(R.id.guidelineBannerBottom, 16);
    viewIdMap.put(R.id.guidelineBottom, 17);
    viewIdMap.put(R.id.titleLayout, 18);
    viewIdMap.put(R.id.subtitleText, 19);
    viewIdMap.put(R.id.titleGap, 20);
    viewIdMap.put(R.id.usernameFieldLayout, 21);
    viewIdMap.put(R.id.passwordFieldLayout, 22);
    viewIdMap.put(R.id.progressOverlay, 23);
  }

  public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots, so the highest index used, 23, fits.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
  }

  private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at its slot index. A layout change that moves a view to
    // another slot fails here with a ClassCastException at inflation.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.Button) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.Button) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[22]
        , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[23]
        , (android.widget.Button) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[20]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        );
    // Clears the binding tags that mapBindings used to find these views, so the tags are not left
    // on them once the references are held.
    this.backButton.setTag(null);
    this.cancelText.setTag(null);
    this.titleText.setTag(null);
    this.mainContainer.setTag(null);
    this.confirmButton.setTag(null);
    this.usernameFieldEditText.setTag(null);
    this.retryButton.setTag(null);
    this.primaryPanel.setTag(null);
    this.secondaryPanel.setTag(null);
    this.messageText.setTag(null);
    this.bannerImage.setTag(null);
    this.passwordFieldEditText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 247 is the generated BR id of the view model variable
    if (247 == variableId) {
      setViewModel((SigninViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SigninViewModel ViewModel) {
    // Registers the new model in local field slot 0, so its property changes arrive in
    // onFieldChange with localFieldId 0. Passing null drops the old registration.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is in every mask except the watcher mask 0x200. A new model therefore refreshes
      // all text, visibility and click bindings but leaves the installed watchers alone.
      dirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the variable with BR id 247 changed, then schedules
    // executeBindings.
    notifyPropertyChanged(247);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 is registered, so any other localFieldId is ignored and reported as not
        // handled.
        return onChangeViewModel((SigninViewModel) object, fieldId);
    }
    return false;
  }
  // field ids are the generated BR ids of the view model's bindable properties
  private boolean onChangeViewModel(SigninViewModel ViewModel, int fieldId) {
    // fieldId 0 means all properties changed, so it sets 0x1, which every property mask includes.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 229) {
      // fieldId 229 sets 0x2. Only mask 0x203 reads that bit, and it refreshes contentVisibility
      // on primaryPanel and bannerImage.
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 86) {
      // fieldId 86 sets 0x4, and mask 0x205 then rereads errorVisibility for secondaryPanel.
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 85) {
      // fieldId 85 sets 0x8, and mask 0x209 rereads errorTitle and writes it to messageText.
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 84) {
      // fieldId 84 sets 0x10, and mask 0x211 rereads errorMessage and writes it to titleText.
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 242) {
      // fieldId 242 sets 0x20, and mask 0x221 rereads the username into usernameFieldEditText.
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 161) {
      // fieldId 161 sets 0x40, and mask 0x241 rereads the password into passwordFieldEditText.
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 160) {
      // fieldId 160 sets 0x80, and mask 0x281 rereads autoLoginVisibility for confirmButton.
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 95) {
      // fieldId 95 sets 0x100, and mask 0x301 rereads rememberVisibility for backButton.
      synchronized(this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    // Unknown property ids mark nothing and return false, so no rebind follows from them.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags under the lock. A change that arrives while views are being
    // updated sets fresh bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String errorTitle = null;
    // These defaults apply when the model is null: visibility 0 is View.VISIBLE, texts become null
    // and click listeners are removed.
    int errorVisibility = 0;
    SigninViewModel viewModel = this.viewModel;
    int autoLoginVisibility = 0;
    int rememberVisibility = 0;
    int contentVisibility = 0;
    java.lang.String username = null;
    LoginBindingImpl.CancelClickListener viewModelCancelAndroidViewViewOnClickListener = null;
    LoginBindingImpl.RetryClickListener viewModelSignInAndroidViewViewOnClickListener = null;
    LoginBindingImpl.BackClickListener viewModelPermissionAndroidViewViewOnClickListener = null;
    LoginBindingImpl.ConfirmClickListener viewModelContinueAndroidViewViewOnClickListener = null;
    java.lang.String errorMessage = null;
    java.lang.String password = null;
    // 0x3ff is the union of all bits. For example, flags of 0x10 from fieldId 84 match only 0x3ff
    // and 0x211, so getErrorMessage is the only getter called and titleText the only view written.
    if ((dirtyFlags & 0x3ffL) != 0) {
      if ((dirtyFlags & 0x209L) != 0) {
          if (viewModel != null) {
            errorTitle = viewModel.getErrorTitle();
          }
      }
      if ((dirtyFlags & 0x205L) != 0) {
          if (viewModel != null) {
            errorVisibility = viewModel.getErrorVisibility();
          }
      }
      if ((dirtyFlags & 0x301L) != 0) {
          if (viewModel != null) {
            rememberVisibility = viewModel.getRememberVisibility();
          }
      }
      if ((dirtyFlags & 0x203L) != 0) {
          if (viewModel != null) {
            contentVisibility = viewModel.getContentVisibility();
          }
      }
      if ((dirtyFlags & 0x221L) != 0) {
          if (viewModel != null) {
            username = viewModel.getUsername();
          }
      }
      if ((dirtyFlags & 0x281L) != 0) {
          if (viewModel != null) {
            autoLoginVisibility = viewModel.getAutoLoginVisibility();
          }
      }
      if ((dirtyFlags & 0x201L) != 0) {
          // All four forwarders share mask 0x201, so they are rebound together, and only when the
          // model is replaced or fully refreshed.
          if (viewModel != null) {
            if (cancelListener == null) {
              cancelListener = new LoginBindingImpl.CancelClickListener();
            }
            // bind stores the model and returns the listener itself, so the same object is reused
            // across passes.
            viewModelCancelAndroidViewViewOnClickListener = cancelListener.bind(viewModel);
            if (retryListener == null) {
              retryListener = new LoginBindingImpl.RetryClickListener();
            }
            viewModelSignInAndroidViewViewOnClickListener = retryListener.bind(viewModel);
            if (backListener == null) {
              backListener = new LoginBindingImpl.BackClickListener();
            }
            viewModelPermissionAndroidViewViewOnClickListener = backListener.bind(viewModel);
            if (confirmListener == null) {
              confirmListener = new LoginBindingImpl.ConfirmClickListener();
            }
            viewModelContinueAndroidViewViewOnClickListener = confirmListener.bind(viewModel);
          }
      }
      if ((dirtyFlags & 0x211L) != 0) {
          if (viewModel != null) {
            errorMessage = viewModel.getErrorMessage();
          }
      }
      if ((dirtyFlags & 0x241L) != 0) {
          if (viewModel != null) {
            password = viewModel.getPassword();
          }
      }
    }
    // With a null model these locals stay null, so every click listener is cleared.
    if ((dirtyFlags & 0x201L) != 0) {
      this.backButton.setOnClickListener(viewModelPermissionAndroidViewViewOnClickListener);
      this.cancelText.setOnClickListener(viewModelCancelAndroidViewViewOnClickListener);
      this.confirmButton.setOnClickListener(viewModelContinueAndroidViewViewOnClickListener);
      this.retryButton.setOnClickListener(viewModelSignInAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      this.backButton.setVisibility(rememberVisibility);
    }
    if ((dirtyFlags & 0x211L) != 0) {
      // errorMessage is shown in titleText, while messageText receives errorTitle further down.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, errorMessage);
    }
    if ((dirtyFlags & 0x281L) != 0) {
      this.confirmButton.setVisibility(autoLoginVisibility);
    }
    if ((dirtyFlags & 0x241L) != 0) {
      // TextViewBindingAdapter.setText skips the write when the field already holds equal text.
      // Text that comes back through passwordWatcher and the model therefore does not cause
      // another write.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordFieldEditText, password);
    }
    if ((dirtyFlags & 0x200L) != 0) {
      // Only the full-refresh bit installs the watchers, so they are attached on each
      // invalidateAll and kept through later model changes.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameFieldEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordFieldEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
    }
    if ((dirtyFlags & 0x203L) != 0) {
      this.primaryPanel.setVisibility(contentVisibility);
      this.bannerImage.setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 0x205L) != 0) {
      this.secondaryPanel.setVisibility(errorVisibility);
    }
    if ((dirtyFlags & 0x209L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, errorTitle);
    }
    if ((dirtyFlags & 0x221L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameFieldEditText, username);
    }
  }

  // Listener Stub Implementations
  public static class CancelClickListener implements android.view.View.OnClickListener{
    private SigninViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      // bind is called only with a non-null model in executeBindings, so value is set whenever
      // this listener is attached to a view.
      this.value.onClearClick(arg0); 
    }
    public CancelClickListener bind(SigninViewModel value) {
      this.value = value;
      // Returning null for a null model lets the caller clear a view's click handler with the
      // result.
      return value == null ? null : this;
    }
  }
  public static class RetryClickListener implements android.view.View.OnClickListener{
    private SigninViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the retry button's click, with the clicked view, to onSignInClick.
      this.value.onSignInClick(arg0); 
    }
    public RetryClickListener bind(SigninViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
  public static class BackClickListener implements android.view.View.OnClickListener{
    private SigninViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onPermissionClick(arg0); 
    }
    public BackClickListener bind(SigninViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
  public static class ConfirmClickListener implements android.view.View.OnClickListener{
    private SigninViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onContinueClick(arg0); 
    }
    public ConfirmClickListener bind(SigninViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
}
