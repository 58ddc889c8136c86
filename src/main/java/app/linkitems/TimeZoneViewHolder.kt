package app.linkitems

import androidx.recyclerview.widget.RecyclerView
<<<<<<< HEAD
import app.databinding.RowTimeZoneBinding
=======
import app.databinding.HeaderBinding2 as RowTimeZoneBinding
>>>>>>> h-bind2

/**
 * Keeps the row binding so onBindViewHolder can set its view model.
 */
class TimeZoneViewHolder(val binding: RowTimeZoneBinding) : RecyclerView.ViewHolder(binding.rootLayout)
