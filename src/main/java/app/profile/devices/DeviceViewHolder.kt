/*
 * Holds an inflated device row binding so the adapter can set its view model.
 */
package app.profile.devices

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountHeaderBindingBase as RowProfileMyDevicesBinding

class DeviceViewHolder(internal val binding: RowProfileMyDevicesBinding) : RecyclerView.ViewHolder(binding.root)
