package app.students.filter

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ProfileNameBaseBinding

/**
 * Holds a header row binding; rootLayout is the item view.
 */
class HeaderViewHolder(val binding: ProfileNameBaseBinding) : RecyclerView.ViewHolder(binding.rootLayout)
