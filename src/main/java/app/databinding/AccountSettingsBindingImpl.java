/*
 * Binds a SocialMediaEditViewModel to a scroll-view settings screen. Two TextViews get the model's
 * subtitle and header title, and save and cancel click handlers call back into the model. Every
 * change is recorded as a bit in mDirtyFlags: setViewModel, onFieldChange and invalidateAll set
 * bits and request a rebind. executeBindings later reads and clears the bits and touches only the
 * views whose bits are set. The two nested listener classes hold the model so a click reaches its
 * onSaveClicked or onCancelClicked method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.edu.R;

public class AccountSettingsBindingImpl extends AccountSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps ids of views that get no bound values to slots 5 to 11 of the 12-slot bindings array.
    // Slots 0 to 4 hold the root scroll view and the four bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 5);
    sViewsWithIds.put(R.id.settingsLogoImage, 6);
    sViewsWithIds.put(R.id.profileInfoTitle, 7);
    sViewsWithIds.put(R.id.socialMediaProfilesEditList, 8);
    sViewsWithIds.put(R.id.navigationButtonsLayout, 9);
    sViewsWithIds.put(R.id.snackbarPanel, 10);
    sViewsWithIds.put(R.id.progressOverlay, 11);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;
  // variables
  private CancelClickListener mViewModelOnCancelClickedAndroidViewViewOnClickListener;
  /**
   * These two listeners are created on first need in executeBindings and reused on later rebinds,
   * each re-pointed at the current model.
   */
  private SaveClickListener mViewModelOnSaveClickedAndroidViewViewOnClickListener;
  // dirty flag
  private long mDirtyFlags = -1L;

  public AccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 12-slot array from the root's views, putting the id-mapped ones at the
    // indices listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the count of observed local fields: only the model, at local id 0. The superclass
    // receives the views it exposes, cast from their array slots.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags on the scroll view and the four views that take bound values or listeners.
    this.statusView.setTag(null);
    this.footerView.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.actionView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-refresh bit and is part of every mask in executeBindings, so every view is
      // rewritten. It also replaces the initial -1, which had every bit set.
      mDirtyFlags = 0x8L;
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
    // Only variable id 247 is accepted and routed to setViewModel; any other id returns false.
    if (247 == variableId) {
      setViewModel((com.drararo.streamline3admin.features.settings.s3account.SocialMediaEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.drararo.streamline3admin.features.settings.s3account.SocialMediaEditViewModel ViewModel) {
    // Moves observation to the new model under local field 0, so its property changes come back
    // through onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Bit 0x1 is in every mask, so a new model (or null) reloads every value. Observers of this
    // binding then hear that id 247 changed, and a rebind is scheduled.
    notifyPropertyChanged(247);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only observed field; other ids report no change.
        return onChangeViewModel((com.drararo.streamline3admin.features.settings.s3account.SocialMediaEditViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.drararo.streamline3admin.features.settings.s3account.SocialMediaEditViewModel ViewModel, int fieldId) {
    // fieldId 0 (all properties) sets 0x1, 234 sets 0x2 and 35 sets 0x4. Any other id returns
    // false and marks nothing.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drararo.streamline3admin.features.settings.s3account.SocialMediaEditViewModel viewModel = mViewModel;
    java.lang.String viewModelSubtitle = null;
    java.lang.String viewModelHeaderTitle = null;
    CancelClickListener viewModelOnCancelClickedAndroidViewViewOnClickListener = null;
    SaveClickListener viewModelOnSaveClickedAndroidViewViewOnClickListener = null;

    // Each sub-mask picks what a value depends on. 0xd (model, field 35 or refresh) drives the
    // subtitle, 0x9 (model or refresh) the listeners, and 0xb (model, field 234 or refresh) the
    // header title. Example: only field 35 fired, so the flags are 0x4. 0x4 & 0xd is nonzero, so
    // footerView is refreshed, while 0x4 & 0x9 and 0x4 & 0xb are zero and nothing else is touched.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
          // read viewModel.subtitle
          viewModelSubtitle = ((viewModel != null) ? viewModel.getSubtitle() : null);
      }
      if ((dirtyFlags & 0x9L) != 0) {
        // With a null model both listeners stay null, so the setOnClickListener calls below remove
        // the click handlers.
        if (viewModel != null) {
          // read viewModel::onCancelClicked
          viewModelOnCancelClickedAndroidViewViewOnClickListener = (((mViewModelOnCancelClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelClickedAndroidViewViewOnClickListener = new CancelClickListener()) : mViewModelOnCancelClickedAndroidViewViewOnClickListener).setValue(viewModel));
          // read viewModel::onSaveClicked
          viewModelOnSaveClickedAndroidViewViewOnClickListener = (((mViewModelOnSaveClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSaveClickedAndroidViewViewOnClickListener = new SaveClickListener()) : mViewModelOnSaveClickedAndroidViewViewOnClickListener).setValue(viewModel));
        }
      }
      if ((dirtyFlags & 0xbL) != 0) {
          // read viewModel.headerTitle
          viewModelHeaderTitle = ((viewModel != null) ? viewModel.getHeaderTitle() : null);
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // statusView gets the save handler and actionView the cancel handler.
      this.statusView.setOnClickListener(viewModelOnSaveClickedAndroidViewViewOnClickListener);
      this.actionView.setOnClickListener(viewModelOnCancelClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // footerView shows the subtitle and subtitleView the header title; a null model yields null
      // text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, viewModelSubtitle);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelHeaderTitle);
    }
  }

  /**
   * Forwards a view click to the model's onCancelClicked; SaveClickListener below does the same
   * for onSaveClicked.
   */
  public static class CancelClickListener implements android.view.View.OnClickListener{
    private com.drararo.streamline3admin.features.settings.s3account.SocialMediaEditViewModel value;
    public CancelClickListener setValue(com.drararo.streamline3admin.features.settings.s3account.SocialMediaEditViewModel value) {
      this.value = value;
      // Returning null for a null model makes the caller install no listener rather than one with
      // no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onCancelClicked(arg0); 
    }
  }
  public static class SaveClickListener implements android.view.View.OnClickListener{
    private com.drararo.streamline3admin.features.settings.s3account.SocialMediaEditViewModel value;
    public SaveClickListener setValue(com.drararo.streamline3admin.features.settings.s3account.SocialMediaEditViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onSaveClicked(arg0); 
    }
  }
}
