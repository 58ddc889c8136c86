/*
 * Abstract data-binding holder for a ConstraintLayout screen with a title, a subtitle, a
 * ViewPager2 with a TabLayout, two side texts and a confirm button, positioned by five Guidelines.
 * The constructor takes every view once from the subclass. The OnboardingViewModel is kept in
 * viewModel; the subclass writes it through setViewModel, and getViewModel exposes it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import app.onboarding.OnboardingViewModel;

public abstract class TabsFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button confirmButton;

  /**
   * The five Guideline fields are layout anchors; they only position other views and draw nothing
   * themselves.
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
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The pager and tabLayout are held as separate references; nothing here links the tabs to the
   * pager's pages.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * Shares its name with the setter parameter but is the field that getViewModel returns; null
   * until set.
   */
  @Bindable
  protected OnboardingViewModel viewModel;

  protected TabsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Button confirmButton, Guideline guidelineStart,
      Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom,
      Guideline guidelineCenter, TextView titleText, TextView subtitleText, ViewPager2 pager,
      TabLayout tabLayout, TextView leftText, TextView rightText) {
    // Base construction must come first, since the final view fields may be assigned only
    // afterwards in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return viewModel;
  }

}
