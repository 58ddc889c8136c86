package app.profile.devices

import androidx.recyclerview.widget.RecyclerView
<<<<<<< HEAD
import app.databinding.RowProfileMyDevicesBinding
=======
import app.databinding.AccountHeaderBindingBase as RowProfileMyDevicesBinding
>>>>>>> h-bind2

/**
 * Keeps the binding so onBindViewHolder can set its deviceItemViewModel.
 */
class DeviceViewHolder(internal val binding: RowProfileMyDevicesBinding) : RecyclerView.ViewHolder(binding.root)
