/*
 * Holds the notification settings screen's views as final fields, each handed in once by a
 * subclass constructor, plus the bindable settings view model. Callers set the model through the
 * abstract setViewModel and read it back through getViewModel. The class binds no values itself,
 * so filling the views is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.settings.NotificationsViewModel;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

/**
 * The notification settings screen: the user's name and key, the profile options and the
 * notification options sections, a snackbar panel and the progress overlay.
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView userKeyText;

  @NonNull
  public final ImageView imageView;

  /**
   * Nested binding for the included radio-option section; its inner views are reached through it,
   * not through this class.
   */
  @NonNull
  public final SettingsRadioBinding notificationOptions;

  @NonNull
  public final View profileOptionsDivider;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final ProfileInfoBaseBinding profileOptions;

  @NonNull
  public final ImageView settingsLogoImage;

  @NonNull
  public final CoordinatorLayout snackbarPanel;

  @NonNull
  public final TextView userNameText;

  /**
   * Returned by getViewModel and marked bindable so it can be observed as a binding property; it
   * is null unless something assigns it.
   */
  @Bindable
  protected NotificationsViewModel settings;

  protected BaseSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userKeyText,
      ImageView imageView,
      SettingsRadioBinding notificationOptions,
      View profileOptionsDivider,
      ProgressOverlay progressOverlay,
      ProfileInfoBaseBinding profileOptions,
      ImageView settingsLogoImage,
      CoordinatorLayout snackbarPanel,
      TextView userNameText) {
    // Hands the binding component, the root and the count of observed local fields to
    // ViewDataBinding before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.userKeyText = userKeyText;
    this.imageView = imageView;
    this.notificationOptions = notificationOptions;
    this.profileOptionsDivider = profileOptionsDivider;
    this.progressOverlay = progressOverlay;
    this.profileOptions = profileOptions;
    this.settingsLogoImage = settingsLogoImage;
    this.snackbarPanel = snackbarPanel;
    this.userNameText = userNameText;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return settings;
  }
}
