/*
 * Declares the fields for a layout whose only view exposed to code is a LinearLayout container,
 * plus a bindable slot for a dashboard section title view model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * No setter or getter is declared here, so only subclass code can write or read it.
   */
  @Bindable
  protected com.drararo.streamline3admin.features.dashboard.DashboardHomeSectionTitleViewModel viewModel;

  protected DashboardItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
