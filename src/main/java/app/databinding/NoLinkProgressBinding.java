/*
 * Wires a NoLinkHandler to its layout, so that a tap on statusText calls the handler's
 * onNoLinkClick. Setting the model, or a change notification from it, sets a dirty bit and
 * requests a rebind. executeBindings then installs or clears the click listener. dirtyFlags is
 * shared by the setter, the observer callback and the binding pass, and it is touched only under
 * the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.edu.R;
import app.nolink.NoLinkHandler;

public class NoLinkProgressBinding extends StatusBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps ids of views without binding tags to their slots in the bindings array: noLink goes to 2
   * and progressOverlay to 3.
   */
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    viewIdMap.put(R.id.noLink, 2);
    viewIdMap.put(R.id.progressOverlay, 3);
  }

  // views
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;
  /**
   * One listener instance is reused across binds; only its target handler changes.
   */
  private NoLinkProgressBinding.NoLinkClickListener clickListener;

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation; the constructor replaces this
   * starting value through invalidateAll.
   */
  private long dirtyFlags = -1;

  public NoLinkProgressBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Collects 4 views into an array, with slots 0 and 1 found by their binding tags and slots 2
    // and 3 through viewIdMap; the private constructor unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private NoLinkProgressBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Binding tags are needed only for the lookup, so they are cleared here and on statusText.
    this.rootLayout.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first binding pass sets the click listener even before a
    // model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask used by executeBindings, so a full invalidate reruns every
        // binding.
        dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // 247 is the view-model variable id, the same one announced in setViewModel; any other id is
    // rejected with false.
    if (247 == variableId) {
      setViewModel((NoLinkHandler) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable NoLinkHandler ViewModel) {
    // Registers the model as observed local field 0, so its change notifications reach
    // onFieldChange with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that property 247 changed, then asks for a rebind pass.
    notifyPropertyChanged(247);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((NoLinkHandler) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(NoLinkHandler ViewModel, int fieldId) {
    // only a change of the whole view model triggers a rebind
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      // Returning true reports that the change affects this binding, so a rebind follows.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the flags together under the lock, so a change arriving during this pass
    // sets fresh bits and gets its own rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NoLinkHandler viewModel = this.viewModel;
    NoLinkProgressBinding.NoLinkClickListener ViewModelNoLinkProgressBindingClickListenerAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the listener stays null, so statusText ends up with no click
                // handler.
                if (viewModel != null) {
                    // read viewModel::onNoLinkClick
                    ViewModelNoLinkProgressBindingClickListenerAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new NoLinkProgressBinding.NoLinkClickListener()) : clickListener).setValue(viewModel));
                }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.statusText.setOnClickListener(ViewModelNoLinkProgressBindingClickListenerAndroidViewViewOnClickListener);
    }
  }
  public static class NoLinkClickListener implements android.view.View.OnClickListener{
        private NoLinkHandler value;
        /**
         * Returns null for a null handler, so the view gets no listener and onClick never runs
         * without a target.
         */
        public NoLinkClickListener setValue(NoLinkHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNoLinkClick(arg0); 
        }
    }
}
