package app.profile.devices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.edu.R
import app.databinding.RowMessageEmptyStateBinding
<<<<<<< HEAD
import app.databinding.RowProfileMyDevicesBinding
=======
import app.databinding.AccountHeaderBindingBase as RowProfileMyDevicesBinding
>>>>>>> h-bind2
import com.drararo.streamline3admin.features.settings.profile.info.common.UserDeviceModel
import sections.ResourceTextModel
import sections.SectionViewHolder
import java.util.ArrayList

class DeviceListAdapter(private val listViewModel: ProfileInfoViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var devices: List<UserDeviceModel> = ArrayList()

  /**
   * The caller's list is kept as given and all rows are redrawn. An empty list shows one
   * empty-state row.
   */
  fun setDevices(rowItems: List<UserDeviceModel>) {
    this.devices = rowItems

    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    // Return at least 1 so the empty state row shows when
    // there are no devices
    return if (devices.isEmpty()) 1 else devices.size
  }

  /**
   * Position is ignored. With no devices the only row is the empty state; otherwise every row is a
   * device.
   */
  override fun getItemViewType(position: Int): Int {
    return if (devices.isEmpty()) {
      ViewType.EMPTY_STATE
    } else {
      ViewType.ROW_ITEM
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (getItemViewType(position) == ViewType.EMPTY_STATE) {
      // This cast holds because onCreateViewHolder builds a SectionViewHolder for EMPTY_STATE.
      val sectionViewHolder = holder as SectionViewHolder
      sectionViewHolder.binding.guidelineViewModel = ResourceTextModel(R.string.profile_info_my_devices_none)
    } else {
      val deviceViewHolder = holder as DeviceViewHolder
      // A new view model is built on each bind. It carries the row position and the shared list
      // view model.
      deviceViewHolder.binding.setViewModel(DeviceItemViewModel(position, devices[position], listViewModel))
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val holder: RecyclerView.ViewHolder
    if (viewType == ViewType.EMPTY_STATE) {
      val headerBinding = DataBindingUtil.inflate<RowMessageEmptyStateBinding>(LayoutInflater.from(parent.context),
          R.layout.row_message_empty_state, parent, false)
      holder = SectionViewHolder(headerBinding)
    } else {
      val binding = DataBindingUtil.inflate<RowProfileMyDevicesBinding>(LayoutInflater.from(parent.context),
          R.layout.row_profile_my_devices, parent, false)
      holder = DeviceViewHolder(binding)
    }
    return holder
  }

  /**
   * Enumerates view types in this adapter
   */
  private object ViewType {

    /**
     * Keep these values distinct. Both onCreateViewHolder and onBindViewHolder branch on them.
     */
    const val ROW_ITEM = 0

    const val EMPTY_STATE = 1
  }
}
