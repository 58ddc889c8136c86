/*
 * Holds each view of the passcode-changed screen as a final reference, and declares the view model
 * slot that a subclass fills through setViewModel. The constructor does no lookup or null checking
 * of its own. It passes the binding component, root and local field count to ViewDataBinding and
 * then stores each view it is given, so the @NonNull promise depends on the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.passcode.change.PasscodeChangedViewModel;

/**
 * The "passcode changed" screen: header image and logo, a title, a footer text and the
 * progress overlay, laid out on six guidelines.
 */
public abstract class PasscodeChangeBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView changePasscodeLogoImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guidelineBody;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ProgressOverlay progress;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected PasscodeChangedViewModel viewModel;

  /**
   * Parameters arrive in the same order as the fields above. Swapping two of the same type, such
   * as two guidelines or the two image views, would still compile but would bind the wrong view.
   */
  protected PasscodeChangeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changePasscodeLogoImage,
      TextView footerText,
      ConstraintLayout constraintLayout,
      Guideline guidelineBody,
      Guideline guidelineBottom,
      Guideline guidelineHeader,
      Guideline guidelineLeft,
      Guideline guidelineRight,
      Guideline guidelineTop,
      ImageView headerImage,
      ProgressOverlay progress,
      TextView titleText) {
    // The local field count sizes the set of observable fields that the subclass may register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasscodeLogoImage = changePasscodeLogoImage;
    this.footerText = footerText;
    this.constraintLayout = constraintLayout;
    this.guidelineBody = guidelineBody;
    this.guidelineBottom = guidelineBottom;
    this.guidelineHeader = guidelineHeader;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.headerImage = headerImage;
    this.progress = progress;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable PasscodeChangedViewModel viewModel);
}
