/*
 * Binds a TimeZoneRowViewModel to a row that has a title text on a ConstraintLayout root, driving
 * the title text, the root background and a root click listener. Setting the model, or a property
 * change from it, sets a dirty bit. executeBindings then takes a snapshot of the bits and
 * refreshes only the views whose inputs changed. The bits are 0x1 for a new model, 0x2 for
 * property 22 (the color), 0x4 for property 72 (the name) and 0x8 for a full invalidate.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.linkitems.TimeZoneRowViewModel;

public class TextItemBinding4 extends HeaderBinding2 {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Null because both views are found by their binding tags, so no id lookup is needed.
   */
  private static final android.util.SparseIntArray viewIdMap = null;

  private TextItemBinding4.TextClickListener clickListener;

  /**
   * Replaced by invalidateAll in the constructor; from then on each bit stands for one reason to
   * rebind.
   */
  private long dirtyFlags = -1;

  public TextItemBinding4(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }

  private TextItemBinding4(androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.titleText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside every mask in executeBindings (0xd, 0xb and 0x9), so all three views
        // are refreshed.
        dirtyFlags = 0x8L;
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
    // 247 is the view-model variable id, matching the notifyPropertyChanged call in setViewModel;
    // other ids return false.
    if (247 == variableId) {
      setViewModel((TimeZoneRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable TimeZoneRowViewModel ViewModel) {
    // Observes the model as local field 0, so its property changes arrive in onFieldChange.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(247);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((TimeZoneRowViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(TimeZoneRowViewModel ViewModel, int fieldId) {
    // fieldId values are the generated binding ids of the observed properties
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 22) {
      // Property 22 feeds only the background color, read through getNameColor.
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 72) {
      // Property 72 feeds only the title, read through getDisplayName.
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    // Any other property is ignored and returns false, so no rebind is requested.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the reset happen together under the lock, so a change arriving mid-pass
      // is kept for the next pass rather than lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    int colorResColorInt = 0;
    TimeZoneRowViewModel viewModel = this.viewModel;
    TextItemBinding4.TextClickListener ViewModelTextItemBindingClickListenerAndroidViewViewOnClickListener = null;

    // 0xf is the union of all four bits; nothing is read if none of them is set.
    if ((dirtyFlags & 0xfL) != 0) {


        // Example: property 72 fires and sets 0x4. Since 0x4 & 0xd is nonzero the title is read
        // again, while 0x4 & 0xb and 0x4 & 0x9 are zero, so the color and the listener are left
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayName
                    viewModelTitle = viewModel.getDisplayName();
                }
        }
        // With a null model the value stays 0, which convertColorToDrawable turns into a fully
        // transparent background.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameColor
                    colorResColorInt = viewModel.getNameColor();
                }
        }
        // The listener depends only on which model is bound, so it reacts to 0x1 and 0x8 and never
        // to property changes.
        if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onRowClick
                    ViewModelTextItemBindingClickListenerAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new TextItemBinding4.TextClickListener()) : clickListener).setValue(viewModel));
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // The value from getNameColor is passed straight through as a color int, not resolved as a
        // resource id.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorResColorInt));
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // A null listener from setValue clears the root's click handler while no model is bound.
        this.rootLayout.setOnClickListener(ViewModelTextItemBindingClickListenerAndroidViewViewOnClickListener);
    }
  }
  public static class TextClickListener implements android.view.View.OnClickListener{
        private TimeZoneRowViewModel value;
        public TextClickListener setValue(TimeZoneRowViewModel value) {
            this.value = value;
            // Returning null for a null model keeps onClick from ever running without a target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRowClick(arg0); 
        }
    }
}
