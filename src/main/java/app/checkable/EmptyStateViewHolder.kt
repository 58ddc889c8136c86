/*
 * Holds the empty-state binding so ScreenCapturesAdapter can set its view model.
 */
package app.checkable

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractTextItemBinding

class EmptyStateViewHolder(val binding: AbstractTextItemBinding) : RecyclerView.ViewHolder(binding.root)
