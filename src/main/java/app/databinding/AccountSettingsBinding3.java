/*
 * Holds typed references to the views of an account-editing form, along with the
 * AccountInfoEditViewModel the layout binds to. The views include email, password and confirm
 * inputs with their TextInputLayout wrappers, a recycler list, a scroll container, a progress
 * overlay and a help row. A concrete subclass finds the views, hands them to the protected
 * constructor and implements setAccountViewModel. Callers then reach each view through the public
 * final fields, which are set once and stay tied to one inflated view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.s3account.AccountInfoEditViewModel;

public abstract class AccountSettingsBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView footerLabel;
    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final TextView helpLabel;
    /**
     * The four Guideline fields are invisible ConstraintLayout positioning anchors; nothing in
     * this class binds data to them.
     */
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final TextInputEditText confirmInput;
    @NonNull
    public final TextInputLayout confirmLayout;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextView passwordLabel;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final TextView saveLabel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected AccountInfoEditViewModel mAccountViewModel;

    /**
     * Parameters come in a different order from the field declarations, so a subclass must pass
     * the views in exactly this positional order; swapping two views of one type, such as two
     * Guidelines or two TextInputEditTexts, still compiles but points the fields at the wrong
     * views.
     */
    protected AccountSettingsBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , RecyclerView recyclerView
        , TextView emailLabel
        , TextView passwordLabel
        , Guideline topGuideline
        , Guideline bottomGuideline
        , Guideline startGuideline
        , Guideline endGuideline
        , ImageView avatarView
        , ConstraintLayout formLayout
        , TextInputEditText emailInput
        , TextInputLayout emailLayout
        , TextInputEditText passwordInput
        , TextInputLayout passwordLayout
        , TextInputEditText confirmInput
        , TextInputLayout confirmLayout
        , TextView saveLabel
        , ProgressOverlay progressOverlay
        , TextView footerLabel
        , NestedScrollView scrollView
        , ImageView helpIcon
        , TextView helpLabel
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
        // subclass's updateRegistration calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.emailLabel = emailLabel;
        this.passwordLabel = passwordLabel;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.avatarView = avatarView;
        this.formLayout = formLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
        this.saveLabel = saveLabel;
        this.progressOverlay = progressOverlay;
        this.footerLabel = footerLabel;
        this.scrollView = scrollView;
        this.helpIcon = helpIcon;
        this.helpLabel = helpLabel;
    }
    public abstract void setAccountViewModel(@Nullable AccountInfoEditViewModel accountViewModel);
}
