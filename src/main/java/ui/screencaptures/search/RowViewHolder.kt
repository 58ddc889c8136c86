/*
 * Holds the inflated binding for one search result row.
 */
package ui.screencaptures.search

import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderBinding

class RowViewHolder(val binding: HeaderBinding) : RecyclerView.ViewHolder(binding.rootLayout)
