/*
 * Keeps typed handles to every view of the screen captures list screen, such as the header and
 * footer, the date strip, the capture grid, the filter chips, the empty and error texts and the
 * progress overlay. It also holds the home view model the layout binds to. A concrete subclass
 * resolves the views, passes them through the constructor once and implements setViewModel. After
 * construction every handle is final and marked non-null, so callers use them directly without
 * lookups by id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

import app.checkable.ScreenCapturesHomeViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView endArrow;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView countText;
    /**
     * The four guidelines are constraint anchors that position other views and draw nothing
     * themselves.
     */
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    /**
     * horizontalCalendarList and screenCapturesGrid are separate RecyclerView instances, and each
     * needs its own adapter and layout manager.
     */
    @NonNull
    public final RecyclerView horizontalCalendarList;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final RecyclerView screenCapturesGrid;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ScreenCapturesPagingBinding screenCapturesPagingLayout;
    @NonNull
    public final FrameLayout searchButton;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final ImageView startArrow;
    @NonNull
    public final ChipGroup filterChips;
    @NonNull
    public final LinearLayout actionBar;
    @Bindable
    protected ScreenCapturesHomeViewModel mViewModel;

    /**
     * Parameters arrive in a fixed positional order that each subclass must follow exactly.
     * Several neighbours share a type, such as the TextViews, the four Guidelines and the two
     * RecyclerViews, so a swapped pair compiles and binds the wrong view.
     */
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView leadingIcon, TextView subtitleText, ImageView endArrow,
        TextView emptyText, TextView countText, Guideline startGuideline, Guideline endGuideline,
        Guideline topGuideline, Guideline bottomGuideline, RecyclerView horizontalCalendarList,
        ConstraintLayout headerLayout, ConstraintLayout footerLayout,
        ProgressOverlay progressOverlay, RecyclerView screenCapturesGrid, NestedScrollView scrollView,
        ScreenCapturesPagingBinding screenCapturesPagingLayout, FrameLayout searchButton, TextView errorText,
        ConstraintLayout emptyLayout, TextView footerText, CoordinatorLayout coordinatorLayout,
        TextView badgeText, ImageView startArrow, ChipGroup filterChips, LinearLayout actionBar) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for
        // updateRegistration calls in the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.leadingIcon = leadingIcon;
        this.subtitleText = subtitleText;
        this.endArrow = endArrow;
        this.emptyText = emptyText;
        this.countText = countText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.horizontalCalendarList = horizontalCalendarList;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.progressOverlay = progressOverlay;
        this.screenCapturesGrid = screenCapturesGrid;
        this.scrollView = scrollView;
        this.screenCapturesPagingLayout = screenCapturesPagingLayout;
        this.searchButton = searchButton;
        this.errorText = errorText;
        this.emptyLayout = emptyLayout;
        this.footerText = footerText;
        this.coordinatorLayout = coordinatorLayout;
        this.badgeText = badgeText;
        this.startArrow = startArrow;
        this.filterChips = filterChips;
        this.actionBar = actionBar;
    }

    /**
     * Abstract, so the subclass decides which views a new model refreshes. The annotation allows
     * null.
     */
    public abstract void setViewModel(@Nullable ScreenCapturesHomeViewModel viewModel);

}
