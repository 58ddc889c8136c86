/*
 * Display operations for the password check: loading, bundle or next-step navigation, and
 * forgot-password.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.os.Bundle;

import dialogs.BaseView;

public interface PasswordVerifyView extends BaseView {

    void navigateWithBundle(Bundle bundle);

    void showLoading();

    void navigateToNext();

    void showForgotPassword();
}
