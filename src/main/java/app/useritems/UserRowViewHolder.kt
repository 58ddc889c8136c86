/*
 * View holder keeping the checkbox row binding, rooted at rootLayout.
 */
package app.useritems

import androidx.recyclerview.widget.RecyclerView

import app.databinding.CheckboxRowBinding

class UserRowViewHolder(
        val binding: CheckboxRowBinding) : RecyclerView.ViewHolder(binding.rootLayout)
