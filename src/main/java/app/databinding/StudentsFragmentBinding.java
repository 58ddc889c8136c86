/*
 * Abstract binding for the students filter screen. It holds the eight id-bearing views, among them
 * the filter button, the type-filter RecyclerView, a snackbar CoordinatorLayout and a movable
 * container, plus a bindable FilterViewModel. StudentsFragmentBindingImpl resolves these views,
 * wires the icon and button to the model and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.students.filter.FilterViewModel;

import com.google.android.material.button.MaterialButton;
import com.drararo.streamline3admin.common.views.MovableFrameLayout;

public abstract class StudentsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final MovableFrameLayout fabContainer;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final TextView filterStudentsLabel;

  @NonNull
  public final TextView filterStudentsTitle;

  @NonNull
  public final CoordinatorLayout snackbarPanel;

  @NonNull
  public final RecyclerView studentsTypeFilterList;

  @Bindable
  protected FilterViewModel viewModel;

  /**
   * Arguments are stored in same-named final fields. The subclass passes them by slot index from
   * its bindings array, so this order and that index mapping must change together.
   */
  protected StudentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View divider, MovableFrameLayout fabContainer, MaterialButton filterButton,
      TextView filterStudentsLabel, TextView filterStudentsTitle, CoordinatorLayout snackbarPanel,
      RecyclerView studentsTypeFilterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.fabContainer = fabContainer;
    this.filterButton = filterButton;
    this.filterStudentsLabel = filterStudentsLabel;
    this.filterStudentsTitle = filterStudentsTitle;
    this.snackbarPanel = snackbarPanel;
    this.studentsTypeFilterList = studentsTypeFilterList;
  }

  public abstract void setViewModel(@Nullable FilterViewModel viewModel);
}
