/*
 * Navigation callbacks for the password flow: bundle-based, success, next-step and forgot-password
 * navigation, plus dismissal.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.os.Bundle;

import dialogs.Dismissable;

public interface PasswordChangeNavigator extends Dismissable {

    void navigateWithBundle(Bundle bundle);

    void navigateToSuccess();

    void navigateToNext();

    void showForgotPassword();
}
