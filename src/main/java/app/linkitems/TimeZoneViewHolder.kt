/*
 * Keeps a row's binding so the adapter can set its view model.
 */
package app.linkitems

import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderBinding2 as RowTimeZoneBinding

class TimeZoneViewHolder(val binding: RowTimeZoneBinding) : RecyclerView.ViewHolder(binding.rootLayout)
