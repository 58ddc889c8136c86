/*
 * Declares, as an abstract binding, a header layout with a title TextView inside a root
 * ConstraintLayout. It holds the view references and a bindable TimeZoneRowViewModel, which a
 * concrete subclass sets through setViewModel; null is accepted.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.linkitems.TimeZoneRowViewModel;

public abstract class HeaderBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Protected and without a getter here, so only subclasses read it.
   */
  @Bindable
  protected TimeZoneRowViewModel viewModel;

  protected HeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable TimeZoneRowViewModel viewModel);
}
