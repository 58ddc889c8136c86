/*
 * Gives typed access to a list screen: four RecyclerViews, a NestedScrollView, a
 * CoordinatorLayout, empty and footer labels, two images, an overlay view and a progress overlay.
 * The constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores every view in a public final field, so callers and the subclass reach them without
 * lookups. The AccountListViewModel is applied only through the abstract setViewModel. Since this
 * class has no getter, outside code cannot read the model back from the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.s3account.AccountListViewModel;

public abstract class ListScreenBinding2 extends ViewDataBinding {
  /**
   * A RecyclerView shows nothing until it has a layout manager and an adapter, and this class sets
   * neither on any of its four lists.
   */
  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView tertiaryList;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected AccountListViewModel viewModel;

  protected ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView primaryList, RecyclerView secondaryList, TextView emptyText, View overlayView,
      ImageView avatarImage, NestedScrollView scrollView, RecyclerView tertiaryList,
      ProgressOverlay progressOverlay, ImageView iconImage, CoordinatorLayout coordinatorLayout,
      RecyclerView gridList, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.emptyText = emptyText;
    this.overlayView = overlayView;
    this.avatarImage = avatarImage;
    this.scrollView = scrollView;
    this.tertiaryList = tertiaryList;
    this.progressOverlay = progressOverlay;
    this.iconImage = iconImage;
    this.coordinatorLayout = coordinatorLayout;
    this.gridList = gridList;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable AccountListViewModel viewModel);
}
