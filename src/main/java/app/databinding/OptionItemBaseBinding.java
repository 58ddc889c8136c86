/*
 * Holds a country code row's root layout and two text views, plus the view model that a subclass's
 * setViewModel stores. getViewModel just returns that stored mItem, so it is null until a model
 * has been set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.countrycode.ui.CountryCodeRowViewModel;

/**
 * A country code row: the country name and its dialling digits.
 */
public abstract class OptionItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView digitsView;

  @NonNull
  public final TextView countryNameView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected CountryCodeRowViewModel mItem;

  protected OptionItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView digitsView,
      TextView countryNameView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitsView = digitsView;
    this.countryNameView = countryNameView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable CountryCodeRowViewModel viewModel);

  @Nullable
  public CountryCodeRowViewModel getViewModel() {
    return mItem;
  }
}
