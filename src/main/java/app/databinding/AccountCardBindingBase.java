package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.s3account.OnThisAccountRowModel;
import com.google.android.material.card.MaterialCardView;

/**
 * A card row of the "on this account" list: a title, a value and a body text.
 */
public abstract class AccountCardBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView bodyText;

  @Bindable
  protected OnThisAccountRowModel viewModel;

  protected AccountCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView,
      TextView titleText,
      Guideline guideline,
      TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.guideline = guideline;
    this.bodyText = bodyText;
  }

  public abstract void setViewModel(@Nullable OnThisAccountRowModel viewModel);
}
