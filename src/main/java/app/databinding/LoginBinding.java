/*
 * Serves as the abstract base for the sign-in screen binding. It declares every view the layout
 * exposes, from guidelines and panels to the username and password fields, the four buttons and
 * the progress overlay. Each is kept as a final reference passed in by a subclass constructor. The
 * SigninViewModel sits in a bindable field; setViewModel is left to the concrete subclass, which
 * drives visibility, text and click handling from that model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

import signin.ui.SigninViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBannerBottom;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final Button confirmButton;

  /**
   * Its text is copied into the view model's username on each edit by the watcher in
   * LoginBindingImpl.
   */
  @NonNull
  public final TextInputEditText usernameFieldEditText;

  @NonNull
  public final TextInputLayout passwordFieldLayout;

  /**
   * Held here for callers to control directly; no binding expression in LoginBindingImpl touches
   * it.
   */
  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout primaryPanel;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout secondaryPanel;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View titleGap;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Receives the view model's password as text and writes edits back through LoginBindingImpl's
   * watcher, so field and model stay in step in both directions.
   */
  @NonNull
  public final TextInputEditText passwordFieldEditText;

  @NonNull
  public final TextInputLayout usernameFieldLayout;

  /**
   * Read on every pass by the text watchers and by executeBindings in LoginBindingImpl.
   */
  @Bindable
  protected SigninViewModel viewModel;

  /**
   * The subclass passes views in the exact order of this parameter list. Swapping two arguments of
   * the same type, such as two Guidelines or two Buttons, would still compile but bind the wrong
   * view.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Button backButton, TextView cancelText,
      Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop,
      Guideline guidelineBannerBottom, Guideline guidelineBottom, TextView titleText,
      RelativeLayout mainContainer, Button confirmButton, TextInputEditText usernameFieldEditText,
      TextInputLayout passwordFieldLayout, ProgressOverlay progressOverlay, Button retryButton,
      LinearLayout primaryPanel, TextView subtitleText, LinearLayout secondaryPanel,
      TextView messageText, View titleGap, ImageView bannerImage, RelativeLayout titleLayout,
      TextInputEditText passwordFieldEditText, TextInputLayout usernameFieldLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.backButton = backButton;
    this.cancelText = cancelText;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBannerBottom = guidelineBannerBottom;
    this.guidelineBottom = guidelineBottom;
    this.titleText = titleText;
    this.mainContainer = mainContainer;
    this.confirmButton = confirmButton;
    this.usernameFieldEditText = usernameFieldEditText;
    this.passwordFieldLayout = passwordFieldLayout;
    this.progressOverlay = progressOverlay;
    this.retryButton = retryButton;
    this.primaryPanel = primaryPanel;
    this.subtitleText = subtitleText;
    this.secondaryPanel = secondaryPanel;
    this.messageText = messageText;
    this.titleGap = titleGap;
    this.bannerImage = bannerImage;
    this.titleLayout = titleLayout;
    this.passwordFieldEditText = passwordFieldEditText;
    this.usernameFieldLayout = usernameFieldLayout;
  }

  public abstract void setViewModel(@Nullable SigninViewModel viewModel);

  /**
   * Null until a model is set, and null again after setViewModel(null).
   */
  @Nullable
  public SigninViewModel getViewModel() {
    return viewModel;
  }
}
