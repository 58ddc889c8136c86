package app.countrycode.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OptionItemBaseBinding

/**
 * rootLayout becomes itemView, so it must be the root of the inflated row layout.
 */
class CountryCodeViewHolder(val binding: OptionItemBaseBinding) : RecyclerView.ViewHolder(
    binding.rootLayout)
