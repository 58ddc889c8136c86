/*
 * Declares the views of the screen-capture search screen and its view-model variable, and leaves
 * the binding logic to an implementing subclass. The subclass constructor hands over the twelve
 * views found in the inflated layout. setListState is the one abstract setter for the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import ui.screencaptures.search.ScreenCapturesSearchListViewModel;

/**
 * The screen-capture search screen: a search box with back, search and clear icons and the
 * search field, a header, the result list, a snackbar panel and the progress overlay.
 */
public abstract class ItemListScreenBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView screenCapturesSearchRecyclerView;

  @NonNull
  public final ConstraintLayout searchBox;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View topDivider;

  /**
   * Bindable holder for the view model. This class never writes it, so its value depends on the
   * subclass.
   */
  @Bindable
  protected ScreenCapturesSearchListViewModel mViewModel;

  /**
   * Every view argument is stored as given in a final field. The first three arguments go to
   * ViewDataBinding, which keeps the root and the count of observed local fields.
   */
  protected ItemListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider,
      ImageView backIcon,
      ImageView clearIcon,
      TextView headerText,
      ConstraintLayout panel,
      ProgressOverlay progressOverlay,
      ImageView searchIcon,
      RecyclerView screenCapturesSearchRecyclerView,
      ConstraintLayout searchBox,
      EditText searchField,
      CoordinatorLayout coordinatorLayout,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.headerText = headerText;
    this.panel = panel;
    this.progressOverlay = progressOverlay;
    this.searchIcon = searchIcon;
    this.screenCapturesSearchRecyclerView = screenCapturesSearchRecyclerView;
    this.searchBox = searchBox;
    this.searchField = searchField;
    this.coordinatorLayout = coordinatorLayout;
    this.topDivider = topDivider;
  }

  /**
   * Implemented by the subclass. It takes the same view-model type as mViewModel and accepts null.
   */
  public abstract void setListState(@Nullable ScreenCapturesSearchListViewModel listState);
}
