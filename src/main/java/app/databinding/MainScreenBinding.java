/*
 * Holds 22 final references for a user list screen, among them a RecyclerView, a search card, a
 * movable frame layout, a snackbar coordinator, a progress overlay and an included
 * CodeEntryBinding. It also holds the UsersListPresenter it binds. A subclass passes every
 * reference through the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.drararo.streamline3admin.common.views.MovableFrameLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

import app.users.list.UsersListPresenter;

public abstract class MainScreenBinding extends ViewDataBinding {

    /**
     * Protected, so only subclasses write it; it starts null.
     */
    @Bindable
    protected UsersListPresenter viewModel;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView counterView;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final FrameLayout openSearchCard;
    @NonNull
    public final CoordinatorLayout snackbarPanel;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final RecyclerView usersRecyclerView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final MovableFrameLayout fabContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Guideline guidelineStart;
    /**
     * A nested binding rather than a view; the included layout's own views are reached through it.
     */
    @NonNull
    public final CodeEntryBinding includeSearch;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ProgressOverlay progressOverlay;
    /**
     * Typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final TextView statusView;

    /**
     * Takes twenty-two positional arguments, including six TextViews, four Guidelines, three
     * ConstraintLayouts and two FrameLayouts. A swap between same-typed ones compiles silently.
     * Each argument is stored in the field of the same name.
     */
    protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout openSearchCard
        , MovableFrameLayout fabContainer
        , TextView footerView
        , TextView counterView
        , View dividerView
        , ConstraintLayout toolbarLayout
        , TextView titleView
        , Guideline guidelineTop
        , Guideline guidelineBottom
        , Guideline guidelineStart
        , Guideline guidelineEnd
        , ConstraintLayout contentLayout
        , CodeEntryBinding includeSearch
        , FrameLayout containerLayout
        , ConstraintLayout bottomLayout
        , ProgressOverlay progressOverlay
        , TextView emptyView
        , CoordinatorLayout snackbarPanel
        , TextView subTitle
        , TextView statusView
        , MaterialButton actionButton
        , RecyclerView usersRecyclerView
    ) {
        // The count sets how many observable slots the base class keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.openSearchCard = openSearchCard;
        this.fabContainer = fabContainer;
        this.footerView = footerView;
        this.counterView = counterView;
        this.dividerView = dividerView;
        this.toolbarLayout = toolbarLayout;
        this.titleView = titleView;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.contentLayout = contentLayout;
        this.includeSearch = includeSearch;
        this.containerLayout = containerLayout;
        this.bottomLayout = bottomLayout;
        this.progressOverlay = progressOverlay;
        this.emptyView = emptyView;
        this.snackbarPanel = snackbarPanel;
        this.subTitle = subTitle;
        this.statusView = statusView;
        this.actionButton = actionButton;
        this.usersRecyclerView = usersRecyclerView;
    }

    /**
     * Implemented by a subclass; the parameter may be null.
     */
    public abstract void setViewModel(@Nullable UsersListPresenter ViewModel);
}
