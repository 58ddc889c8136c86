package com.drararo.streamline3admin.features.settings.s3account;

import dialogs.BaseView;

public interface AccountInfoEventsView extends BaseView {

  void refresh();

  void showError(String message);
}
