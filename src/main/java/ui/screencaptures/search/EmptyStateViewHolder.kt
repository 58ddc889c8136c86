/*
 * Holds the inflated binding for the single empty-state row of the search list.
 */
package ui.screencaptures.search

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextItemBaseBinding

class EmptyStateViewHolder(val binding: TextItemBaseBinding) : RecyclerView.ViewHolder(binding.rootLayout)
