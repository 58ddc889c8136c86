/*
 * Base binding for the account logo editor. It holds the current logo image and the placeholder
 * shown without one, the file name and its label, the notes on size, format and width-height, two
 * buttons, a snackbar anchor and a progress overlay. Every reference is final and set once by the
 * constructor, in parameter order. The AccountLogoEditViewModel is stored by a subclass, which
 * decides how it drives these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditViewModel;

/**
 * The account logo editor: the logo or its placeholder, the file name, the add and
 * logo buttons, the size and format notes, a snackbar anchor and the progress view.
 */
public abstract class AccountLogoBindingBase extends ViewDataBinding {
  /**
   * The four label fields (file format, maximum size, name and width-height) are plain TextViews.
   * Any text in them comes from the layout or from the subclass.
   */
  @NonNull
  public final TextView accountLogoFileFormatLabel;

  @NonNull
  public final ImageView accountLogoImage;

  @NonNull
  public final TextView accountLogoMaximumSizeLabel;

  @NonNull
  public final TextView logoFilename;

  @NonNull
  public final TextView accountLogoNameLabel;

  @NonNull
  public final TextView accountLogoWidthHeightLabel;

  /**
   * logoButton is a Button, while addButton further down is a TextView. Code that changes either
   * one should use the matching widget type.
   */
  @NonNull
  public final Button logoButton;

  @NonNull
  public final ImageView placeholder;

  /**
   * leftHeightLine and topWidthLine are plain View instances with no widget behaviour. They are
   * kept only as references to those views in the layout.
   */
  @NonNull
  public final View leftHeightLine;

  @NonNull
  public final ProgressOverlay progressView;

  @NonNull
  public final TextView addButton;

  /**
   * A CoordinatorLayout is kept as the snackbar parent. Material Snackbar prefers a
   * CoordinatorLayout when it looks for a parent, so passing this view gives the snackbar a fixed
   * place on this screen.
   */
  @NonNull
  public final CoordinatorLayout snackbarAnchor;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final View topWidthLine;

  @NonNull
  public final View viewBackground;

  @Bindable
  protected AccountLogoEditViewModel viewModel;

  /**
   * The seventeen view arguments are stored under the field of the same name. Passing them in a
   * different order would put a view under the wrong name, and because the types repeat, that
   * mistake is not always caught by a cast.
   */
  protected AccountLogoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountLogoFileFormatLabel,
      ImageView accountLogoImage,
      TextView accountLogoMaximumSizeLabel,
      TextView logoFilename,
      TextView accountLogoNameLabel,
      TextView accountLogoWidthHeightLabel,
      Button logoButton,
      ImageView placeholder,
      View leftHeightLine,
      ProgressOverlay progressView,
      TextView addButton,
      CoordinatorLayout snackbarAnchor,
      TextView textView3,
      TextView textView4,
      ConstraintLayout topPanel,
      View topWidthLine,
      View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLogoFileFormatLabel = accountLogoFileFormatLabel;
    this.accountLogoImage = accountLogoImage;
    this.accountLogoMaximumSizeLabel = accountLogoMaximumSizeLabel;
    this.logoFilename = logoFilename;
    this.accountLogoNameLabel = accountLogoNameLabel;
    this.accountLogoWidthHeightLabel = accountLogoWidthHeightLabel;
    this.logoButton = logoButton;
    this.placeholder = placeholder;
    this.leftHeightLine = leftHeightLine;
    this.progressView = progressView;
    this.addButton = addButton;
    this.snackbarAnchor = snackbarAnchor;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.topPanel = topPanel;
    this.topWidthLine = topWidthLine;
    this.viewBackground = viewBackground;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AccountLogoEditViewModel viewModel);
}
