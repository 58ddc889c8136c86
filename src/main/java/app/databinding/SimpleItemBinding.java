/*
 * Abstract binding for a one-label list row. It keeps the root ConstraintLayout, the label
 * TextView and a bindable FilterUserRowModel, which subclasses set through setViewModel and
 * callers read back with getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.useritems.FilterUserRowModel;

public abstract class SimpleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelView;

  @Bindable
  protected FilterUserRowModel viewModel;

  protected SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelView = labelView;
  }

  public abstract void setViewModel(@Nullable FilterUserRowModel viewModel);

  /**
   * Returns the stored field as is, so it is null until a subclass's setViewModel has assigned a
   * model.
   */
  @Nullable
  public FilterUserRowModel getViewModel() {
    return viewModel;
  }
}
