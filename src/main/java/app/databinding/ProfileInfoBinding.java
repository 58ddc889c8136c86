package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.devices.ProfileInfoViewModel;

/**
 * The info section of a user profile. The subclass holds the views.
 */
public abstract class ProfileInfoBinding extends ViewDataBinding {
  @Bindable
  protected ProfileInfoViewModel viewModel;

  protected ProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ProfileInfoViewModel viewModel);
}
