/*
 * Declares the screen callbacks that the account-info edit presenter drives: country picking by
 * request code, keyboard and progress control, back navigation, messages, and reading the address
 * lines currently on screen.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel;

import java.util.List;

import dialogs.BaseView;

public interface AccountInfoEditView extends BaseView {
    void openCountryPicker(int requestCode, int countryCodeId);

    void hideKeyboard();

    void showProgress();

    void hideProgress();

    void onBackPressed();

    void showMessage(String message);

    List<AddressLineModel> getAddressLines();
}
