/*
 * Holds the views of the account info layout, which the concrete subclass passes in once it has
 * the inflated layout. These are four RecyclerViews, the coordinator layout, the nested scroll
 * view and the progress overlay. The view model lives in the bindable viewModel field, and the
 * subclass writes it through setViewModel. getViewModel only reads it back.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.s3account.AccountInfoAndDetailsViewModel;

/**
 * The account info screen: four lists (account info, Streamline3 info, on this account, account
 * details) in a nested scroll view, with a progress overlay over them.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountDetailsList;

  @NonNull
  public final RecyclerView accountInfoList;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView onThisAccountList;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final RecyclerView streamline3InfoList;

  @Bindable
  protected AccountInfoAndDetailsViewModel viewModel;

  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountDetailsList, RecyclerView accountInfoList,
      CoordinatorLayout coordinatorLayout, NestedScrollView nestedScrollView,
      RecyclerView onThisAccountList, ProgressOverlay progressOverlay,
      RecyclerView streamline3InfoList) {
    // The base class gets the binding component, root view and local field count first. Every
    // final view field must then be set here exactly once, since no other code can assign it
    // later.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailsList = accountDetailsList;
    this.accountInfoList = accountInfoList;
    this.coordinatorLayout = coordinatorLayout;
    this.nestedScrollView = nestedScrollView;
    this.onThisAccountList = onThisAccountList;
    this.progressOverlay = progressOverlay;
    this.streamline3InfoList = streamline3InfoList;
  }

  /**
   * Subclasses store the model in viewModel. A null model leaves the layout with nothing bound to
   * read.
   */
  public abstract void setViewModel(@Nullable AccountInfoAndDetailsViewModel viewModel);

  @Nullable
  public AccountInfoAndDetailsViewModel getViewModel() {
    return viewModel;
  }
}
