package com.drararo.streamline3admin.features.settings.s3account;

import android.view.View;

/**
 * What the account screen's row models and adapters ask of the screen's view model: section title
 * clicks, and the screen's model state (the account shown).
 */
public interface AccountListViewModel {

  void onSectionClicked(String title, View clickedView);

  AccountInfoAndDetailsModelState getModel();
}
