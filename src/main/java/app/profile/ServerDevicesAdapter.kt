/*
 * Feeds a RecyclerView with one row per server user device, or a single empty-state row when there
 * are none. getItemCount and getItemViewType both decide by whether the list is empty.
 * onCreateViewHolder then inflates the layout for that type, and onBindViewHolder casts the holder
 * back to the same type.
 */
package app.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import sections.ResourceTextModel
import sections.SectionViewHolder
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.profile.server.common.ServerUserDeviceModel
import app.databinding.GuidelineBinding
import app.databinding.TitleGuidelinesBinding

class ServerDevicesAdapter(listViewModel: ServerUserProfileViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewModel: ServerUserProfileViewModel = listViewModel
    /**
     * Starts empty, so the adapter shows the empty-state row even before setDevices runs.
     */
    private var devices: List<ServerUserDeviceModel> = ArrayList()

    /**
     * Keeps the given list and calls notifyDataSetChanged so that every row is rebound.
     */
    fun setDevices(rowItems: List<ServerUserDeviceModel>) {
        this.devices = rowItems
        notifyDataSetChanged()
    }

    /**
     * An empty list still yields one item, the empty-state row: 0 devices give 1 row, 3 devices
     * give 3.
     */
    override fun getItemCount(): Int {
        return if (devices.isEmpty())
            1
        else
            devices.size
    }

    /**
     * The type depends only on emptiness, not on position. It is 1 for the empty-state row and 0
     * for each device row, and the two methods below branch on these same values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (devices.isEmpty())
            1
        else
            0
    }

    /**
     * Each device bind builds a new DeviceRowViewModel. The casts hold only while the layouts
     * inflated below produce these binding and holder classes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            (holder as SectionViewHolder).binding.guidelineViewModel =
                    ResourceTextModel(R.string.profile_server_info_server_devices_none)
        }
        else {
            (holder as DeviceViewHolder).binding.setTitleViewModel(
                    DeviceRowViewModel(position, devices[position], viewModel))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                    R.layout.row_message_empty_state, parent, false)
            return SectionViewHolder(viewBinding as GuidelineBinding)
        }
        else {
            val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                    R.layout.row_profile_server_devices, parent, false)
            return DeviceViewHolder(viewBinding as TitleGuidelinesBinding)
        }
    }
}
