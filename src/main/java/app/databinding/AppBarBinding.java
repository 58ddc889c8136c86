/*
 * Abstract base whose generated subclass finds the app-bar layout's views and passes them to the
 * constructor, where each is assigned once to a final field. The model slot is protected and
 * @Bindable: subclasses implement setViewModel and decide whether storing a model also marks the
 * binding dirty and requests a rebind. getViewModel only reads that field back, so it returns null
 * until a subclass has assigned a model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.users.list.UsersViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

/**
 * Exposes the app bar, toolbar, content frame and progress overlay. Its bindable variable is a
 * UsersViewModel.
 */
public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected UsersViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, telling it how many observable fields the
   * subclass will register.
   */
  protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout contentFrame, ProgressOverlay progressOverlay,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.progressOverlay = progressOverlay;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable UsersViewModel viewModel);

  @Nullable
  public UsersViewModel getViewModel() {
    return viewModel;
  }
}
