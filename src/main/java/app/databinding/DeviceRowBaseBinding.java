/*
 * Holds the paging row's views, set once by a subclass constructor, and a bindable PagingRowModel
 * field named item. The subclass fills the views and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.students.list.PagingRowModel;

/**
 * The paging row of the students list: previous and next buttons, a page spinner, a label
 * and a description.
 */
public abstract class DeviceRowBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView descriptionView;

  /**
   * Named item even though the setter below is setViewModel; this class never assigns it, so it is
   * null unless a subclass sets it.
   */
  @Bindable
  protected PagingRowModel item;

  protected DeviceRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton firstButton,
      ImageButton secondButton,
      TextView labelView,
      Spinner spinner,
      ConstraintLayout rootLayout,
      TextView descriptionView) {
    // Passes the component, the root and the observed local field count to ViewDataBinding before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.labelView = labelView;
    this.spinner = spinner;
    this.rootLayout = rootLayout;
    this.descriptionView = descriptionView;
  }

  public abstract void setViewModel(@Nullable PagingRowModel viewModel);
}
