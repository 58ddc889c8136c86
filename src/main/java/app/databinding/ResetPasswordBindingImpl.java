/*
 * Binds a ResetPasswordConfirmationViewModel to a reset-password screen whose only bound behaviour
 * is a Button click handler that calls the model's onConfirmClick. setViewModel and invalidateAll
 * record changes as bits in mDirtyFlags and request a rebind. executeBindings reads and clears the
 * bits and reattaches the handler. No view text or state is bound by this class.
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

public class ResetPasswordBindingImpl extends ResetPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids here fill slots 2 to 12 of the 13-slot bindings array. Slot 0 holds the root
    // RelativeLayout and slot 1 the Button that takes the listener.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.guidelineStart, 3);
    sViewsWithIds.put(R.id.guidelineEnd, 4);
    sViewsWithIds.put(R.id.guidelineTop, 5);
    sViewsWithIds.put(R.id.guidelineBannerBottom, 6);
    sViewsWithIds.put(R.id.guidelineBottom, 7);
    sViewsWithIds.put(R.id.titleImage, 8);
    sViewsWithIds.put(R.id.titleGap, 9);
    sViewsWithIds.put(R.id.titleLabel, 10);
    sViewsWithIds.put(R.id.subtitleLabel, 11);
    sViewsWithIds.put(R.id.progressOverlay, 12);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // variables
  private SubmitClickListener mViewModelOnConfirmClickAndroidViewViewOnClickListener;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the 13-slot array from the root's views, placing the id-mapped ones at the
    // indices above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the count of observed local fields: just the model, at local id 0.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[12]
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Only the root child and submitButton take bound values, so only their tags are cleared.
    this.mboundView0.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit and 0x1 marks a model change; both are in the 0x3 mask of
      // executeBindings. This value replaces the initial -1.
      mDirtyFlags = 0x2L;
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
    // Only variable id 247 is accepted; other ids return false.
    if (247 == variableId) {
      setViewModel((com.drararo.streamline3admin.features.reset.password.ResetPasswordConfirmationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.drararo.streamline3admin.features.reset.password.ResetPasswordConfirmationViewModel ViewModel) {
    // Observes the new model under local field 0 so its notifications reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear that id 247 changed before the rebind is requested.
    notifyPropertyChanged(247);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.drararo.streamline3admin.features.reset.password.ResetPasswordConfirmationViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.drararo.streamline3admin.features.reset.password.ResetPasswordConfirmationViewModel ViewModel, int fieldId) {
    // Only fieldId 0 (all properties) counts. Changes to single properties return false, since no
    // bound value here depends on them.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes during this pass wait for the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drararo.streamline3admin.features.reset.password.ResetPasswordConfirmationViewModel viewModel = this.viewModel;
    SubmitClickListener viewModelOnConfirmClickAndroidViewViewOnClickListener = null;

    // Example: setViewModel(null) sets 0x1. This condition fails on the null model, so the
    // listener stays null. The next block then calls setOnClickListener(null), removing the
    // handler.
    if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
        // read viewModel::onConfirmClick
        viewModelOnConfirmClickAndroidViewViewOnClickListener = (((mViewModelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmClickAndroidViewViewOnClickListener = new SubmitClickListener()) : mViewModelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewModel));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.submitButton.setOnClickListener(viewModelOnConfirmClickAndroidViewViewOnClickListener);
    }
  }

  /**
   * Carries the model so a click runs its onConfirmClick with the clicked view.
   */
  public static class SubmitClickListener implements android.view.View.OnClickListener{
    private com.drararo.streamline3admin.features.reset.password.ResetPasswordConfirmationViewModel value;
    public SubmitClickListener setValue(com.drararo.streamline3admin.features.reset.password.ResetPasswordConfirmationViewModel value) {
      this.value = value;
      // A null result for a null model tells the caller to clear the listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onConfirmClick(arg0); 
    }
  }
}
