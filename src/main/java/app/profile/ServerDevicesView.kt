package app.profile

import com.drararo.streamline3admin.features.settings.profile.server.common.ServerUserDeviceModel
import dialogs.BaseView

/**
 * View contract for the devices list portion of the profile.
 */
interface ServerDevicesView : BaseView {
    /**
     * Called after every user-info load, including with an empty list.
     */
    fun showDevices(devices: List<ServerUserDeviceModel>)
}
