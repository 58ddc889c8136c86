package com.drararo.streamline3admin.features.settings.s3account.account_logo;

import dialogs.BaseView;

/**
 * Screen actions beyond BaseView: open the picker, confirm logo removal, dismiss the snackbar.
 */
public interface AccountLogoEditView extends BaseView {

  void pickLogo();

  void showRemoveLogoDialog();

  void dismissSnackbar();
}
