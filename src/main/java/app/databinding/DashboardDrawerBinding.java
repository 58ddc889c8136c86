package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.drararo.streamline3admin.features.dashboard.DashboardDrawerViewModel;

/**
 * Base type for a layout whose only exposed view is the drawer. The drawer model is bound through
 * setDrawerViewModel.
 */
public abstract class DashboardDrawerBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @Bindable
  protected DashboardDrawerViewModel mDrawerViewModel;

  protected DashboardDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
  }

  public abstract void setDrawerViewModel(@Nullable DashboardDrawerViewModel drawerViewModel);

  @Nullable
  public DashboardDrawerViewModel getDrawerViewModel() {
    return mDrawerViewModel;
  }
}
