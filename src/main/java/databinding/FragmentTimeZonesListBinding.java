package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.linkitems.TimeZonesListViewModel;

/**
 * The time zone picker: a toolbar over the list of time zones.
 */
public abstract class FragmentTimeZonesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView timeZonesList;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected TimeZonesListViewModel viewModel;

  protected FragmentTimeZonesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView timeZonesList,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeZonesList = timeZonesList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TimeZonesListViewModel viewModel);
}
