/*
 * Holds a day row's binding so CalendarAdapter can set its view model.
 */
package app.checkable

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding

class CalendarRowViewHolder(val binding: CheckableItemBinding) : RecyclerView.ViewHolder(binding.root)
