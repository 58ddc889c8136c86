/*
 * Holds a user row binding and uses its container layout as the item view.
 */
package app.users.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding

class UserRowViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.containerLayout)
