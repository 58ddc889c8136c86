/*
 * Holds an ExpandableItemBinding for a failed-delivery row, with expansionLayout as the item view.
 */
package app.users.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExpandableItemBinding

class FailedEmailViewHolder(val binding: ExpandableItemBinding) : RecyclerView.ViewHolder(binding.expansionLayout)
