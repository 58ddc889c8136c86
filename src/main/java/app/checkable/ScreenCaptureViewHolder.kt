/*
 * Holds a capture tile's binding so ScreenCapturesAdapter can set its view model.
 */
package app.checkable

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OverlayLayoutBinding

class ScreenCaptureViewHolder(val binding: OverlayLayoutBinding) : RecyclerView.ViewHolder(binding.root)
