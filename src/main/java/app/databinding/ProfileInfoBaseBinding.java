/*
 * Holds the views of the notification settings' profile options section, including two included
 * switch-row bindings, and the NotificationsViewModel slot. The setter a subclass implements is
 * named setProfileState but takes the same type as mViewModel. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and stores each view in
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.settings.NotificationsViewModel;

/**
 * The profile options section of the notification settings: two switch rows under a title.
 */
public abstract class ProfileInfoBaseBinding extends ViewDataBinding {
  /**
   * emailItem and noActivityItem are whole SwitchSettingBinding objects for included layouts, so
   * each row's own views and variables are reached through them.
   */
  @NonNull
  public final SwitchSettingBinding emailItem;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView profileOptionsTitle;

  @NonNull
  public final SwitchSettingBinding noActivityItem;

  @Bindable
  protected NotificationsViewModel mViewModel;

  protected ProfileInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchSettingBinding emailItem,
      Guideline guideline,
      Guideline guideline2,
      Guideline guideline3,
      Guideline guideline4,
      TextView profileOptionsTitle,
      SwitchSettingBinding noActivityItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailItem = emailItem;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.profileOptionsTitle = profileOptionsTitle;
    this.noActivityItem = noActivityItem;
  }

  public abstract void setProfileState(@Nullable NotificationsViewModel profileState);
}
