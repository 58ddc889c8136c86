/*
 * Callbacks a screen implements for keyboard hiding, progress, back navigation, snackbar messages
 * and errors, on top of BaseView.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import dialogs.BaseView;

public interface AccountInfoEventsView extends BaseView {

  void hideKeyboard();

  void showProgress();

  void hideProgress();

  void onBackPressed();

  void showSnackbarMessage(String message);

  void showError(String message);
}
