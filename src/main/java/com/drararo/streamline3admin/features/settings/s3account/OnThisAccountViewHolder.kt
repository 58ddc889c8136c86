/*
 * Holds the card binding so the adapter can set each row's model on it.
 */
package com.drararo.streamline3admin.features.settings.s3account

import androidx.recyclerview.widget.RecyclerView
import app.databinding.MaterialCardBinding

class OnThisAccountViewHolder(val binding: MaterialCardBinding) : RecyclerView.ViewHolder(binding.root)
