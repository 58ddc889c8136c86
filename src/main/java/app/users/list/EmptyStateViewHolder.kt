/*
 * Holds a LinearContainerBinding for the empty-state row, with containerLayout as the item view.
 */
package app.users.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinearContainerBinding

class EmptyStateViewHolder(val binding: LinearContainerBinding) : RecyclerView.ViewHolder(binding.containerLayout)
