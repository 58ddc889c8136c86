/*
 * Abstract binding for a single-field form layout: a name input with its TextInputLayout, a
 * ConstraintLayout container and four Guidelines, plus one bindable AddressLineItemModel. A
 * generated subclass resolves the seven views, passes them to the constructor and implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.features.settings.s3account.AddressLineItemModel;

public abstract class S3AccountBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ConstraintLayout contentLayout;

  @Bindable
  protected AddressLineItemModel viewModel;

  /**
   * Views are copied into same-named final fields in argument order. The four Guideline parameters
   * are interchangeable by type, so swapping them compiles but attaches each name to a different
   * guideline.
   */
  protected S3AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText nameInput, TextInputLayout nameLayout, Guideline guidelineStart,
      Guideline guidelineTop, Guideline guidelineEnd, Guideline guidelineBottom,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(@Nullable AddressLineItemModel viewModel);
}
