package com.drararo.streamline3admin.features.settings.s3account.account_logo;

import dialogs.BaseView;

/**
 * Screen actions beyond BaseView: open the picker, confirm logo removal, show or dismiss the
 * snackbar, show or hide progress.
 */
public interface AccountLogoEditView extends BaseView {

  void pickLogo();

  void showRemoveLogoDialog();

  void dismissSnackbar();

  void showSnackbar(String message);

  void showProgress();

  void hideProgress();
}
