/*
 * Binds a PasscodeChoiceViewModel to a RelativeLayout-rooted screen. Two TextViews get the model's
 * subtitle and title, a SwitchMaterial is checked from biometricEnabled, and a RelativeLayout
 * takes biometricVisibility. Three views get click handlers that call the model's
 * biometric-switch, enable and skip methods. setViewModel, onFieldChange and invalidateAll record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings reads and clears the bits
 * and updates only the views whose source bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.edu.R;

public class PasscodeBindingImpl extends PasscodeSetupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps ids of views with no bound values to slots 7 to 15 of the 16-slot bindings array. Slots
    // 0 to 6 hold the root and the six bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 7);
    sViewsWithIds.put(R.id.guidelineStart, 8);
    sViewsWithIds.put(R.id.guidelineEnd, 9);
    sViewsWithIds.put(R.id.guidelineTop, 10);
    sViewsWithIds.put(R.id.guidelineBannerBottom, 11);
    sViewsWithIds.put(R.id.guidelineBottom, 12);
    sViewsWithIds.put(R.id.titleImage, 13);
    sViewsWithIds.put(R.id.titleGap, 14);
    sViewsWithIds.put(R.id.progressOverlay, 15);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // variables
  private PrimaryClickListener mViewModelOnBiometricSwitchClickedAndroidViewViewOnClickListener;
  private SecondaryClickListener mViewModelOnEnableClickedAndroidViewViewOnClickListener;
  /**
   * The three listeners are created on first need in executeBindings and then reused, each
   * re-pointed at the current model on later rebinds.
   */
  private TertiaryClickListener mViewModelOnSkipClickedAndroidViewViewOnClickListener;
  // dirty flag
  private long mDirtyFlags = -1L;

  public PasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 16-slot array from the root's views, putting the id-mapped ones at the
    // indices listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private PasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the count of observed local fields: only the model, at local id 0.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[3]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.Button) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (android.widget.Button) bindings[6]
        , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags on the root and the six views that take bound values or listeners.
    this.rootLayout.setTag(null);
    this.activateFingerprintSwitch.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.primaryButton.setTag(null);
    this.subtitleLabel.setTag(null);
    this.secondaryButton.setTag(null);
    this.errorView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets every view and listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the full-refresh bit and is included in every mask of executeBindings. It also
      // replaces the initial -1 given at field creation.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while a recorded change has not yet been consumed by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 247 is accepted and routed to setViewModel; other ids return false.
    if (247 == variableId) {
      setViewModel((com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel ViewModel) {
    // Moves observation to the new model under local field 0, so its property changes arrive
    // through onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is in every mask, so a new model (or null) refreshes all five values and the
      // listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(247);
    // Observers of this binding hear that id 247 changed before the rebind is requested.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel ViewModel, int fieldId) {
    // Each known fieldId sets its own bit: 0 (all properties) sets 0x1, 228 sets 0x2, 210 sets
    // 0x4, 9 sets 0x8 and 94 sets 0x10. Any other id returns false and marks nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 228) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 210) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 9) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 94) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes that land during this pass set new bits for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel viewModel = mViewModel;
    java.lang.String viewModelSubtitle = null;
    // These defaults (null strings, visibility 0, false) are what the views receive when the model
    // is null.
    int viewModelBiometricVisibility = 0;
    boolean viewModelBiometricEnabled = false;
    java.lang.String viewModelError = null;
    SecondaryClickListener viewModelOnEnableClickedAndroidViewViewOnClickListener = null;
    PrimaryClickListener viewModelOnBiometricSwitchClickedAndroidViewViewOnClickListener = null;
    TertiaryClickListener viewModelOnSkipClickedAndroidViewViewOnClickListener = null;

    // Masks per value: subtitle 0x25 (model, field 210, refresh), listeners 0x21 (model, refresh),
    // biometricEnabled 0x31 (model, field 94, refresh), title 0x23 (model, field 228, refresh),
    // biometricVisibility 0x29 (model, field 9, refresh). Example: field 94 fires, so the flags
    // are 0x10. 0x10 & 0x31 is nonzero, so only the switch's checked state is reset, since 0x10
    // meets no other mask.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x25L) != 0) {
          // read viewModel.subtitle
          viewModelSubtitle = ((viewModel != null) ? viewModel.getSubtitle() : null);
      }
      if ((dirtyFlags & 0x21L) != 0) {
        // With a null model all three listeners stay null, and the setOnClickListener calls below
        // remove the handlers.
        if (viewModel != null) {
          // read viewModel::onEnableClicked
          viewModelOnEnableClickedAndroidViewViewOnClickListener = (((mViewModelOnEnableClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnEnableClickedAndroidViewViewOnClickListener = new SecondaryClickListener()) : mViewModelOnEnableClickedAndroidViewViewOnClickListener).setValue(viewModel));
          // read viewModel::onBiometricSwitchClicked
          viewModelOnBiometricSwitchClickedAndroidViewViewOnClickListener = (((mViewModelOnBiometricSwitchClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnBiometricSwitchClickedAndroidViewViewOnClickListener = new PrimaryClickListener()) : mViewModelOnBiometricSwitchClickedAndroidViewViewOnClickListener).setValue(viewModel));
          // read viewModel::onSkipClicked
          viewModelOnSkipClickedAndroidViewViewOnClickListener = (((mViewModelOnSkipClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSkipClickedAndroidViewViewOnClickListener = new TertiaryClickListener()) : mViewModelOnSkipClickedAndroidViewViewOnClickListener).setValue(viewModel));
        }
      }
      if ((dirtyFlags & 0x31L) != 0) {
          // read viewModel.biometricEnabled
          viewModelBiometricEnabled = ((viewModel != null) ? viewModel.isBiometricEnabled() : false);
      }
      // The text later shown in errorView comes from the model's getTitle.
      if ((dirtyFlags & 0x23L) != 0) {
          // read viewModel.title
          viewModelError = ((viewModel != null) ? viewModel.getTitle() : null);
      }
      if ((dirtyFlags & 0x29L) != 0) {
          // read viewModel.biometricVisibility
          viewModelBiometricVisibility = ((viewModel != null) ? viewModel.getBiometricVisibility() : 0);
      }
    }
    if ((dirtyFlags & 0x21L) != 0) {
      // rootLayout takes the biometric-switch handler, primaryButton the enable handler and
      // secondaryButton the skip handler.
      this.rootLayout.setOnClickListener(viewModelOnBiometricSwitchClickedAndroidViewViewOnClickListener);
      this.primaryButton.setOnClickListener(viewModelOnEnableClickedAndroidViewViewOnClickListener);
      this.secondaryButton.setOnClickListener(viewModelOnSkipClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      // Passes the model's int straight to setVisibility; a null model gives 0, which is
      // View.VISIBLE.
      this.rootLayout.setVisibility(viewModelBiometricVisibility);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // The switch's checked state is set from the model; this binding attaches no listener to the
      // switch itself.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.activateFingerprintSwitch, viewModelBiometricEnabled);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      // Null subtitle or title text from a null model leaves the label empty.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitle);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      // errorView is fed from error; a null error leaves it empty.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, viewModelError);
    }
  }

  /**
   * Forwards clicks to the model's onBiometricSwitchClicked. SecondaryClickListener and
   * TertiaryClickListener do the same for onEnableClicked and onSkipClicked.
   */
  public static class PrimaryClickListener implements android.view.View.OnClickListener{
    private com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel value;
    public PrimaryClickListener setValue(com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel value) {
      this.value = value;
      // Returning null for a null model lets the caller clear the view's listener instead of
      // installing one with no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onBiometricSwitchClicked(arg0); 
    }
  }
  public static class SecondaryClickListener implements android.view.View.OnClickListener{
    private com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel value;
    public SecondaryClickListener setValue(com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onEnableClicked(arg0); 
    }
  }
  public static class TertiaryClickListener implements android.view.View.OnClickListener{
    private com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel value;
    public TertiaryClickListener setValue(com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onSkipClicked(arg0); 
    }
  }
}
