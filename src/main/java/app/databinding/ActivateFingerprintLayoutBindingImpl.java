/*
 * Binds the fingerprint activation layout: it locates the views once, observes the configuration
 * view model, and copies four model values onto three views. Pending work is kept as bits in
 * mDirtyFlags, set by invalidateAll, setViewModel and onFieldChange. The base class later calls
 * executeBindings, which snapshots and clears the bits and updates only the views whose mask
 * overlaps them. The switch gets its checked state and a click listener that forwards to the
 * model's activate method; the title and message texts get the page title and importance label.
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

public class ActivateFingerprintLayoutBindingImpl extends ActivateFingerprintLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Created on the first bind with a non-null model and reused afterwards; only the model it
   * forwards to changes.
   */
  private ActivateClickListener mAppViewModelActivateAndroidViewViewOnClickListener;

  /**
   * The root RelativeLayout from slot 0, held so its tag can be cleared.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  // bit 0: view model, bits 1-3: its observed properties, bit 4: full rebind
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 4);
    sViewsWithIds.put(R.id.headerImage, 5);
    sViewsWithIds.put(R.id.fingerprintLogoImage, 6);
    sViewsWithIds.put(R.id.activateFingerprintLayout2, 7);
    sViewsWithIds.put(R.id.guidelineStart, 8);
    sViewsWithIds.put(R.id.guidelineEnd, 9);
    sViewsWithIds.put(R.id.activateFingerprintImageLayout, 10);
    sViewsWithIds.put(R.id.activateFingerprintImage, 11);
    sViewsWithIds.put(R.id.activateFingerprintText, 12);
    sViewsWithIds.put(R.id.activateFingerprintSubText, 13);
    sViewsWithIds.put(R.id.activateFingerprintDivider, 14);
    sViewsWithIds.put(R.id.importantLayout, 15);
    sViewsWithIds.put(R.id.importantImage, 16);
    sViewsWithIds.put(R.id.importantText, 17);
    sViewsWithIds.put(R.id.importantSubText, 18);
    sViewsWithIds.put(R.id.importantDivider, 19);
    sViewsWithIds.put(R.id.snackbarPanel, 20);
    sViewsWithIds.put(R.id.progressOverlay, 21);
  }

  public ActivateFingerprintLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the bindings array size: slots 0 through 21, the highest index in sViewsWithIds being
    // 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivateFingerprintLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the local field count: a single observed object, the view model, registered under local
    // id 0. Each cast reads the slot the id map or tag assigned, so bindings[3] is the switch,
    // bindings[2] the message text and bindings[1] the title.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[14]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.Switch) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[19]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[21]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the lookup tags on the tag-located views once they are held in fields.
    this.activateFingerprintSwitch.setTag(null);
    this.messageText.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass writes every bound view, even before a model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 lies in every mask tested in executeBindings, so any other
        // pending bits add nothing.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one set after the last pass began, means some bound view is
        // stale.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 247 is accepted, the same id setViewModel reports through notifyPropertyChanged; any
    // other id returns false and changes nothing.
    if (247 == variableId) {
        setViewModel((fingerprint.ConfigureFingerprintViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable fingerprint.ConfigureFingerprintViewModel ViewModel) {
    // Registers the new model at local field 0, replacing any earlier registration, so its
    // property changes reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0 is in every mask, so a new model refreshes all four bound values; with a null
        // model the switch becomes unchecked, both texts null and the click listener removed.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(247);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((fingerprint.ConfigureFingerprintViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means the whole object changed and sets bit 0, refreshing everything. 234 sets 0x2
   * (title, mask 0x13), 35 sets 0x4 (label, mask 0x15) and 94 sets 0x8 (checked state, mask 0x19).
   * Other ids return false, telling the base class no rebind is needed.
   */
  private boolean onChangeViewModel(fingerprint.ConfigureFingerprintViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 234) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 35) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 94) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so a change arriving during this pass sets fresh bits
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidViewViewModelImportanceLabel = null;
    fingerprint.ConfigureFingerprintViewModel AppViewModel = viewModel;
    java.lang.String appViewModelTitle = null;
    boolean androidViewViewModelActivateFingerprintSwitchChecked = false;
    ActivateClickListener appViewModelActivateAndroidViewViewOnClickListener = null;

    // 0x1f is the union of all five bits, so the reads are skipped only when nothing is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {


      // Mask 0x11 is the model bit plus full rebind only: the listener depends on which model is
      // bound, not on any of its properties.
      if (((dirtyFlags & 0x11L) != 0)) {
        // Reuses the cached listener and points it at the current model; because the model is
        // non-null here, setValue returns the listener itself.
        if (AppViewModel != null) {
          // read ViewModel::activate(android.view.View)
          appViewModelActivateAndroidViewViewOnClickListener = (((mAppViewModelActivateAndroidViewViewOnClickListener == null) ? (mAppViewModelActivateAndroidViewViewOnClickListener = new ActivateFingerprintLayoutBindingImpl.ActivateClickListener()) : mAppViewModelActivateAndroidViewViewOnClickListener).setValue(AppViewModel));
        }
      }
      // Example: a change with id 94 sets 0x8. Since 0x8 & 0x19 is non-zero, only the checked
      // state is re-read; 0x8 & 0x13 and 0x8 & 0x15 are zero, so the title and label stay as they
      // are.
      if (((dirtyFlags & 0x19L) != 0)) {
        if (AppViewModel != null) {
          // read ViewModel.getActivateFingerprintSwitchChecked()
          androidViewViewModelActivateFingerprintSwitchChecked = AppViewModel.getActivateFingerprintSwitchChecked();
        }
      }
      if (((dirtyFlags & 0x15L) != 0)) {
        if (AppViewModel != null) {
          // read ViewModel.getImportanceLabel()
          androidViewViewModelImportanceLabel = AppViewModel.getImportanceLabel();
        }
      }
      if (((dirtyFlags & 0x13L) != 0)) {
        if (AppViewModel != null) {
          // read ViewModel.getPageTitle()
          appViewModelTitle = AppViewModel.getPageTitle();
        }
      }
    }
    // Each write uses the same mask as its read above, so a view only receives a value read in
    // this same pass.
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.activateFingerprintSwitch, androidViewViewModelActivateFingerprintSwitchChecked);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // A null listener, left when the model is null, removes the switch's click handler.
      this.activateFingerprintSwitch.setOnClickListener(appViewModelActivateAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, androidViewViewModelImportanceLabel);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, appViewModelTitle);
    }
  }
  // Listener Stub Implementations
  public static class ActivateClickListener implements android.view.View.OnClickListener{
    /**
     * Set through setValue on each rebind with a model.
     */
    private fingerprint.ConfigureFingerprintViewModel value;
    public ActivateClickListener setValue(fingerprint.ConfigureFingerprintViewModel value) {
      this.value = value;
      // Returning null for a null model lets the caller install no listener at all.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.activate(arg0);
    }
  }
}
