/*
 * Holds typed references to the views of a dashboard screen, along with the DashboardHomePresenter
 * the layout binds to. The views include title, subtitle, value, status and caption texts, icon,
 * badge and action cards, guidelines and a progress overlay. A concrete subclass finds the views,
 * passes them to the protected constructor and implements setDashboardItem to store the presenter
 * in mDashboardItem. The public final fields then give direct access to each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.dashboard.DashboardHomePresenter;

public abstract class DashboardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;
    @NonNull
    public final CardView actionCard;
    @NonNull
    public final TextView captionView;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final CardView badgeCard;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final CardView iconCard;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final Guideline startGuideline;
    @Bindable
    protected DashboardHomePresenter mDashboardItem;

    /**
     * The parameter order differs from the field order, and several parameters share a type: three
     * CardViews, four Guidelines and six TextViews. A subclass that passes a view in the wrong
     * position still compiles but points the field at the wrong view.
     */
    protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionView
        , ConstraintLayout contentLayout
        , ConstraintLayout footerLayout
        , Guideline bottomGuideline
        , Guideline centerGuideline
        , Guideline endGuideline
        , Guideline startGuideline
        , ImageView badgeView
        , CardView badgeCard
        , TextView captionView
        , ImageView iconView
        , CardView iconCard
        , TextView statusView
        , TextView subtitleView
        , ProgressOverlay progressOverlay
        , TextView titleView
        , CoordinatorLayout coordinatorLayout
        , CardView actionCard
        , TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.actionCard = actionCard;
        this.captionView = captionView;
        this.bottomGuideline = bottomGuideline;
        this.badgeView = badgeView;
        this.badgeCard = badgeCard;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.centerGuideline = centerGuideline;
        this.footerLayout = footerLayout;
        this.endGuideline = endGuideline;
        this.iconView = iconView;
        this.iconCard = iconCard;
        this.progressOverlay = progressOverlay;
        this.statusView = statusView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.startGuideline = startGuideline;
    }
    public abstract void setDashboardItem(@Nullable DashboardHomePresenter dashboardItem);
}
