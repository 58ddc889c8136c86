/*
 * Exposes the views of a passcode-saved screen and the PasscodeSavedViewModel bound to it. These
 * include the fingerprint switch, the dashboard button, the header, the subtitle texts, the icon
 * and the progress overlay. A subclass passes every view to the constructor once and implements
 * setViewModel. getViewModel reads back the protected mViewModel field.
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
import com.drararo.streamline3admin.features.passcode.PasscodeSavedViewModel;

public abstract class PasscodeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Nothing in this class ties the switch's checked state to the view model.
     */
    @NonNull
    public final SwitchMaterial activateFingerprintSwitch;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Button gotoDashboardButton;
    /**
     * Five guidelines position other views and draw nothing themselves. centerGuideline is the
     * only one beyond the start, end, top and bottom set.
     */
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final TextView subtitleLabel;
    /**
     * Typed as a plain View, so only generic View methods are available without a cast.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected PasscodeSavedViewModel mViewModel;

    /**
     * Same-typed neighbours can be swapped without a compile error, so callers must keep this
     * exact order. Examples are the five Guidelines, the two RelativeLayouts and the TextViews.
     */
    protected PasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, SwitchMaterial activateFingerprintSwitch, ConstraintLayout contentLayout,
        Button gotoDashboardButton, Guideline startGuideline, Guideline endGuideline, Guideline topGuideline,
        Guideline bottomGuideline, Guideline centerGuideline, RelativeLayout headerLayout,
        ProgressOverlay progressOverlay, TextView subtitleLabel, View dividerView, ImageView iconImage,
        TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.activateFingerprintSwitch = activateFingerprintSwitch;
        this.contentLayout = contentLayout;
        this.gotoDashboardButton = gotoDashboardButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.centerGuideline = centerGuideline;
        this.headerLayout = headerLayout;
        this.progressOverlay = progressOverlay;
        this.subtitleLabel = subtitleLabel;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable PasscodeSavedViewModel viewModel);

    /**
     * Null until a view model has been stored in mViewModel.
     */
    @Nullable
    public PasscodeSavedViewModel getViewModel() {
        return mViewModel;
    }

}
