/*
 * Binds a FilterUserRowModel to a checkbox row: label text, icon, background color, checked state,
 * and a checkbox click listener that calls toggleFilter. A setter call or property notification
 * sets a dirty bit, and executeBindings takes a snapshot of the bits and refreshes just the views
 * tied to them. The constructor also makes a tap on the root click the checkbox, so both paths end
 * in the same listener. The bits are 0x1 new model, 0x2 property 22 (color), 0x4 property 228
 * (label), 0x8 property 109 (icon), 0x10 property 33 (checked) and 0x20 full invalidate.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.edu.R;
import app.useritems.FilterUserRowModel;

public class UsersItemBinding extends CheckboxRowBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Only the view at slot 4 is found by id; the other four carry binding tags.
   */
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    // The info-icon LinearLayout has no binding tag, so it is mapped to slot 4 by its id.
    viewIdMap.put(R.id.usersInfoIconLayout, 4);
  }

  // views
  @androidx.annotation.NonNull
  private final android.widget.ImageView iconView;
  /**
   * Reused across binds; setValue swaps in the current model.
   */
  private UsersItemBinding.UsersClickListener clickListener;

  private long dirtyFlags = -1;

  public UsersItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Collects 5 views into an array, slots 0 to 3 by binding tag and slot 4 through viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private UsersItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.rememberCheckBox.setTag(null);
    // The ImageView at slot 2 is kept in this class, since the parent constructor takes no
    // ImageView.
    this.iconView = (android.widget.ImageView) bindings[2];
    this.iconView.setTag(null);
    this.rootLayout.setTag(null);
    this.labelText.setTag(null);
    // a tap anywhere on the row ticks its checkbox
    this.rootLayout.setOnClickListener(v -> this.rememberCheckBox.performClick());
    setRootTag(root);
    // Sets the dirty bits to 0x20 and requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is inside every mask in executeBindings, so a full invalidate refreshes all five
        // bindings.
        dirtyFlags = 0x20L;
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
    // 247 is the view-model id used with notifyPropertyChanged; other ids are refused with false.
    if (247 == variableId) {
      setViewModel((FilterUserRowModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable FilterUserRowModel ViewModel) {
    // Registers the model as observed local field 0, so its property changes come back through
    // onFieldChange.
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
        return onChangeViewModel((FilterUserRowModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(FilterUserRowModel ViewModel, int fieldId) {
    // fieldId values are the generated binding ids of the observed properties
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 22) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 228) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 109) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 33) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    // Properties not listed return false and cause no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Taking the snapshot and clearing it under the lock keeps a change made during this pass
      // for the next one.
      this.dirtyFlags = 0;
    }
    boolean viewModelChecked = false;
    int colorResColorInt = 0;
    int viewModelIconRes = 0;
    FilterUserRowModel viewModel = this.viewModel;
    java.lang.String viewModelItemName = null;
    android.graphics.drawable.Drawable iconDrawable = null;
    int colorRes = 0;
    UsersItemBinding.UsersClickListener ViewModelUsersItemBindingClickListenerAndroidViewViewOnClickListener = null;

    // 0x3f covers all six bits. Example: property 33 sets 0x10, and only this mask and 0x31
    // include it, so only the checked state is applied again.
    if ((dirtyFlags & 0x3fL) != 0) {


        // The checked state is read again on 0x1, 0x10 or 0x20.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.isChecked();
                }
        }
        // The model supplies a color resource id, which is resolved here to a color int with the
        // root view's context.
        if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.colorRes
                    colorRes = viewModel.getColorRes();
                }


                // read androidx.core.content.ContextCompat.getColor(viewModel.colorRes)
                colorResColorInt = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), colorRes);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelItemName = viewModel.getLabel();
                }
        }
        // An iconRes of 0 means no icon: the drawable stays null and the image is cleared.
        if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getIconRes();
                }


                // read androidx.core.content.ContextCompat.getDrawable(viewModel.iconRes)
                iconDrawable = viewModelIconRes != 0 ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelIconRes) : null;
        }
        // Depends only on which model is bound (0x1) or on a full invalidate (0x20), never on
        // property changes.
        if ((dirtyFlags & 0x21L) != 0) {
                if (viewModel != null) {
                    // read viewModel::toggleFilter
                    ViewModelUsersItemBindingClickListenerAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new UsersItemBinding.UsersClickListener()) : clickListener).setValue(viewModel));
                }
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // Sets the checked state directly rather than through a click, so a rebind does not call
        // toggleFilter.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, viewModelChecked);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        // With a null model the listener is null, so clicks reach no model.
        this.rememberCheckBox.setOnClickListener(ViewModelUsersItemBindingClickListenerAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        // The resolved color int becomes a ColorDrawable set as the row background.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorResColorInt));
    }
    if ((dirtyFlags & 0x25L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelItemName);
    }
  }
  public static class UsersClickListener implements android.view.View.OnClickListener{
        private FilterUserRowModel value;
        public UsersClickListener setValue(FilterUserRowModel value) {
            this.value = value;
            // Returning null for a null model keeps onClick from running without a target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Runs for direct taps on the checkbox and for root taps forwarded through
            // performClick.
            this.value.toggleFilter(arg0); 
        }
    }
}
