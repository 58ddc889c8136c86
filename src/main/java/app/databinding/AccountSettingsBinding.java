/*
 * Holds typed references to the views of an account settings screen, among them a coordinator
 * layout, a list, text and image views and a progress overlay. It also holds the
 * SocialMediaEditViewModel it shows. A subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.s3account.SocialMediaEditViewModel;

public abstract class AccountSettingsBinding extends ViewDataBinding {

    /**
     * Protected, so only subclasses write it; it is null until set.
     */
    @Bindable
    protected SocialMediaEditViewModel mViewModel;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final ProgressOverlay progressOverlay;

    /**
     * Arguments are matched by position, and five are TextViews and two are ImageViews. Swapping
     * two of the same type still compiles but wires the wrong view, and the order here differs
     * from the field order above.
     */
    protected AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionView
        , TextView footerView
        , ImageView iconView
        , ConstraintLayout contentLayout
        , TextView titleView
        , ProgressOverlay progressOverlay
        , TextView subtitleView
        , ImageView thumbnailView
        , CoordinatorLayout coordinatorLayout
        , RecyclerView listView
        , TextView statusView
    ) {
        // The count tells the base class how many observable slots to keep.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.footerView = footerView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.progressOverlay = progressOverlay;
        this.subtitleView = subtitleView;
        this.thumbnailView = thumbnailView;
        this.coordinatorLayout = coordinatorLayout;
        this.listView = listView;
        this.statusView = statusView;
    }

    /**
     * Implemented by a subclass to bind the model; null is allowed.
     */
    public abstract void setViewModel(@Nullable SocialMediaEditViewModel ViewModel);
}
