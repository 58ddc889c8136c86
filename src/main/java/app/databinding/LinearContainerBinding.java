/*
 * Wraps a single LinearLayout that is bound to a ContainerViewModel. The model is written through
 * the abstract setViewModel and read back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.users.list.ContainerViewModel;

public abstract class LinearContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @Bindable
  protected ContainerViewModel viewModel;

  protected LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  public abstract void setViewModel(@Nullable ContainerViewModel viewModel);

  /**
   * Returns the reference the subclass stored, which is null when nothing has been set or null was
   * passed in.
   */
  @Nullable
  public ContainerViewModel getViewModel() {
    return viewModel;
  }
}
