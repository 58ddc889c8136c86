/*
 * Binds a Material card holding a title, a body label and a guideline to an OnThisAccountRowModel.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding
 * and stores the four views. The model goes in through the abstract setViewModel and comes back
 * out through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.drararo.streamline3admin.features.settings.s3account.OnThisAccountRowModel;

public abstract class MaterialCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleText;

  /**
   * An invisible ConstraintLayout anchor that takes no space and is never drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView bodyText;

  @Bindable
  protected OnThisAccountRowModel viewModel;

  protected MaterialCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView titleText, Guideline guideline, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.guideline = guideline;
    this.bodyText = bodyText;
  }

  public abstract void setViewModel(@Nullable OnThisAccountRowModel viewModel);

  /**
   * Returns the stored reference as is, or null until the subclass has set one.
   */
  @Nullable
  public OnThisAccountRowModel getViewModel() {
    return viewModel;
  }
}
