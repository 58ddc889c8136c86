/*
 * Keeps a row's TitleGuidelinesBinding and gives RecyclerView its titleLayout as the item view.
 */
package app.profile

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleGuidelinesBinding

class DeviceViewHolder(binding: TitleGuidelinesBinding) : RecyclerView.ViewHolder(binding.titleLayout) {

    val binding : TitleGuidelinesBinding = binding

}
