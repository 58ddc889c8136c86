/*
 * Screen contract for the account info list. It has callbacks to show account details, social
 * media profiles, the logo, the device filter, messages, progress and users, plus list change
 * notifications and back navigation; closing is inherited from Dismissable.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel;
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel;

import dialogs.Dismissable;

import java.util.List;

public interface AccountInfoView extends Dismissable {

  void showAccountInfo(AccountInfoModel info);

  void showSocialMediaProfiles(List<SocialMediaProfileModel> items);

  void showMessage(String message);

  void showDeviceFilter(DeviceFilterModel deviceFilter);

  /**
   * Takes a start position and an item count, as RecyclerView range notifications do.
   */
  void notifyItemRangeChanged(int position, int count);

  void notifyItemRangeInserted(int position, int count);

  void showAccountLogo(AccountLogoModel accountLogo);

  void showProgress();

  void showUsers();

  void onBackPressed();
}
