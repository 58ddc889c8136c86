/*
 * Declares, as an abstract binding, a profile summary layout. Three guidelines frame a summary
 * text, a detail text, seven TitleIconBinding items and one SpannedTextBinding, all handed in by a
 * subclass constructor, with a ProfileInfoViewModel as the bindable model. The item fields hold
 * bindings rather than views, so each item's widgets are reached through its own binding object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.devices.ProfileInfoViewModel;

public abstract class SummaryBinding extends ViewDataBinding {
  @NonNull
  public final TitleIconBinding itemOne;

  @NonNull
  public final TitleIconBinding itemTwo;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TitleIconBinding itemThree;

  /**
   * Unlike the seven items, this one is a SpannedTextBinding, so the views it exposes differ from
   * theirs.
   */
  @NonNull
  public final SpannedTextBinding chartView;

  @NonNull
  public final TitleIconBinding itemFour;

  @NonNull
  public final TitleIconBinding itemFive;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TitleIconBinding itemSix;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TitleIconBinding itemSeven;

  @Bindable
  protected ProfileInfoViewModel mViewModel;

  /**
   * Several arguments share the TitleIconBinding type. A swapped pair in the subclass call still
   * compiles but binds the wrong item.
   */
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleIconBinding itemOne, TitleIconBinding itemTwo, Guideline guidelineStart,
      Guideline guidelineEnd, Guideline guidelineTop, TitleIconBinding itemThree,
      SpannedTextBinding chartView, TitleIconBinding itemFour, TitleIconBinding itemFive,
      TextView summaryText, TitleIconBinding itemSix, TextView detailText,
      TitleIconBinding itemSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.itemThree = itemThree;
    this.chartView = chartView;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.summaryText = summaryText;
    this.itemSix = itemSix;
    this.detailText = detailText;
    this.itemSeven = itemSeven;
  }

  public abstract void setViewModel(@Nullable ProfileInfoViewModel viewModel);
}
