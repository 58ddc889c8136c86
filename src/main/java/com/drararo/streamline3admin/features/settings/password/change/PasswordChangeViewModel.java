/*
 * Presents the change-password form. Text-change callbacks copy each field into the model state,
 * notify bindings, and restyle the title, button and strength indicator from PasswordPolicy scores
 * and the model's error cache. Bindable getters derive the match message, the error text and the
 * save button colour; the colour getter also sets the model's saveEnabled flag, which onSaveClick
 * checks. Saving runs the request on the io scheduler and handles the reply on the main thread.
 * Success stores the returned token and navigates; a rejection is recorded in the cache and shown.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import app.remote.LogApiServiceFactory;
import app.remote.SaaApiServiceFactory;
import app.remote.UserInteractor;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import app.providers.AppSchedulerProvider;
import app.providers.ErrorMessageProvider;
import network.ResponseObserver;
import app.passcode.ApiErrorMessages;
import app.passcode.PasswordPolicy;
import app.preferences.AppPreferences;
import resources.AppResourceAccessor;
import resources.ResourceAccessor;
import ui.presenter.BaseViewPresenter;

import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.common.models.api.LoginResponse;
import com.drararo.streamline3admin.common.models.api.PasswordRequest;
import com.drararo.streamline3admin.edu.R;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class PasswordChangeViewModel extends BaseViewPresenter<PasswordChangeView, PasswordChangeModelState> {

    /**
     * These collaborators stay null until init assigns them. The getters and callbacks below
     * dereference them, so init must run before any binding or input.
     */
    protected AppPreferences preferences;
    protected ResourceAccessor resources;
    protected UserInteractor passwordApi;
    protected AppSchedulerProvider schedulers;
    protected ErrorMessageProvider errorParser;

    public PasswordChangeViewModel(PasswordChangeView view, PasswordChangeModelState state) {
        super(view, state);
    }

    @Override
    public void init() {
        preferences = new AppPreferences();
        resources = new AppResourceAccessor();
        passwordApi = new UserInteractor();
        schedulers = new AppSchedulerProvider();
        errorParser = new ErrorMessageProvider();
    }

    @UiThread
    public void onTooltipClick(View v) {
        view.showTooltip(R.string.password_change_new_password_tooltip);
    }

    @UiThread
    public void onCancelClick(View v) {
        close();
    }

    /**
     * Stores the confirm text and notifies bindings before restyling, because updateConfirmStyle
     * compares against the new password already held in the model.
     */
    @UiThread
    public void onConfirmPasswordChanged(CharSequence s, int start, int before, int count) {
        model.setConfirmPassword(s.toString());
        notifyPropertyChanged(182);

        notifyPropertyChanged(42);
        updateConfirmStyle(s.toString());
    }

    /**
     * Every keystroke rescores the new password. The model is updated first because the validity
     * check, the styles and the strength indicator below all read it.
     */
    @UiThread
    public void onNewPasswordChanged(CharSequence s, int start, int before, int count) {

        model.setNewPassword(s.toString());
        notifyPropertyChanged(182);
        notifyPropertyChanged(41);
        notifyPropertyChanged(138);

        // An edit that leaves the new password invalid empties the confirm field, so the user must
        // retype it once the new password passes.
        if (!isPasswordValid(s.toString(), model.getNewPasswordErrorCache())) {
            // Reset confirm password
            model.setConfirmPassword("");
            notifyPropertyChanged(40);
        }

        notifyPropertyChanged(42);
        updateNewPasswordStyle(model.getNewPassword(), model.getNewPasswordErrorCache());
        updateConfirmStyle(model.getConfirmPassword());
        updateStrength(model.getNewPassword());
    }

    @UiThread
    public void onSaveClick(View v) {
        // saveEnabled is written only by getSaveButtonColor, so this check reflects the last time
        // the binding re-read the button colour.
        if (model.isSaveEnabled()) {
            // Hide errors
            model.newPasswordError = "";
            model.confirmPasswordError = "";
            notifyPropertyChanged(138);
            notifyPropertyChanged(42);

            requestChangePassword(model.getNewPassword());
        }
    }

    /**
     * Copies the value into the model and returns the argument unchanged. Unlike the text-change
     * callbacks, it sends no notifications and does no restyling.
     */
    public String setNewPassword(String newPassword) {
        model.setNewPassword(newPassword);
        return newPassword;
    }

    public String setConfirmPassword(String confirmPassword) {
        model.setConfirmPassword(confirmPassword);
        return confirmPassword;
    }

    @Bindable
    public String getTitle() {
        return preferences.getCurrentCompanyName();
    }

    @Bindable
    public String getNewPassword() {
        return model.getNewPassword();
    }

    @Bindable
    public String getConfirmPassword() {
        return model.getConfirmPassword();
    }

    @Bindable
    public boolean isNewPasswordValid() {
        return isPasswordValid(model.getNewPassword(), model.getNewPasswordErrorCache());
    }

    /**
     * Empty while either field is empty; otherwise returns the match or mismatch string. For
     * example, new "ab" with confirm "a" gives the mismatch text.
     */
    @Bindable
    public String getConfirmMessage() {

        if (model.getNewPassword().isEmpty() ||
                model.getConfirmPassword().isEmpty()) {
            return "";
        }

        if (model.getNewPassword().equals(model.getConfirmPassword())) {
            return resources.getString(R.string.password_change_matches);
        } else {
            return resources.getString(R.string.password_change_does_not_match);
        }
    }

    /**
     * A history message for this password in the error cache takes precedence. Only when there is
     * none is the policy message built from the strength score and the current user name.
     */
    @Bindable
    public String getNewPasswordError() {

        String message = PasswordPolicy.getHistoryMessage(model.getNewPassword(), model.getNewPasswordErrorCache(), resources);

        if (!message.isEmpty()) {
            return message;
        }

        int strength = PasswordPolicy.getPasswordStrength(preferences.getCurrentUserName(), model.getNewPassword(), resources);

        return PasswordPolicy.getPolicyMessage(model.getNewPassword(), preferences.getCurrentUserName(), strength, resources);
    }

    @Bindable
    public int getSaveButtonColor() {
        // Also writes saveEnabled. Save is enabled when both fields are non-empty and equal, and
        // the new password passes the policy.
        if (model.getNewPassword().isEmpty() ||
                model.getConfirmPassword().isEmpty() ||
                !model.getNewPassword().equals(model.getConfirmPassword()) ||
                !isNewPasswordValid()) {

            model.setSaveEnabled(false);
            return R.color.passcode_change_next_button_inactive;
        }

        model.setSaveEnabled(true);
        return R.color.passcode_change_next_button_active;
    }

    @Bindable
    public String getSubtitle() {
        return preferences.getCurrentFullName();
    }

    /**
     * The title style follows the confirm field: the hint style when empty, green when it equals
     * the new password, and red for anything else.
     */
    private void updateConfirmStyle(String confirmPassword) {

        if (confirmPassword.isEmpty()) {
            view.setTitleAppearance(R.style.ChangePasswordTextHint);
            return;
        }

        if (confirmPassword.equals(model.getNewPassword())) {
            view.setTitleAppearance(R.style.ChangePasswordErrorGreenAppearance);

        } else {
            view.setTitleAppearance(R.style.ChangePasswordErrorRedAppearance);
        }
    }

    /**
     * The button style is grey for an empty password, green when the password scores 3 or 4 and
     * has no history message, and red otherwise.
     */
    private void updateNewPasswordStyle(String password, HashMap<String, List<String>> errorCache) {

        if (password.isEmpty()) {
            view.setButtonAppearance(R.style.ChangePasswordGreyAppearance);
            return;
        }

        if (isPasswordValid(password, errorCache) && PasswordPolicy.getHistoryMessage(password, errorCache, resources).isEmpty()) {
            view.setButtonAppearance(R.style.ChangePasswordErrorGreenAppearance);
        } else {
            view.setButtonAppearance(R.style.ChangePasswordErrorRedAppearance);
        }
    }

    /**
     * Pushes the strength score to the indicator, with one case changed. A score of 5 on a
     * password at least password_text_limit long is shown as 2; a 5 below that length is shown as
     * it is.
     */
    private void updateStrength(String password) {

        int strength = PasswordPolicy.getPasswordStrength(preferences.getCurrentUserName(), password, resources);

        if (strength == 5 && password.length() >= resources.getInteger(R.integer.password_text_limit)) {
            strength = 2;
        }

        view.setStrengthIndicator(strength);
    }

    /**
     * Valid only when the error cache has no history message for this password and the score is 3
     * or 4. A score of 5 is invalid even without a history message, and that also keeps save
     * disabled.
     */
    private boolean isPasswordValid(String password, HashMap<String, List<String>> errorCache) {

        int strength = PasswordPolicy.getPasswordStrength(preferences.getCurrentUserName(), password, resources);

        String message = PasswordPolicy.getHistoryMessage(password, errorCache, resources);

        return message.isEmpty() && (strength == 3 || strength == 4);
    }

    /**
     * Shows loading, then sends the new password. The call runs on the io scheduler and its
     * callbacks on the main thread, and the subscription is added to the presenter's disposables.
     */
    private void requestChangePassword(String newPassword) {
        view.showLoading();
        showError();

        PasswordRequest passwordChangeRequest = new PasswordRequest();
        passwordChangeRequest.setPassword(newPassword);
        getDisposables().add(passwordApi.changePassword(passwordChangeRequest)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new ResponseObserver<Response<LoginResponse>>() {
                    @Override
                    public void onNext(Response<LoginResponse> value) {

                        // isSuccessful covers HTTP 2xx replies. Any other code is turned into a
                        // message by errorParser and passed to onChangeFailed.
                        if (value.isSuccessful()) {
                            handleChangeResponse(value.body());
                        } else {
                            String error = errorParser.getErrorMessage(value, true);
                            onChangeFailed(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // hideViewLoading runs on both terminal paths, completion and error.
                        hideViewLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideViewLoading();
                        onChangeError(e);
                    }
                }));
    }

    /**
     * Both hooks are empty. Without an override, an unsuccessful response or a thrown error ends
     * with only the loading indicator hidden.
     */
    public void onChangeFailed(String error) {
    }

    public void onChangeError(Throwable e) {
    }

    /**
     * Reached for 2xx replies. The body's own success flag decides the outcome, so a 2xx reply can
     * still be a rejection.
     */
    public void handleChangeResponse(LoginResponse response) {
        if (response.getSuccess()) {
            // The returned token is stored and both API service factories are reset before
            // navigating to the success screen.
            preferences.setBackendToken(response.getToken());
            SaaApiServiceFactory.reset();
            LogApiServiceFactory.reset();
            view.navigateToSuccess();
        } else {
            // Add an error entry to the new password error cache
            String message = ApiErrorMessages.resolveErrorMessage(response.getError(), resources, true);
            // Records the rejection against the current new password in the error cache.
            // isPasswordValid and getNewPasswordError read the cache back through
            // PasswordPolicy.getHistoryMessage.
            model.setNewPasswordErrorCache(PasswordPolicy.addToHistory(response.getError(), model.getNewPassword(), model.getNewPasswordErrorCache()));
            view.showError(message);
        }
    }

    /**
     * Re-syncs bindings and styling for the new password without touching the confirm field.
     */
    public void refreshNewPasswordState() {
        notifyPropertyChanged(138);
        notifyPropertyChanged(182);
        updateNewPasswordStyle(model.getNewPassword(), model.getNewPasswordErrorCache());
        updateStrength(model.getNewPassword());
    }

    /**
     * Restyles all three indicators from the model but sends no binding notifications.
     */
    public void refreshConfirmState() {
        updateNewPasswordStyle(model.getNewPassword(), model.getNewPasswordErrorCache());
        updateConfirmStyle(model.getConfirmPassword());
        updateStrength(model.getNewPassword());
    }

    private void close() {
        view.close();
    }

    /**
     * Empties the confirm field, notifies bindings, and resets the title to the hint style that
     * updateConfirmStyle uses for empty text.
     */
    public void clearConfirmPassword() {
        model.setConfirmPassword("");
        notifyPropertyChanged(40);
        notifyPropertyChanged(41);
        notifyPropertyChanged(42);

        notifyPropertyChanged(182);
        updateConfirmStyle("");
    }

    /**
     * Binding adapter for the passwordToggleEnabled attribute. Because of the cast it may only be
     * set on a TextInputLayout; any other view throws ClassCastException.
     */
    @BindingAdapter("passwordToggleEnabled")
    public static void setPasswordToggleEnabled(View view, boolean enabled) {
        TextInputLayout layout = (TextInputLayout) view;
        layout.setPasswordVisibilityToggleEnabled(enabled);
    }
}
