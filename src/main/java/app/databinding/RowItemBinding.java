/*
 * Abstract base for an option-row binding. It holds a root layout, a switch and two text views
 * supplied by a subclass constructor, and declares four bindable values whose setters a subclass
 * implements to update these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.ServerUserProfileViewModel;

/**
 * One option row of a server user's profile: a title, a description and a switch. Title,
 * description and checked state are plain variables; the view model is used on click.
 */
public abstract class RowItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Switch optionSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  protected String title;

  @Bindable
  protected String description;

  @Bindable
  protected boolean checked;

  @Bindable
  protected ServerUserProfileViewModel viewModel;

  /**
   * The views arrive already found and cast by the subclass, and _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass may register.
   */
  protected RowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      Switch optionSwitch,
      TextView titleText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.optionSwitch = optionSwitch;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setDescription(@Nullable String description);

  /**
   * checked is a primitive, so unlike the other three setters it has no null case and starts as
   * false.
   */
  public abstract void setChecked(boolean checked);

  public abstract void setViewModel(@Nullable ServerUserProfileViewModel viewModel);
}
