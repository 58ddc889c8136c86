/*
 * Gives typed access to every view in a create-user form and to the CreateUserViewModel bound to
 * it. The views include paired TextInputEditText and TextInputLayout fields, switches, checkable
 * rows, status texts and a progress overlay. A subclass resolves the views and passes all of them
 * to the constructor in one fixed order, after which the handles are final. getViewModel returns
 * whatever a subclass stored in the viewModel field, or null.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

import ui.createuser.CreateUserViewModel;

public abstract class SettingsFormBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    /**
     * enableSwitch and secondSwitch are framework Switch widgets, so their listeners use
     * CompoundButton callbacks.
     */
    @NonNull
    public final Switch enableSwitch;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView valueText;
    /**
     * CheckedTextView does not toggle itself when tapped. Code must call setChecked or toggle for
     * optionCheck, rememberCheck and notifyCheck to change.
     */
    @NonNull
    public final CheckedTextView optionCheck;
    /**
     * Each text field comes as an edit text plus its wrapping TextInputLayout. Error messages and
     * hints are set on the layout, while typed text is read from the edit text, so code must
     * address the right half of each pair.
     */
    @NonNull
    public final TextInputEditText usernameFieldEditText;
    @NonNull
    public final TextInputLayout usernameLayout;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputEditText confirmInput;
    @NonNull
    public final TextInputLayout confirmLayout;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    /**
     * errorText, helperText and captionText are standalone TextViews, separate from the error and
     * helper lines each TextInputLayout draws.
     */
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CheckedTextView rememberCheck;
    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputEditText cityInput;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputEditText zipInput;
    @NonNull
    public final TextInputLayout zipLayout;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final CheckedTextView notifyCheck;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final Switch secondSwitch;
    @NonNull
    public final TextView badgeText;
    /**
     * A CoordinatorLayout field named rootView. It is distinct from the _root argument given to
     * ViewDataBinding, and nothing here checks that they are the same view.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final TextInputEditText nickInput;
    @NonNull
    public final TextInputLayout nickLayout;
    /**
     * A Barrier sits at the far edge of the views it references, so views constrained to it move
     * when any referenced view grows.
     */
    @NonNull
    public final Barrier formBarrier;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextInputEditText notesInput;
    @NonNull
    public final TextInputLayout notesLayout;
    @Bindable
    protected CreateUserViewModel viewModel;

    /**
     * There are 41 view parameters, and they arrive positionally. With runs of TextInputEditText
     * and TextInputLayout and many same-typed TextViews, a swapped pair still compiles, so
     * subclasses must keep this exact order.
     */
    protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, Switch enableSwitch, TextView subtitleText, TextView hintText,
        TextView valueText, CheckedTextView optionCheck, TextInputEditText usernameFieldEditText,
        TextInputLayout usernameLayout, TextInputEditText emailInput, TextInputLayout emailLayout,
        TextInputEditText passwordInput, TextInputLayout passwordLayout,
        TextInputEditText confirmInput, TextInputLayout confirmLayout,
        TextInputEditText phoneInput, TextInputLayout phoneLayout, TextView errorText,
        TextView footerText, ConstraintLayout contentLayout, CheckedTextView rememberCheck,
        TextInputEditText addressInput, TextInputLayout addressLayout,
        TextInputEditText cityInput, TextInputLayout cityLayout, TextInputEditText zipInput,
        TextInputLayout zipLayout, TextView captionText, ProgressOverlay progressOverlay,
        CheckedTextView notifyCheck, TextView helperText, Switch secondSwitch, TextView badgeText,
        CoordinatorLayout rootView, TextInputEditText nickInput,
        TextInputLayout nickLayout, Barrier formBarrier, TextView summaryText, TextView detailText,
        ConstraintLayout footerLayout, TextInputEditText notesInput, TextInputLayout notesLayout) {
        // _localFieldCount sizes the observer slots ViewDataBinding keeps for updateRegistration
        // calls in the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.enableSwitch = enableSwitch;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.optionCheck = optionCheck;
        this.usernameFieldEditText = usernameFieldEditText;
        this.usernameLayout = usernameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.errorText = errorText;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.rememberCheck = rememberCheck;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.zipInput = zipInput;
        this.zipLayout = zipLayout;
        this.captionText = captionText;
        this.progressOverlay = progressOverlay;
        this.notifyCheck = notifyCheck;
        this.helperText = helperText;
        this.secondSwitch = secondSwitch;
        this.badgeText = badgeText;
        this.rootView = rootView;
        this.nickInput = nickInput;
        this.nickLayout = nickLayout;
        this.formBarrier = formBarrier;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.footerLayout = footerLayout;
        this.notesInput = notesInput;
        this.notesLayout = notesLayout;
    }

    /**
     * Abstract, so the subclass decides which of these views a new CreateUserViewModel refreshes.
     */
    public abstract void setViewModel(@Nullable CreateUserViewModel viewModel);

    /**
     * Returns null until a subclass has stored a model in viewModel.
     */
    @Nullable
    public CreateUserViewModel getViewModel() {
        return viewModel;
    }

}
