/*
 * Holds the views of the users filter layout and the view model bound to them. A concrete subclass
 * passes in the clear-filter text and the user type list, and implements setViewModel to fill the
 * bindable field that getViewModel reads back.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.useritems.FilterUsersViewModel;

/**
 * The users filter screen: the list of user types and the "clear filter" text.
 */
public abstract class FilterUsersBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearFilterText;

  @NonNull
  public final RecyclerView usersTypeFilterList;

  /**
   * Null until a subclass assigns it, and getViewModel returns null until then.
   */
  @Bindable
  protected FilterUsersViewModel viewModel;

  protected FilterUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearFilterText,
      RecyclerView usersTypeFilterList) {
    // The super call takes the binding component, root view and local field count before any view
    // is kept. Each final field must be assigned here exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilterText = clearFilterText;
    this.usersTypeFilterList = usersTypeFilterList;
  }

  public abstract void setViewModel(@Nullable FilterUsersViewModel viewModel);

  @Nullable
  public FilterUsersViewModel getViewModel() {
    return viewModel;
  }
}
