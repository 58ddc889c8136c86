/*
 * Base binding for the paging row of the users list. It keeps final references to the two image
 * buttons, the message text, the page spinner, the label and the root layout, all filled once by
 * the constructor. The AccountActionViewModel variable from the users list package is stored by a
 * subclass and read back here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.users.list.AccountActionViewModel;

/**
 * The paging row of the users list: two page buttons, a message, a page spinner and a label.
 */
public abstract class AccountActionsBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelView;

  /**
   * This variable type comes from the users list package. It is not the settings account type of
   * the same simple name that AccountBaseBinding uses.
   */
  @Bindable
  protected AccountActionViewModel viewModel;

  protected AccountActionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton firstButton, ImageButton secondButton, TextView messageView, Spinner spinner,
      ConstraintLayout rootLayout, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.messageView = messageView;
    this.spinner = spinner;
    this.rootLayout = rootLayout;
    this.labelView = labelView;
  }

  /**
   * The subclass decides how the model reaches the buttons, spinner and texts.
   */
  public abstract void setViewModel(@Nullable AccountActionViewModel viewModel);

  /**
   * Returns the model last stored by the subclass, or null before any has been stored.
   */
  @Nullable
  public AccountActionViewModel getViewModel() {
    return viewModel;
  }
}
