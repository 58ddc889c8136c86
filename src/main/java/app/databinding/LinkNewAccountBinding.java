/*
 * Abstract base for the link-new-account binding. It holds the five form views as public final
 * fields, set once by the constructor, plus the protected view model field. setViewModel is
 * abstract, so storing the value and any rebinding are up to the implementing class. getViewModel
 * returns the field as it stands, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.linkaccount.LinkNewAccountViewModel;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The link-new-account form: user name and password fields with their layouts, and the
 * progress overlay.
 */
public abstract class LinkNewAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText passwordFieldEditText;

  @NonNull
  public final TextInputLayout passwordFieldLayout;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final TextInputEditText usernameFieldEditText;

  @NonNull
  public final TextInputLayout usernameFieldLayout;

  @Bindable
  protected LinkNewAccountViewModel viewModel;

  /**
   * Passes the binding component and local field count straight to ViewDataBinding; the views
   * arrive already looked up by the caller.
   */
  protected LinkNewAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText passwordFieldEditText,
      TextInputLayout passwordFieldLayout,
      ProgressOverlay progressOverlay,
      TextInputEditText usernameFieldEditText,
      TextInputLayout usernameFieldLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordFieldEditText = passwordFieldEditText;
    this.passwordFieldLayout = passwordFieldLayout;
    this.progressOverlay = progressOverlay;
    this.usernameFieldEditText = usernameFieldEditText;
    this.usernameFieldLayout = usernameFieldLayout;
  }

  /**
   * Implementations receive a nullable view model, so null must be accepted.
   */
  public abstract void setViewModel(@Nullable LinkNewAccountViewModel viewModel);

  @Nullable
  public LinkNewAccountViewModel getViewModel() {
    return viewModel;
  }
}
