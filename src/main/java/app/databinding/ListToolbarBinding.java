/*
 * Holds a toolbar, a divider view and a RecyclerView named for time zones, all bound to a
 * TimeZonesListViewModel. The constructor forwards the shared arguments to ViewDataBinding and
 * stores the three views. A concrete subclass applies the model through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.linkitems.TimeZonesListViewModel;

public abstract class ListToolbarBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView timeZonesList;

  /**
   * This is the androidx Toolbar rather than the platform one, so it can serve as an AppCompat
   * action bar on older API levels.
   */
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected TimeZonesListViewModel viewModel;

  protected ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, RecyclerView timeZonesList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.timeZonesList = timeZonesList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TimeZonesListViewModel viewModel);
}
