/*
 * Holds typed references to the views of a passcode setup screen, including two buttons, a
 * fingerprint switch, error and subtitle texts, five guidelines and a progress overlay. It also
 * holds the PasscodeChoiceViewModel it binds and exposes that model through getViewModel. A
 * subclass supplies the views through the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel;

public abstract class PasscodeSetupBinding extends ViewDataBinding {

    /**
     * Protected, so only subclasses write it; it starts null.
     */
    @Bindable
    protected PasscodeChoiceViewModel mViewModel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final SwitchMaterial activateFingerprintSwitch;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ProgressOverlay progressOverlay;

    /**
     * Arguments are positional, and five Guidelines and two Buttons share types. Swapping two of
     * them compiles but binds the wrong view.
     */
    protected PasscodeSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , SwitchMaterial activateFingerprintSwitch
        , ConstraintLayout contentLayout
        , Button primaryButton
        , Guideline guidelineTop
        , Guideline guidelineBottom
        , Guideline guidelineStart
        , Guideline guidelineEnd
        , Guideline guidelineCenter
        , Button secondaryButton
        , ProgressOverlay progressOverlay
        , TextView subtitleLabel
        , View dividerView
        , ImageView iconView
        , TextView errorView
    ) {
        // The count sets how many observable slots the base class keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.activateFingerprintSwitch = activateFingerprintSwitch;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineCenter = guidelineCenter;
        this.secondaryButton = secondaryButton;
        this.progressOverlay = progressOverlay;
        this.subtitleLabel = subtitleLabel;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.errorView = errorView;
    }

    /**
     * Implemented by a subclass; the parameter may be null.
     */
    public abstract void setViewModel(@Nullable PasscodeChoiceViewModel ViewModel);

    /**
     * Returns the field directly, so it gives null until mViewModel has been assigned.
     */
    @Nullable
    public PasscodeChoiceViewModel getViewModel() {
        return mViewModel;
    }
}
