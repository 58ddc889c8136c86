/*
 * Data-binding view model for one device row: it reads the device's name and model name from a
 * UserDeviceModel and fills in a localized "not specified" text when the model name is empty.
 */
package app.profile.devices

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.profile.info.common.UserDeviceModel
import resources.AppResourceAccessor
import resources.ResourceAccessor

class DeviceItemViewModel(private val position: Int,
                          private val rowItem: UserDeviceModel,
                          private val listViewModel: ProfileInfoViewModel)
  : BaseObservable() {

  lateinit var resources: ResourceAccessor

  /**
   * This must run before any binding reads modelDisplayName, because that getter uses the lateinit
   * resources.
   */
  init {
    initResources()
  }

  @get:Bindable
  val modelDisplayName: String
    get() {
      // An empty modelName, such as "", shows the string resource; any other value, even
      // whitespace, is shown as it is.
      return if (rowItem.modelName.isEmpty()) {
        resources.getString2(R.string.profile_info_device_model_not_specified)
      } else rowItem.modelName
    }

  @get:Bindable
  val deviceName: String
    get() {
      return rowItem.name
    }

  fun initResources() {
    resources = AppResourceAccessor()
  }
}
