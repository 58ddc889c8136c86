/*
 * Declares the country code picker's binding: a subclass constructor hands in the list and toolbar
 * views, and a bindable view model is set by the subclass's setViewModel and read back through
 * getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.countrycode.ui.CountryCodeListViewModel;

/**
 * The country code picker: a toolbar over the list of country codes.
 */
public abstract class FragmentCountryCodeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countryCodesList;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CountryCodeListViewModel viewModel;

  protected FragmentCountryCodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView countryCodesList,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodesList = countryCodesList;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the subclass can mark its own dirty flags and request a rebind.
   */
  public abstract void setViewModel(@Nullable CountryCodeListViewModel viewModel);

  @Nullable
  public CountryCodeListViewModel getViewModel() {
    return viewModel;
  }
}
