package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import s6.ChangeUserAccessTypeViewModel;

/**
 * The dialog that changes a user's access type. The subclass holds the views.
 */
public abstract class ChangeUserAccessTypeBinding extends ViewDataBinding {
  @Bindable
  protected ChangeUserAccessTypeViewModel viewModel;

  protected ChangeUserAccessTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChangeUserAccessTypeViewModel viewModel);
}
