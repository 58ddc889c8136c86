/*
 * Holds typed references to the views of a student list screen, plus the StudentsListViewModel the
 * layout binds to. The views include a search box with an EditText and side icons, a toolbar with
 * count and subtitle texts, the RecyclerView, a MovableFrameLayout container, an action
 * MaterialButton, a progress overlay and layout guidelines. A concrete subclass finds the views,
 * passes them to the protected constructor and implements setSearchViewModel, and
 * getSearchViewModel returns what that setter stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.students.list.StudentsListViewModel;

import com.google.android.material.button.MaterialButton;
import com.drararo.streamline3admin.common.views.MovableFrameLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView countView;
    @NonNull
    public final FrameLayout openSearchCard;
    @NonNull
    public final ImageView leftIconView;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final ImageView rightIconView;
    @NonNull
    public final RecyclerView studentsRecyclerView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final MovableFrameLayout fabContainer;
    @NonNull
    public final EditText searchText;
    @NonNull
    public final ConstraintLayout searchBox;
    @Bindable
    protected StudentsListViewModel mSearchViewModel;

    /**
     * The positional order here differs from the field order and repeats types: three ImageViews,
     * three ConstraintLayouts, two TextViews and four Guidelines. A subclass must match each slot
     * exactly, because a swap between views of one type compiles and silently rewires the fields.
     */
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIcon
        , ImageView leftIconView
        , MovableFrameLayout fabContainer
        , Guideline bottomGuideline
        , Guideline endGuideline
        , Guideline startGuideline
        , Guideline topGuideline
        , ConstraintLayout contentLayout
        , FrameLayout openSearchCard
        , ConstraintLayout toolbarLayout
        , ProgressOverlay progressOverlay
        , TextView countView
        , ImageView rightIconView
        , ConstraintLayout searchBox
        , EditText searchText
        , CoordinatorLayout coordinatorLayout
        , MaterialButton actionButton
        , RecyclerView studentsRecyclerView
        , TextView subTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.coordinatorLayout = coordinatorLayout;
        this.countView = countView;
        this.openSearchCard = openSearchCard;
        this.leftIconView = leftIconView;
        this.progressOverlay = progressOverlay;
        this.rightIconView = rightIconView;
        this.studentsRecyclerView = studentsRecyclerView;
        this.actionButton = actionButton;
        this.subTitle = subTitle;
        this.toolbarLayout = toolbarLayout;
        this.contentLayout = contentLayout;
        this.bottomGuideline = bottomGuideline;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.fabContainer = fabContainer;
        this.searchText = searchText;
        this.searchBox = searchBox;
    }
    public abstract void setSearchViewModel(@Nullable StudentsListViewModel searchViewModel);

    /**
     * Returns the field directly, so it is null until a subclass has stored a model.
     */
    @Nullable
    public StudentsListViewModel getSearchViewModel() {
        return mSearchViewModel;
    }
}
