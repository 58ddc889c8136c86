/*
 * Holds the empty-state binding and uses its root layout as item view.
 */
package app.students.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmptyStateBinding

class EmptyStateViewHolder        (val binding: EmptyStateBinding) : RecyclerView.ViewHolder(binding.rootLayout)
