/*
 * Abstract binding for a labeled switch row with four bindable variables: title, subtitle, checked
 * state and a NotificationsViewModel. Each is set through its own abstract setter, which a
 * generated subclass implements.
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

import app.settings.NotificationsViewModel;

public abstract class SwitchSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView labelView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * A primitive, so it reads false until setChecked is called; unlike the other three variables it
   * can never be null.
   */
  @Bindable
  protected boolean mChecked;

  @Bindable
  protected NotificationsViewModel mSettings;

  protected SwitchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Switch switchView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.switchView = switchView;
    this.labelView = labelView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setChecked(boolean checked);

  public abstract void setSettings(@Nullable NotificationsViewModel settings);
}
