/*
 * Exposes each view of the fingerprint activation screen as a final, non-null field, plus a
 * bindable slot for the fingerprint configuration view model. Subclasses locate the views in the
 * inflated hierarchy and pass them through the constructor, then implement setViewModel. Callers
 * read the model back through getViewModel. The class holds no binding logic itself; it fixes the
 * set of fields that calling code and the concrete binding share.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;

public abstract class ActivateFingerprintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View activateFingerprintDivider;

  @NonNull
  public final ImageView activateFingerprintImage;

  @NonNull
  public final LinearLayout activateFingerprintImageLayout;

  @NonNull
  public final ConstraintLayout activateFingerprintLayout2;

  @NonNull
  public final TextView activateFingerprintSubText;

  /**
   * The concrete binding writes this switch's checked state and click listener from the model. Of
   * the other views, only titleText and messageText are bound; the rest are only held.
   */
  @NonNull
  public final Switch activateFingerprintSwitch;

  @NonNull
  public final TextView activateFingerprintText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView fingerprintLogoImage;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final View importantDivider;

  @NonNull
  public final ImageView importantImage;

  @NonNull
  public final RelativeLayout importantLayout;

  @NonNull
  public final TextView importantSubText;

  @NonNull
  public final TextView importantText;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final CoordinatorLayout snackbarPanel;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setViewModel and read both by getViewModel and by the subclass when
   * it rebinds views; null until a model is set.
   */
  @Bindable
  protected fingerprint.ConfigureFingerprintViewModel viewModel;

  /**
   * Parameters follow field order, and many share a type (five TextViews, three ImageViews, two
   * Guidelines), so a misordered argument still compiles but wires the wrong view.
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observer slots from it; the
   * concrete binding passes 1 for its single observed model.
   */
  protected ActivateFingerprintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activateFingerprintDivider, ImageView activateFingerprintImage,
      LinearLayout activateFingerprintImageLayout, ConstraintLayout activateFingerprintLayout2,
      TextView activateFingerprintSubText, Switch activateFingerprintSwitch,
      TextView activateFingerprintText, TextView messageText, ConstraintLayout constraintLayout,
      ImageView fingerprintLogoImage, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView headerImage, View importantDivider, ImageView importantImage,
      RelativeLayout importantLayout, TextView importantSubText, TextView importantText,
      ProgressOverlay progressOverlay, CoordinatorLayout snackbarPanel, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateFingerprintDivider = activateFingerprintDivider;
    this.activateFingerprintImage = activateFingerprintImage;
    this.activateFingerprintImageLayout = activateFingerprintImageLayout;
    this.activateFingerprintLayout2 = activateFingerprintLayout2;
    this.activateFingerprintSubText = activateFingerprintSubText;
    this.activateFingerprintSwitch = activateFingerprintSwitch;
    this.activateFingerprintText = activateFingerprintText;
    this.messageText = messageText;
    this.constraintLayout = constraintLayout;
    this.fingerprintLogoImage = fingerprintLogoImage;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headerImage = headerImage;
    this.importantDivider = importantDivider;
    this.importantImage = importantImage;
    this.importantLayout = importantLayout;
    this.importantSubText = importantSubText;
    this.importantText = importantText;
    this.progressOverlay = progressOverlay;
    this.snackbarPanel = snackbarPanel;
    this.titleText = titleText;
  }

  /**
   * The concrete binding stores the model, registers it at local field 0 for change callbacks,
   * marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable fingerprint.ConfigureFingerprintViewModel viewModel);

  /**
   * Returns null before any model is set or after setViewModel(null).
   */
  @Nullable
  public fingerprint.ConfigureFingerprintViewModel getViewModel() {
    return viewModel;
  }
}
