/*
 * Declares the view contract for profile editing on top of `BaseView`: callbacks for a finished
 * save, showing original or edited user info, device lists, a selected country id, and state kept
 * in a `Bundle`.
 */
package app.profile.devices

import android.os.Bundle
import com.drararo.streamline3admin.features.settings.profile.info.common.UserDeviceModel
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import dialogs.BaseView

interface ProfileDetailsEditView : BaseView {
    fun onSaved()

    fun showUserInfo(model: UserInfoModel)
    fun showEditedUserInfo(newModel: UserInfoModel)

    fun showUserDevices(data: List<UserDeviceModel>)

    fun showSelectedCountry(id: Int)
    fun restoreState(outState: Bundle)
}
