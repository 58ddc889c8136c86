/*
 * Concrete binding that pushes FilterViewModel state into two views: the filter button's text,
 * icon and click handler, and the icon's click handler. setViewModel registers the model as
 * observed local field 0, so its property callbacks reach onFieldChange and set bits in
 * dirtyFlags. requestRebind later leads to executeBindings, which takes and clears those bits and
 * updates only the views whose bits are set. Two reusable listener objects forward clicks to the
 * model, and all access to dirtyFlags locks on this instance.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.students.filter.FilterViewModel;

import com.google.android.material.button.MaterialButton;
import com.drararo.streamline3admin.common.views.MovableFrameLayout;
import com.drararo.streamline3admin.edu.R;

public class StudentsFragmentBindingImpl extends StudentsFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only views without binding expressions are looked up by id. Slots 0 to 2 (root, icon,
    // filterButton) are absent here, so mapBindings fills them from the layout's binding tags.
    sViewsWithIds.put(R.id.filterStudentsTitle, 3);
    sViewsWithIds.put(R.id.filterStudentsLabel, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.snackbarPanel, 6);
    sViewsWithIds.put(R.id.studentsTypeFilterList, 7);
    sViewsWithIds.put(R.id.fabContainer, 8);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private FilterClickListener filterClickListener;

  private FabClickListener fabClickListener;

  /* dirty flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel property 92 (button text)
      flag 2 (0x4L): viewModel property 91 (button icon)
      flag 3 (0x8L): invalidate all
  */
  private long dirtyFlags = -1;

  public StudentsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private StudentsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (View) bindings[5]
        , (MovableFrameLayout) bindings[8]
        , (MaterialButton) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (CoordinatorLayout) bindings[6]
        , (RecyclerView) bindings[7]
        );
    this.icon.setTag(null);
    this.filterButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This replaces the all-ones starting value with the invalidate-all bit 0x8, so the first
    // executeBindings updates every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 247 is the id of the viewModel variable
    if (247 == variableId) {
      setViewModel((FilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FilterViewModel ViewModel) {
    // Moves the change observer from any previous model to this one under local field 0; passing
    // null just drops the observer.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(247);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onViewModelChanged((FilterViewModel) object, fieldId);
      }
    return false;
  }

  private boolean onViewModelChanged(FilterViewModel ViewModel, int fieldId) {
    // 0: the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 92) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 91) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot, then clear under the lock: a change that arrives while views are being updated
      // sets fresh bits and triggers another pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FilterViewModel viewModel = this.viewModel;
    int filterIconRes = 0;
    Drawable filterButtonIcon = null;
    FilterClickListener iconClickListener = null;
    FabClickListener filterButtonClickListener;
    String viewModelFilterButtonText;

    // Each mask combines a cause bit with invalidate-all 0x8: 0x9 for the listeners, 0xb
    // (0x1|0x2|0x8) for the text and 0xd (0x1|0x4|0x8) for the icon. Example: if only the text
    // property changed, the flags are 0x2, so 0xb matches but 0x9 and 0xd do not, and only setText
    // runs.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
          FilterClickListener filterClickListener = this.filterClickListener;
          if (filterClickListener == null) {
            filterClickListener = new FilterClickListener();
            this.filterClickListener = filterClickListener;
          }
          iconClickListener = filterClickListener.setModel(viewModel);
          FabClickListener fabClickListener = this.fabClickListener;
          if (fabClickListener == null) {
            fabClickListener = new FabClickListener();
            this.fabClickListener = fabClickListener;
          }
          filterButtonClickListener = fabClickListener.setModel(viewModel);
        } else {
          iconClickListener = null;
          filterButtonClickListener = null;
        }
        viewModelFilterButtonText = (dirtyFlags & 0xbL) != 0 && viewModel != null
            ? viewModel.getFilterButtonText() : null;
        if ((dirtyFlags & 0xdL) != 0) {
          // A missing model falls back to 0, and resource id 0 yields a null drawable, so
          // setIcon(null) removes the icon.
          int iconRes = viewModel != null ? viewModel.getFilterIconRes() : filterIconRes;
          filterButtonIcon = iconRes != 0
              ? ContextCompat.getDrawable(getRoot().getContext(), iconRes) : null;
        }
    } else {
        viewModelFilterButtonText = null;
        filterButtonIcon = null;
        filterButtonClickListener = null;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.icon.setOnClickListener(iconClickListener);
      this.filterButton.setOnClickListener(filterButtonClickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.filterButton, viewModelFilterButtonText);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.filterButton.setIcon(filterButtonIcon);
    }
  }
  // Listener Stub Implementations
  public static class FilterClickListener implements android.view.View.OnClickListener{
    private FilterViewModel value;
    /**
     * Returning null for a null model gives the view a null listener, so clicks are disabled
     * instead of failing on a null value.
     */
    public FilterClickListener setModel(FilterViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // The icon's clicks go to onCancelClicked on the model set in the last binding pass.
      this.value.onCancelClicked(view);
    }
  }
  public static class FabClickListener implements android.view.View.OnClickListener{
    private FilterViewModel value;
    public FabClickListener setModel(FilterViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // The filter button's clicks go to onApplyClicked on the model set in the last binding pass.
      this.value.onApplyClicked(view);
    }
  }
}
