/*
 * Binds a capture-options radio layout. It maps the inflated view tree into eight slots and passes
 * the close button, radio group, three radio buttons and two text views to the RadioOptionsBinding
 * constructor. Pending work is tracked in a dirty-flag word. The view model is kept only as a
 * reference, and executeBindings writes nothing to the views. It only clears the flags, so
 * hasPendingBindings turns false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.drararo.streamline3admin.edu.R;

import app.options.OptionsViewModel;

public class CaptureOptionsBinding extends RadioOptionsBinding {
  private static final IncludedLayouts includedLayouts;
  private static final SparseIntArray viewIdMap;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x2 before
   * any binding pass runs.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final ConstraintLayout rootLayout;

  public CaptureOptionsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root layout and slots 1 to 7 come from viewIdMap, so the array size of 8 must
    // cover the highest slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.closeButton, 1);
    viewIdMap.put(R.id.title, 2);
    viewIdMap.put(R.id.radioGroup, 3);
    viewIdMap.put(R.id.radio_button_eachday, 4);
    viewIdMap.put(R.id.radio_button_weekly, 5);
    viewIdMap.put(R.id.radio_button_daily_captures, 6);
    viewIdMap.put(R.id.tv_select_option, 7);
  }

  private CaptureOptionsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh and bit 0x1 a view model change. Either one keeps
        // hasPendingBindings true until executeBindings clears them.
        dirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 247 is the generated BR id of the view model variable
    if (247 == variableId) {
      setViewModel((OptionsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable OptionsViewModel ViewModel) {
    // Only stores the reference. It registers no observer, sets no dirty bit and requests no
    // rebind.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((OptionsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(OptionsViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
