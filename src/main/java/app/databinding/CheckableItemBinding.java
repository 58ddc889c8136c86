/*
 * Abstract data-binding holder for a row with two CheckedTextView options, an icon, a label and a
 * ConstraintLayout container, all passed in by the subclass constructor. The bound
 * CalendarDayViewModel lives in the checkableItem field; subclasses implement setViewModel, and
 * getViewModel reads the field back.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.checkable.CalendarDayViewModel;

public abstract class CheckableItemBinding extends ViewDataBinding {

  @NonNull
  public final CheckedTextView firstOption;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CheckedTextView secondOption;

  /**
   * Marked bindable, so a change to it can be announced as a property change; null until a model
   * is stored.
   */
  @Bindable
  protected CalendarDayViewModel checkableItem;

  protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView firstOption, ImageView iconView, TextView labelText, ConstraintLayout container,
      CheckedTextView secondOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOption = firstOption;
    this.iconView = iconView;
    this.labelText = labelText;
    this.container = container;
    this.secondOption = secondOption;
  }

  public abstract void setViewModel(@Nullable CalendarDayViewModel viewModel);

  @Nullable
  public CalendarDayViewModel getViewModel() {
    // Returns null while no model has been stored, since nothing in this class assigns the field.
    return checkableItem;
  }

}
