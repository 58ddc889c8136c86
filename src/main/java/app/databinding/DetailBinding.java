/*
 * Declares, as an abstract binding, a detail layout with a header text, four guidelines that frame
 * the content, and four StyledTextBinding items, tied to a ServerUserProfileViewModel. The item
 * fields hold binding objects rather than views, so each item's widgets are reached through its
 * own binding.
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

public abstract class DetailBinding extends ViewDataBinding {
  /**
   * The caller creates the item bindings and hands them in. This class only holds the references
   * and sets none of their variables.
   */
  @NonNull
  public final StyledTextBinding itemOne;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final StyledTextBinding itemTwo;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final StyledTextBinding itemThree;

  @NonNull
  public final StyledTextBinding itemFour;

  /**
   * Bindable model field. It can be null, because setViewModel accepts null.
   */
  @Bindable
  protected ServerUserProfileViewModel mServerViewModel;

  protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledTextBinding itemOne, Guideline guidelineStart, Guideline guidelineEnd,
      Guideline guidelineBottom, Guideline guidelineTop, StyledTextBinding itemTwo,
      TextView headerText, StyledTextBinding itemThree, StyledTextBinding itemFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOne = itemOne;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.itemTwo = itemTwo;
    this.headerText = headerText;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
  }

  public abstract void setViewModel(@Nullable ServerUserProfileViewModel viewModel);
}
