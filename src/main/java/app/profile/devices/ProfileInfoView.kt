/*
 * Display contract for the profile info screen: it shows user data and the device count, loading
 * and progress, messages, errors and results, and it is dismissable.
 */
package app.profile.devices

import android.os.Bundle
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import dialogs.Dismissable

interface ProfileInfoView : Dismissable {

  fun showUserInfo(userInfo: UserInfoModel)
  fun showUserDetails(userInfo: UserInfoModel)
  fun showDeviceCount(count: Int)

  fun showUserEdit(userInfo: UserInfoModel)

  fun showLoading()

  fun restoreState(bundle: Bundle)

  fun showProgress(progress: Int, max: Int)

  fun showMessage(info: String)

  fun showResult(resultCode: Int, reason: Int)
  fun showToast(s: String)
  fun showError(s: String)
  fun onBackPressed()
}
