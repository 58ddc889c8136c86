/*
 * Declares the toolbar binding's public view fields and its bindable view model. It leaves
 * setViewModel to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import viewmodel.ToolbarViewModel;

public abstract class ToolbarBindingBase extends ViewDataBinding {

  protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout contentFrame, ProgressOverlay progressOverlay,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.progressOverlay = progressOverlay;
    this.toolbar = toolbar;
  }

  /**
   * Marked bindable so data binding treats it as the layout's viewModel variable. Subclasses
   * assign it in setViewModel.
   */
  @Bindable
  protected ToolbarViewModel viewModel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Implementations decide how a new view model, or null, is stored and whether it triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

}
