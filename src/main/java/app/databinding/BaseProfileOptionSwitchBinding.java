package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.settings.NotificationsViewModel;

/**
 * One switch row of the notification options: a title, a subtitle and a switch. Title,
 * subtitle and checked state are plain variables; the view model is used on click.
 */
public abstract class BaseProfileOptionSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Switch optionSwitch;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  @Bindable
  protected boolean checked;

  @Bindable
  protected NotificationsViewModel viewModel;

  protected BaseProfileOptionSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      Switch optionSwitch,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.optionSwitch = optionSwitch;
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setChecked(boolean checked);

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);
}
