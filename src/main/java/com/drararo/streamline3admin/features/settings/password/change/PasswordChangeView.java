/*
 * Display operations the change-password presenter drives: title and button text styles, success
 * navigation, a strength indicator, loading, a tooltip given by string resource, and error text.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import dialogs.BaseView;

public interface PasswordChangeView extends BaseView {

    void setTitleAppearance(@StyleRes int appearance);

    void setButtonAppearance(@StyleRes int appearance);

    void navigateToSuccess();

    void setStrengthIndicator(int strength);

    void showLoading();

    void showTooltip(@StringRes int resId);

    void showError(String error);
}
