/*
 * Base binding for the screen-capture activity layout. It keeps one final reference for each view
 * that the layout exposes, and the constructor fills them once. Setting the
 * ScreenCapturesViewModel variable is left to a subclass. The subclass locates the views and
 * passes them in the order of the constructor's parameters. After construction the references
 * never change, so code can read them at any time without a null check, as the @NonNull marks
 * state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.checkable.ScreenCapturesViewModel;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the screen-capture activity's views: the app bar with its toolbar, a header panel
 * with the user's name and help button, the content frame and the progress overlay.
 */
public abstract class AbstractMainScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView contentFrame;

  /**
   * These four Guideline views carry no content of their own. As ConstraintLayout guidelines, they
   * only mark the positions that other views in the layout are constrained to.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout headerPanel;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userFullName;

  @NonNull
  public final TextView username;

  @Bindable
  protected ScreenCapturesViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields that ViewDataBinding will track for the
   * subclass. Every view argument is stored unchanged in the field of the same name, in parameter
   * order.
   */
  protected AbstractMainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      FragmentContainerView contentFrame,
      Guideline guidelineBottom,
      Guideline guidelineEnd,
      Guideline guidelineStart,
      Guideline guidelineTop,
      ConstraintLayout headerPanel,
      TextView helpButton,
      ProgressOverlay progressOverlay,
      Toolbar toolbar,
      TextView userFullName,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.headerPanel = headerPanel;
    this.helpButton = helpButton;
    this.progressOverlay = progressOverlay;
    this.toolbar = toolbar;
    this.userFullName = userFullName;
    this.username = username;
  }

  /**
   * Each subclass decides whether storing a new model only sets the field or also schedules a
   * rebind. This base class has no getter for the model.
   */
  public abstract void setViewModel(@Nullable ScreenCapturesViewModel viewModel);
}
