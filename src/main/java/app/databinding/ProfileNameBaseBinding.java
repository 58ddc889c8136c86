/*
 * Holds a filter list row's root layout and name view, plus the RowViewModel slot that the
 * subclass's setViewModel fills; the field is named profile while the setter's parameter is
 * viewModel. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores both views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.students.filter.RowViewModel;

/**
 * A header row of the student filter list: one name in a row.
 */
public abstract class ProfileNameBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameView;

  @Bindable
  protected RowViewModel profile;

  protected ProfileNameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameView = nameView;
  }

  public abstract void setViewModel(@Nullable RowViewModel viewModel);
}
