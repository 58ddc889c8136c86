/*
 * Presents the password-changed confirmation. init creates the preferences, the bound title and
 * subtitle read the current company and full name from them, and the back click closes the view.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import app.preferences.AppPreferences;
import ui.presenter.BaseViewPresenter;

public class PasswordChangedViewModel extends BaseViewPresenter<PasswordChangedView, PasswordChangedModelState> {

    protected AppPreferences preferences;

    public PasswordChangedViewModel(PasswordChangedView view, PasswordChangedModelState state) {
        super(view, state);
    }

    @Override
    public void init() {
        // Must run before getTitle or getSubtitle, which both dereference preferences.
        preferences = new AppPreferences();
    }

    @UiThread
    public void onBackClick(View v) {
        view.close();
    }

    @Bindable
    public String getTitle() {
        return preferences.getCurrentCompanyName();
    }

    @Bindable
    public String getSubtitle() {
        return preferences.getCurrentFullName();
    }
}
