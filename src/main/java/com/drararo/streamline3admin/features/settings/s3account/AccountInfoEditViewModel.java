/*
 * Presenter and binding source for editing an account's address lines and telephone number. The
 * text callbacks write straight into the telephone held in the model state, then raise property
 * changes by raw id so the bindings re-read validity, button colour and error texts. isFormValid
 * pulls the current address lines from the view on every call and checks the required lines and
 * the telephone parts. That result sets the enabled state and gates onSaveClicked. Saving builds a
 * ContactDetails request, runs it on the I/O scheduler and reports the outcome to the view on the
 * main scheduler.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.common.models.api.ContactDetails;
import com.drararo.streamline3admin.common.models.api.CountryCode;
import com.drararo.streamline3admin.common.models.api.StatusResponse;
import com.drararo.streamline3admin.common.models.api.TelephoneNumberRequest;
import com.drararo.streamline3admin.common.models.api.ValueItem;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel;
import com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel;

import java.util.ArrayList;
import java.util.List;

import app.providers.AppSchedulerProvider;
import app.providers.ErrorMessageProvider;
import app.providers.SchedulerProvider;
import network.ResponseObserver;
import app.passcode.ApiErrorMessages;
import app.passcode.CountryCodeRepository;
import app.passcode.RequesterTextHelper;
import app.preferences.AppPreferences;
import app.remote.UserInteractor;
import resources.AppColorResolver;
import resources.AppResourceAccessor;
import resources.ColorResolver;
import resources.ResourceAccessor;
import retrofit2.Response;
import ui.presenter.BaseViewPresenter;

public class AccountInfoEditViewModel extends BaseViewPresenter<AccountInfoEditView, AccountInfoAndDetailsModelState> {
    /**
     * Every helper field here is null until init has run.
     */
    protected ResourceAccessor validator;
    protected AppPreferences resources;
    protected ErrorMessageProvider textHelper;
    protected SchedulerProvider errorHelper;
    protected ColorResolver textWatcherHelper;
    protected UserInteractor formatter;

    public AccountInfoEditViewModel(AccountInfoEditView view, AccountInfoAndDetailsModelState accessor) {
        super(view, accessor);
    }

    @Override
    public void init() {
        resources = new AppPreferences();
        validator = new AppResourceAccessor();
        formatter = new UserInteractor();
        errorHelper = new AppSchedulerProvider();
        textHelper = new ErrorMessageProvider();
        textWatcherHelper = new AppColorResolver();
    }

    /**
     * Reached only with the body of an HTTP-successful response, and the body's own success flag
     * then decides the outcome. On success the keyboard is hidden before the back navigation, and
     * the confirmation is shown after it. On failure the server error code is mapped to a
     * user-facing string.
     */
    private void handleSaveResult(StatusResponse statusResponse) {
        if (statusResponse.getSuccess()) {
            view.hideKeyboard();
            view.onBackPressed();
            view.showMessage(validator.getString(R.string.account_details_edit_updated));
        } else {
            String errorCode = statusResponse.getError();
            String errorMessage = ApiErrorMessages.getErrorMessage(errorCode, validator);
            view.showMessage(errorMessage);
        }
    }

    /**
     * Copies the address lines from the view into the model first, so the request carries what is
     * on screen.
     */
    private void saveAccountInfo() {
        ContactDetails contactDetails = new ContactDetails();
        model.getAccountInfo().setAddress(view.getAddressLines());

        // Each address line becomes a ValueItem that carries only its value, in the model's list
        // order; labels and required flags are not sent.
        List<ValueItem> list = new ArrayList<ValueItem>();
        for(AddressLineModel addressLine : model.getAccountInfo().getAddress()) {
            ValueItem vi = new ValueItem();
            vi.setValue(addressLine.getValue());
            list.add(vi);
        }

        contactDetails.setAddress(list);
        // Called only from onSaveClicked after isFormValid has passed, so the telephone is wrapped
        // as it stands.
        contactDetails.setTelephone(new TelephoneNumberRequest(model.getAccountInfo().getTelephone()));

        // Progress is shown before subscribing and hidden in both onNext and onError.
        view.showProgress();
        getDisposables().add(
                formatter.saveContactDetails(contactDetails)
                        .subscribeOn(errorHelper.ioScheduler())
                        .observeOn(errorHelper.mainScheduler())
                        .subscribeWith(new ResponseObserver<Response<StatusResponse>>() {
                            @Override
                            public void onNext(Response<StatusResponse> response) {
                                view.hideProgress();
                                // A non-2xx response never reaches handleSaveResult; its text
                                // comes from the error provider instead.
                                if (response.isSuccessful()) {
                                    handleSaveResult(response.body());
                                } else {
                                    String errorResponse = textHelper.getErrorMessage(response, true);
                                    showError(errorResponse);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                view.hideProgress();
                                handleError(e);
                            }

                            @Override
                            public void onComplete() {
                                hideViewLoading();
                            }
                        }));
    }

    private void navigateBack() {
        view.onBackPressed();
    }

    @Bindable
    public String getTitle() {
        // The title and helper texts come from stored preferences, not from the edited model.
        return resources.getCurrentCompanyName();
    }

    @Bindable
    public String getHelperText() {
        return resources.getCurrentFullName();
    }

    /**
     * Can return null, which getCountryCodeText guards against and which makes isFormValid return
     * false.
     */
    public CountryCode getCountryCode(int countryCodeId) {
        return CountryCodeRepository.getInstance().getCountryCode(countryCodeId);
    }

    @Bindable
    public int getNextButtonColor() {
        // Runs the full validation again on every read, so the colour follows the same rules as
        // isNextEnabled.
        int colorId = isFormValid() ? R.color.passcode_change_next_button_active : R.color.passcode_change_next_button_inactive;
        return textWatcherHelper.resolveColor(colorId);
    }

    public boolean isFormValid() {
        // Side effect: every validity read also overwrites the model's address with the view's
        // current lines.
        model.getAccountInfo().setAddress(view.getAddressLines());

        boolean valid = true;
        // Only lines marked required count, and &= keeps valid false once any of them is blank.
        // For example, lines [required "A", required "", optional ""] give false.
        for(AddressLineModel addressLine : model.getAccountInfo().getAddress()) {
            if(addressLine.isRequired()) {
                valid &= !RequesterTextHelper.isBlank(addressLine.getValue());
            }
        }

        String areaCode = model.getAccountInfo().getTelephone().getAreaCode();
        String number = model.getAccountInfo().getTelephone().getNumber();
        CountryCode countryCode = getCountryCode(model.getAccountInfo().getTelephone().getCountryCodeId());

        // Once valid is false these steps keep it false. Otherwise they require, in order, a known
        // country code, a non-blank area code and a non-blank number.
        valid = !valid ? false : countryCode != null;
        valid = !valid ? false : !RequesterTextHelper.isBlank(areaCode);
        valid = !valid ? false : !RequesterTextHelper.isBlank(number);
        return valid;
    }

    @Bindable
    public boolean isNextEnabled() {
        return isFormValid();
    }

    @UiThread
    public void onCancelClicked(View v) {
        view.hideKeyboard();
        navigateBack();
    }

    @UiThread
    public void onNumberChanged(CharSequence s, int start, int before, int count) {
        // Writes the typed number into the model, then raises property ids so the dependent
        // bindings re-evaluate. Ids 182 and 183 are also raised by onAreaCodeChanged,
        // setCountryCodeId and AddressLineItemModel.onTextChanged.
        model.getAccountInfo().getTelephone().setNumber(s.toString());
        notifyPropertyChanged(220);
        notifyPropertyChanged(182);
        notifyPropertyChanged(183);
    }

    @UiThread
    public void onAreaCodeChanged(CharSequence s, int start, int before, int count) {
        // Same as onNumberChanged, plus id 215.
        model.getAccountInfo().getTelephone().setAreaCode(s.toString());
        notifyPropertyChanged(215);
        notifyPropertyChanged(220);
        notifyPropertyChanged(182);
        notifyPropertyChanged(183);
    }

    @UiThread
    public void onCountryCodeClicked(View v) {
        int countryCodeId = model.getAccountInfo().getTelephone().getCountryCodeId();
        // The current id goes to the picker together with request code 101.
        view.openCountryPicker(101, countryCodeId);
    }

    @UiThread
    public void onSaveClicked(View v) {
        // A click on an invalid form does nothing: no message and no request.
        if(isFormValid()) {
            saveAccountInfo();
        }
    }

    public void setAccountInfo(AccountInfoModel accountInfo) {
        // No property change is raised here.
        this.model.setAccountInfo(accountInfo);
    }

    @Bindable
    public String getNumber() {
        return this.model.getAccountInfo().getTelephone().getNumber();
    }

    @Bindable
    public String getTelephoneError() {
        // The area code is checked first. A null or empty area code gives the area-code message
        // even when the number is also empty. Only when an area code is present does an empty
        // number give the number message. With both filled the result is an empty string.
        String error = "";
        String areaCode = model.getAccountInfo().getTelephone().getAreaCode();
        String number = model.getAccountInfo().getTelephone().getNumber();
        if (areaCode != null && !areaCode.isEmpty()) {
            if (number == null || number.isEmpty()) {
                error = validator.getString(R.string.account_details_edit_enter_telephone_number);
            }
        } else {
            error = validator.getString(R.string.account_details_edit_enter_area_code);
        }

        return error;
    }

    @Bindable
    public String getCountryCodeText() {
        String text;
        int countryCodeId = model.getAccountInfo().getTelephone().getCountryCodeId();

        // When the repository has no code for the stored id, the text falls back to the
        // please-select string.
        CountryCode code = CountryCodeRepository.getInstance().getCountryCode(countryCodeId);
        if (code != null) {
            text = code.getDigits();
        } else {
            text = validator.getString(R.string.profile_details_edit_please_select);
        }

        return text;
    }

    @Bindable
    public String getAreaCodeError() {
        // Returns a single space when the area code is null or empty and an empty string
        // otherwise, so the result is non-empty exactly when the area code is missing.
        String error = model.getAccountInfo().getTelephone().getAreaCode() != null && !model.getAccountInfo().getTelephone().getAreaCode().isEmpty() ? "" : " ";
        return error;
    }

    public void setAreaCode(String areaCode) {
        // Unlike onAreaCodeChanged, this setter raises no property change.
        this.model.getAccountInfo().getTelephone().setAreaCode(areaCode);
    }

    @Bindable
    public String getAreaCode() {
        return this.model.getAccountInfo().getTelephone().getAreaCode();
    }

    public void setCountryCodeId(int countryCodeId) {
        this.model.getAccountInfo().getTelephone().setCountryCodeId(countryCodeId);
        // Raises 217 together with the shared ids 182 and 183 once the picked code is stored.
        notifyPropertyChanged(217);
        notifyPropertyChanged(182);
        notifyPropertyChanged(183);
    }

    public void setNumber(String number) {
        // Raises no property change, unlike onNumberChanged.
        this.model.getAccountInfo().getTelephone().setNumber(number);
    }

    private void handleError(Throwable e) {
        showError(textHelper.getErrorMessage(e, true));
    }

    private void showError(String s) {
        view.showMessage(s);
    }
}
