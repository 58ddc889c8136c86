/*
 * Base binding for one text row, used as the empty-state row. It keeps the row's root LinearLayout
 * and an EmptyStateViewModel that a subclass stores.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.checkable.EmptyStateViewModel;

/**
 * The empty-state row of the screen-capture grid: one text in a linear layout.
 */
public abstract class AbstractTextItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The variable is named item, but it is written through setViewModel and read back through
   * getViewModel.
   */
  @Bindable
  protected EmptyStateViewModel item;

  protected AbstractTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable EmptyStateViewModel viewModel);

  /**
   * Returns whatever the subclass last stored in item, or null before any model has been stored.
   */
  @Nullable
  public EmptyStateViewModel getViewModel() {
    return item;
  }
}
