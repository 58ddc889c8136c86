/*
 * Binds the passcode-changed screen: init creates the preferences store, the title and footer
 * getters read the current company and full name from it, and the close handler closes the view.
 */
package com.drararo.streamline3admin.features.passcode.change;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import app.preferences.AppPreferences;
import ui.presenter.BaseViewPresenter;

public class PasscodeChangedViewModel extends BaseViewPresenter<PasscodeChangedView, PasscodeChangedModelState> {

    protected AppPreferences repository;

    public PasscodeChangedViewModel(PasscodeChangedView view, PasscodeChangedModelState model) {
        super(view, model);
    }

    @Override
    public void init() {
        // getTitle and getFooterText read this store, so init must run before binding evaluates
        // them.
        this.repository = new AppPreferences();
    }

    @Bindable
    public String getTitle() {
        return repository.getCurrentCompanyName();
    }

    @Bindable
    public String getFooterText() {
        return repository.getCurrentFullName();
    }

    @UiThread
    public void onCloseClick(View v) {
        view.close();
    }

}
