/*
 * Declares the views a concrete binding fills for the paging row, two image buttons, a spinner and
 * the row layout, with the ScreenCapturesHomeViewModel it reads. setViewModel is abstract, so a
 * subclass supplies how the model is stored and bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.checkable.ScreenCapturesHomeViewModel;

/**
 * The paging row of the screen-capture home: back and next buttons around the page spinner.
 */
public abstract class ScreenCapturesPagingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final Spinner pageSpinner;

  @NonNull
  public final ConstraintLayout rowLayout;

  @Bindable
  protected ScreenCapturesHomeViewModel viewModel;

  protected ScreenCapturesPagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton,
      ImageButton nextButton,
      Spinner pageSpinner,
      ConstraintLayout rowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.pageSpinner = pageSpinner;
    this.rowLayout = rowLayout;
  }

  public abstract void setViewModel(@Nullable ScreenCapturesHomeViewModel viewModel);
}
