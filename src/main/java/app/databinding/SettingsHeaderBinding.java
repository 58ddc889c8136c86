/*
 * Abstract data-binding holder for a profile screen that mixes plain views (name, email, status,
 * avatar, badge, a progress overlay and a CoordinatorLayout) with seven section fields typed by
 * other classes of this package, such as ProfileAccessBinding and SummaryBinding. Every reference
 * is passed in once by the subclass constructor. The ProfileInfoViewModel is stored in headerItem
 * by subclasses through setViewModel and read back with getViewModel.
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

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import app.profile.devices.ProfileInfoViewModel;

public abstract class SettingsHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ProfileAccessBinding profileHeader;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ButtonBinding detailSection;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageView avatarView;

  /**
   * Typed as a plain View, so a caller that needs a specific widget must cast it.
   */
  @NonNull
  public final View myDevicesLayout;

  @NonNull
  public final SummaryBinding avatarSection;

  @NonNull
  public final InfoPanelBinding actionsSection;

  @NonNull
  public final SettingsListBinding statsSection;

  @NonNull
  public final ProfileInfoBinding tabsSection;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final ActionButtonLayoutBinding footerSection;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Named headerItem, but it is the model that getViewModel returns.
   */
  @Bindable
  protected ProfileInfoViewModel headerItem;

  protected SettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileAccessBinding profileHeader, TextView nameText, ButtonBinding detailSection,
      TextView emailText, ImageView avatarView, View myDevicesLayout, SummaryBinding avatarSection,
      InfoPanelBinding actionsSection, SettingsListBinding statsSection,
      ProfileInfoBinding tabsSection, ProgressOverlay progressOverlay,
      ActionButtonLayoutBinding footerSection, ImageView badgeView, CoordinatorLayout coordinatorLayout,
      TextView statusText) {
    // The fifteen view and section references are assigned only here, after the ViewDataBinding
    // base is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileHeader = profileHeader;
    this.nameText = nameText;
    this.detailSection = detailSection;
    this.emailText = emailText;
    this.avatarView = avatarView;
    this.myDevicesLayout = myDevicesLayout;
    this.avatarSection = avatarSection;
    this.actionsSection = actionsSection;
    this.statsSection = statsSection;
    this.tabsSection = tabsSection;
    this.progressOverlay = progressOverlay;
    this.footerSection = footerSection;
    this.badgeView = badgeView;
    this.coordinatorLayout = coordinatorLayout;
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable ProfileInfoViewModel viewModel);

  @Nullable
  public ProfileInfoViewModel getViewModel() {
    // Null until a subclass stores a model in headerItem.
    return headerItem;
  }

}
