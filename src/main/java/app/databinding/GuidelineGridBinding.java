/*
 * Gives typed access to a screen built on four ConstraintLayout guidelines. The screen holds five
 * repeated rows, a background view and a message label, and each row is exposed as its own nested
 * RowItemBinding. The constructor passes the shared binding arguments to ViewDataBinding and
 * stores every view and nested binding. The ServerUserProfileViewModel is applied only through the
 * abstract setViewModel, and no getter reads it back.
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

public abstract class GuidelineGridBinding extends ViewDataBinding {
  /**
   * Each row is a nested binding with its own fields, so a row's views are reached through that
   * row's binding rather than through this class.
   */
  @NonNull
  public final RowItemBinding rowOne;

  @NonNull
  public final RowItemBinding rowTwo;

  @NonNull
  public final RowItemBinding rowThree;

  @NonNull
  public final RowItemBinding rowFour;

  @NonNull
  public final RowItemBinding rowFive;

  /**
   * Guidelines are invisible ConstraintLayout anchors that take no space and only give other views
   * something to constrain to.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected ServerUserProfileViewModel viewModel;

  protected GuidelineGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowItemBinding rowOne, RowItemBinding rowTwo, RowItemBinding rowThree, RowItemBinding rowFour,
      RowItemBinding rowFive, Guideline guidelineStart, Guideline guidelineEnd,
      Guideline guidelineTop, Guideline guidelineBottom, View backgroundView,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.backgroundView = backgroundView;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable ServerUserProfileViewModel viewModel);
}
