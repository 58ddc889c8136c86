/*
 * Holds references to a profile screen's views, along with the ServerUserProfileViewModel the
 * layout binds to. These include title, subtitle and message texts, logo and icon images, a
 * progress overlay and a plain View for the server devices area, plus three nested bindings for
 * the header, action bar and footer sections. A concrete subclass builds all of these, passes them
 * to the protected constructor and implements setProgressViewModel to store the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.ServerUserProfileViewModel;

import com.drararo.streamline3admin.common.views.ProgressOverlay;

public abstract class ProgressContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final BaseProfileServerInfoBinding headerBinding;
    @NonNull
    public final View serverDevicesLayout;
    @NonNull
    public final GuidelineGridBinding actionBarBinding;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final DetailBinding footerBinding;
    @Bindable
    protected ServerUserProfileViewModel mProgressViewModel;

    /**
     * The nested bindings come in as header, footer and action and are stored as headerBinding,
     * footerBinding and actionBarBinding. The parameter order also differs from the field order,
     * so a subclass must follow this signature position by position.
     */
    protected ProgressContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
        , ImageView logoView
        , BaseProfileServerInfoBinding header
        , DetailBinding footer
        , ProgressOverlay progressOverlay
        , View serverDevicesLayout
        , GuidelineGridBinding action
        , ImageView iconView
        , CoordinatorLayout coordinatorLayout
        , TextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.logoView = logoView;
        this.iconView = iconView;
        this.coordinatorLayout = coordinatorLayout;
        this.headerBinding = header;
        this.serverDevicesLayout = serverDevicesLayout;
        this.actionBarBinding = action;
        this.progressOverlay = progressOverlay;
        this.messageView = messageView;
        this.footerBinding = footer;
    }
    public abstract void setProgressViewModel(@Nullable ServerUserProfileViewModel progressViewModel);
}
