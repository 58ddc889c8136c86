/*
 * Presents a current-password check. Typed text enables the verify action, and verifying sends the
 * password on the io scheduler with results handled on the main thread. A successful reply clears
 * the error and navigates, by bundle when a request code is set and to the next step otherwise. A
 * rejection stores a wrong-password message and disables verify until the text changes. Bindable
 * getters expose the password, title, subtitle, button colour, error and error style.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import app.providers.AppSchedulerProvider;
import app.providers.ErrorMessageProvider;
import network.ResponseObserver;
import app.preferences.AppPreferences;
import app.remote.UserInteractor;
import resources.AppResourceAccessor;
import resources.ResourceAccessor;
import ui.presenter.BaseViewPresenter;

import com.drararo.streamline3admin.common.models.api.PasswordChangeRequest;
import com.drararo.streamline3admin.common.models.api.SuccessResponse;
import com.drararo.streamline3admin.edu.R;

import retrofit2.Response;

public class PasswordVerifyViewModel extends BaseViewPresenter<PasswordVerifyView, PasswordVerifyModelState> {

    /**
     * These stay null until init assigns them, so init must run before any binding, input or
     * request.
     */
    protected AppPreferences preferences;
    protected ResourceAccessor resources;
    protected UserInteractor passwordApi;
    protected AppSchedulerProvider schedulers;
    protected ErrorMessageProvider errorParser;

    public PasswordVerifyViewModel(PasswordVerifyView view, PasswordVerifyModelState state) {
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
    public void onBackClick(View view) {
        close();
    }

    /**
     * Enables verify for any non-empty text. The password itself reaches the model only through
     * setPassword.
     */
    @UiThread
    public void onPasswordTextChanged(CharSequence s, int start, int before, int count) {
        notifyPropertyChanged(245);
        model.setVerifyEnabled(s.length() > 0);
    }

    @UiThread
    public void onVerifyClick(View v) {
        // Ignored while verify is disabled. Otherwise the old error is cleared and bindings are
        // notified before the request goes out.
        if (model.isVerifyEnabled()) {
            // Hide errors
            model.setError("");
            notifyPropertyChanged(81);
            notifyPropertyChanged(108);

            sendVerifyRequest(model.getPassword());
        }
    }

    @UiThread
    public void onForgotClick(View v) {
        view.showForgotPassword();
    }

    /**
     * Stores the password and returns the argument unchanged.
     */
    public String setPassword(String newPassword) {
        model.setPassword(newPassword);
        return newPassword;
    }

    @Bindable
    public String getPassword() {
        return model.getPassword();
    }

    @Bindable
    public String getTitle() {
        return preferences.getCurrentCompanyName();
    }

    @Bindable
    public String getSubtitle() {
        return preferences.getCurrentFullName();
    }

    /**
     * Inactive when the password is empty or verify is disabled. After a rejection,
     * handleVerifyResponse disables verify, so the button stays inactive until the next text
     * change re-enables it.
     */
    @Bindable
    public int getSaveButtonColor() {
        if (model.getPassword().isEmpty() || !model.isVerifyEnabled()) {
            return R.color.passcode_change_next_button_inactive;
        }

        return R.color.passcode_change_next_button_active;
    }

    @Bindable
    public String getError() {
        return model.getError();
    }

    /**
     * The red hint style marks any non-empty error; no error gives the plain hint.
     */
    @Bindable
    public int getErrorTextStyle() {
        if (!model.getError().isEmpty()) {
            return R.style.ChangePasswordRedTextHint;
        }

        return R.style.ChangePasswordTextHint;
    }

    /**
     * Shows loading and sends the password. The call runs on the io scheduler, callbacks run on
     * the main thread, and the subscription joins the presenter's disposables.
     */
    private void sendVerifyRequest(String password) {
        view.showLoading();
        showError();

        PasswordChangeRequest passwordChangeRequest = new PasswordChangeRequest();
        passwordChangeRequest.setPassword(password);
        getDisposables().add(passwordApi.verifyPassword(passwordChangeRequest)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new ResponseObserver<Response<SuccessResponse>>() {
                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        // HTTP 2xx replies go on to check the body; any other code is parsed into
                        // a message for onVerifyFailed.
                        if (response.isSuccessful()) {
                            handleVerifyResponse(response.body());
                        } else {
                            String error = errorParser.getErrorMessage(response, true);
                            onVerifyFailed(error);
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
                        onVerifyError(e);
                    }
                }));
    }

    /**
     * Called when the verify request returns an unsuccessful response; does nothing by default.
     * @param error String containing the parsed error message
     */
    public void onVerifyFailed(String error) {
    }

    /**
     * Called when the verify request fails with an exception; does nothing by default.
     * @param e Throwable raised by the request
     */
    public void onVerifyError(Throwable e) {
    }

    /**
     * The body's success flag decides the outcome. Either way, the same three bindings are
     * notified afterwards so the error, its style and the password refresh.
     */
    public void handleVerifyResponse(SuccessResponse response) {
        if (response.getSuccess()) {
            model.setError("");
            model.setVerifyEnabled(true);
            // With the default request code of -1 this takes navigateToNext; any code of 0 or more
            // navigates with an empty Bundle.
            if (model.getRequestCode() > -1) {
                Bundle bundle = new Bundle();
                view.navigateWithBundle(bundle);
            } else {
                view.navigateToNext();
            }
        } else {
            model.setError(resources.getString(R.string.password_change_wrong_please_try_again));
            model.setVerifyEnabled(false);
        }

        notifyPropertyChanged(81);
        notifyPropertyChanged(108);
        notifyPropertyChanged(245);
    }

    private void close() {
        view.close();
    }
}
