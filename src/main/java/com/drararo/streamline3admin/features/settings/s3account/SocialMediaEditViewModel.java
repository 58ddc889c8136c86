/*
 * Presenter and binding source for editing the list of social media profiles held in the model
 * state. onSaveClicked sends each profile's value, in list order, as a ProfilesRequest on the I/O
 * scheduler and handles the reply on the main scheduler. On success the screen closes with a
 * snackbar. A server-side failure names the profile it points to by index. HTTP and thrown errors
 * go through showError, which also hides progress.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.common.models.api.ProfileResponse;
import com.drararo.streamline3admin.common.models.api.ProfilesRequest;
import com.drararo.streamline3admin.common.models.api.ValueRequest;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel;

import java.util.ArrayList;
import java.util.List;

import app.providers.AppSchedulerProvider;
import app.providers.ErrorMessageProvider;
import network.ResponseObserver;
import app.passcode.ApiErrorMessages;
import app.preferences.AppPreferences;
import app.remote.UserInteractor;
import resources.AppResourceAccessor;
import resources.ResourceAccessor;
import retrofit2.Response;
import ui.presenter.BaseViewPresenter;

public class SocialMediaEditViewModel extends BaseViewPresenter<AccountInfoEventsView, AccountSocialMediaEditModelState> {
    protected ResourceAccessor resources;
    protected UserInteractor validator;
    protected AppSchedulerProvider formatter;
    protected ErrorMessageProvider errorHelper;
    protected AppPreferences textHelper;

    public SocialMediaEditViewModel(AccountInfoEventsView view, AccountSocialMediaEditModelState accessor) {
        super(view, accessor);
    }

    @Override
    public void init() {
        resources = new AppResourceAccessor();
        validator = new UserInteractor();
        formatter = new AppSchedulerProvider();
        errorHelper = new ErrorMessageProvider();
        textHelper = new AppPreferences();
    }

    /**
     * The body's success flag decides the outcome. On failure, getProfile is used as an index into
     * model.socialMedia, and that profile's label replaces [Type] in the message. An index out of
     * range, such as -1 or one equal to the list size, gives an empty label.
     */
    private void handleSaveResult(ProfileResponse statusResponse) {
        if (statusResponse.getSuccess()) {
            view.onBackPressed();
            view.showSnackbarMessage(resources.getString(R.string.social_media_profiles_updated));
        } else {
            String errorCode = statusResponse.getError();
            String errorMessage = ApiErrorMessages.getErrorMessage(errorCode, resources);
            int profile = statusResponse.getProfile();
            String label = profile >= 0 && profile < model.socialMedia.size() ? model.socialMedia.get(profile).getLabel() : "";
            errorMessage = errorMessage.replace("[Type]", label);
            view.showMessage(errorMessage);
        }
    }

    public void setSocialMedia(List<SocialMediaProfileModel> socialMedia) {
        this.model.setSocialMedia(socialMedia);
    }

    @UiThread
    public void onCancelClicked(View v) {
        view.hideProgress();
        view.onBackPressed();
    }

    @UiThread
    public void onSaveClicked(View v) {
        saveSocialMedia();
    }

    public void saveSocialMedia() {
        view.hideProgress();
        view.showProgress();

        // Only the values are sent, in the order of model.socialMedia, and handleSaveResult reads
        // any returned profile index against that same order.
        List<ValueRequest> list = new ArrayList<ValueRequest>(model.socialMedia.size());
        for (SocialMediaProfileModel model1 : model.socialMedia) {
            ValueRequest vi = new ValueRequest();
            vi.setValue(model1.getValue());
            list.add(vi);
        }

        ProfilesRequest pr = new ProfilesRequest();
        pr.setProfiles(list);

        getDisposables().add(
                validator.saveProfiles(pr)
                        .subscribeOn(formatter.ioScheduler())
                        .observeOn(formatter.mainScheduler())
                        .subscribeWith(new ResponseObserver<Response<ProfileResponse>>() {
                            @Override
                            public void onNext(Response<ProfileResponse> response) {
                                // A non-2xx response skips handleSaveResult and takes its text
                                // from the error provider.
                                if (response.isSuccessful()) {
                                    handleSaveResult(response.body());
                                } else {
                                    String errorResponse = errorHelper.getErrorMessage(response, true);
                                    showError(errorResponse);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                handleError(e);
                            }

                            @Override
                            public void onComplete() {
                                hideViewLoading();
                            }
                        }));
    }

    private void handleError(Throwable e) {
        showError(errorHelper.getErrorMessage(e, true));
    }

    private void showError(String s) {
        // Hides progress before showing the error, so both the HTTP-error path and the
        // thrown-error path clear it.
        view.hideProgress();
        view.showError(s);
    }

    @Bindable
    public String getHeaderTitle() {
        // The header texts come from stored preferences, not from the profiles being edited.
        return textHelper.getCurrentCompanyName();
    }

    @Bindable
    public String getSubtitle() {
        return textHelper.getCurrentFullName();
    }


}
