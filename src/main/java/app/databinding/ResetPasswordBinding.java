/*
 * Holds typed references to the views of a reset password confirmation screen: a message and an
 * error text, a submit button, an icon, a divider, five guidelines and a progress overlay. It also
 * holds the ResetPasswordConfirmationViewModel it binds. A subclass supplies the views through the
 * constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.reset.password.ResetPasswordConfirmationViewModel;

public abstract class ResetPasswordBinding extends ViewDataBinding {

    /**
     * Protected, so only subclasses assign it; it starts null.
     */
    @Bindable
    protected ResetPasswordConfirmationViewModel viewModel;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ProgressOverlay progressOverlay;

    /**
     * Arguments are positional, and five Guidelines and two TextViews share types. A swap between
     * them compiles but wires the wrong view.
     */
    protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , Guideline guidelineTop
        , Guideline guidelineBottom
        , Guideline guidelineStart
        , Guideline guidelineEnd
        , Guideline guidelineCenter
        , ProgressOverlay progressOverlay
        , Button submitButton
        , TextView messageView
        , View dividerView
        , ImageView iconView
        , TextView errorView
    ) {
        // The count sets how many observable slots the base class keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineCenter = guidelineCenter;
        this.progressOverlay = progressOverlay;
        this.submitButton = submitButton;
        this.messageView = messageView;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.errorView = errorView;
    }

    /**
     * Implemented by a subclass; the parameter may be null.
     */
    public abstract void setViewModel(@Nullable ResetPasswordConfirmationViewModel ViewModel);
}
