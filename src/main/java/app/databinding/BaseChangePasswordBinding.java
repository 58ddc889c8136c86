/*
 * Base binding for the password-changed screen. It keeps the header image, the logo image, the
 * title and subtitle texts and a progress overlay inside a ConstraintLayout. Six guidelines mark
 * the body, header, top, bottom, left and right positions that these views are laid out against.
 * All references are final and set once by the constructor, and storing the
 * PasswordChangedViewModel is left to a subclass.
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
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangedViewModel;

/**
 * The "password changed" screen: header image and logo, a title, a subtitle and the
 * progress overlay, laid out on six guidelines.
 */
public abstract class BaseChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changePasswordLogoImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The six guidelines draw nothing. As ConstraintLayout guidelines, they only fix the positions
   * that the images and texts are constrained to.
   */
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

  /**
   * The overlay is exposed so that code holding the binding can show or hide progress on this
   * screen.
   */
  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected PasswordChangedViewModel viewModel;

  /**
   * The twelve view arguments are stored unchanged under the matching field names. The guidelines
   * share one type, so swapping two of them in a call would compile but move the layout anchors
   * under the wrong names.
   */
  protected BaseChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changePasswordLogoImage,
      TextView subtitleText,
      ConstraintLayout constraintLayout,
      Guideline guidelineBody,
      Guideline guidelineBottom,
      Guideline guidelineHeader,
      Guideline guidelineLeft,
      Guideline guidelineRight,
      Guideline guidelineTop,
      ImageView headerImage,
      ProgressOverlay progressOverlay,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordLogoImage = changePasswordLogoImage;
    this.subtitleText = subtitleText;
    this.constraintLayout = constraintLayout;
    this.guidelineBody = guidelineBody;
    this.guidelineBottom = guidelineBottom;
    this.guidelineHeader = guidelineHeader;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.headerImage = headerImage;
    this.progressOverlay = progressOverlay;
    this.titleText = titleText;
  }

  /**
   * No getter exists in this base class, so the model can only be written through the subclass.
   */
  public abstract void setViewModel(@Nullable PasswordChangedViewModel viewModel);
}
