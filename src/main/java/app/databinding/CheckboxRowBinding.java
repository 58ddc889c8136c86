/*
 * Declares, as an abstract binding, a row layout with a remember check box, a label, an options
 * container and a root ConstraintLayout, paired with a FilterUserRowModel. Subclasses pass the
 * views in through the constructor and implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.useritems.FilterUserRowModel;

public abstract class CheckboxRowBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout optionsLayout;

  @Bindable
  protected FilterUserRowModel viewModel;

  protected CheckboxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox rememberCheckBox, ConstraintLayout rootLayout, TextView labelText,
      LinearLayout optionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rememberCheckBox = rememberCheckBox;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.optionsLayout = optionsLayout;
  }

  public abstract void setViewModel(@Nullable FilterUserRowModel viewModel);

  /**
   * Returns the field as it is. The result is null until a subclass stores a model, and afterwards
   * it is whatever was stored last.
   */
  @Nullable
  public FilterUserRowModel getViewModel() {
    return viewModel;
  }
}
