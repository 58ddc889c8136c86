/*
 * Abstract binding for a row item layout that holds six view references and one bindable
 * StudentRowItemModel; a generated subclass resolves the views and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.students.list.StudentRowItemModel;

public abstract class ItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @Bindable
  protected StudentRowItemModel viewModel;

  /**
   * Each argument is stored in the same-named final field. iconOne, iconTwo and iconThree share a
   * type, as do titleView and subtitleView, so passing them in the wrong order compiles but wires
   * the wrong views.
   */
  protected ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ConstraintLayout rootLayout, TextView titleView, TextView subtitleView,
      ImageView iconTwo, ImageView iconThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
  }

  public abstract void setViewModel(@Nullable StudentRowItemModel viewModel);
}
