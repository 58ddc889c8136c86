/*
 * Base binding for the server details section of a user profile. E-mail and first name are
 * included rows with their own IconTextBaseBinding, and last name is an included
 * StyledTextBinding, all under a title text and three guidelines. The ServerUserProfileViewModel
 * is stored by a subclass, which decides how its values reach the included rows.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.ServerUserProfileViewModel;

/**
 * The server details section of a user profile: e-mail and first name as icon rows, last
 * name as a styled text row, under a title.
 */
public abstract class BaseProfileServerInfoBinding extends ViewDataBinding {
  /**
   * These fields are child bindings, not views. Code reaches a row's own views through the child
   * binding's fields.
   */
  @NonNull
  public final IconTextBaseBinding emailField;

  @NonNull
  public final IconTextBaseBinding firstNameField;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * The last name uses a different child binding type from e-mail and first name, so its views and
   * variables follow StyledTextBinding and not IconTextBaseBinding.
   */
  @NonNull
  public final StyledTextBinding lastNameField;

  @NonNull
  public final TextView profileDetailTitle;

  /**
   * Set only by the subclass through setViewModel. No getter exists here.
   */
  @Bindable
  protected ServerUserProfileViewModel viewModel;

  /**
   * The constructor receives the child bindings already created and keeps them for the lifetime of
   * this binding.
   */
  protected BaseProfileServerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextBaseBinding emailField,
      IconTextBaseBinding firstNameField,
      Guideline guidelineEnd,
      Guideline guidelineStart,
      Guideline guidelineTop,
      StyledTextBinding lastNameField,
      TextView profileDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.lastNameField = lastNameField;
    this.profileDetailTitle = profileDetailTitle;
  }

  public abstract void setViewModel(@Nullable ServerUserProfileViewModel viewModel);
}
