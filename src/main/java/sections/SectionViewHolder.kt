/*
 * View holder keeping the guideline binding, rooted at containerLayout.
 */
package sections

import androidx.recyclerview.widget.RecyclerView

import app.databinding.GuidelineBinding

class SectionViewHolder(val binding: GuidelineBinding) : RecyclerView.ViewHolder(binding.containerLayout)
