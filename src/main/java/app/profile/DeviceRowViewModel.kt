/*
 * Wraps one server user device for a data-bound row and shows its name through a bindable getter.
 * The init block assigns resources at construction, so it is set before any caller can read it.
 */
package app.profile

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import resources.AppResourceAccessor
import resources.ResourceAccessor
import com.drararo.streamline3admin.features.settings.profile.server.common.ServerUserDeviceModel

class DeviceRowViewModel(private var position: Int, private var device: ServerUserDeviceModel,
                         private var listViewModel: ServerUserProfileViewModel)
    : BaseObservable() {

    lateinit var resources : ResourceAccessor

    init {
        this.initResources()
    }

    @Bindable
    fun getDeviceName() : String {
        return device.name

    }

    fun initResources() {
        resources = AppResourceAccessor()
    }
}
