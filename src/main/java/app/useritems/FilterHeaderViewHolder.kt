/*
 * View holder keeping the filter header binding, rooted at rootLayout.
 */
package app.useritems

import androidx.recyclerview.widget.RecyclerView

import app.databinding.SimpleItemBinding

class FilterHeaderViewHolder(
        val binding: SimpleItemBinding) : RecyclerView.ViewHolder(binding.rootLayout)
