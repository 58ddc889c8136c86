/*
 * Keeps an ImageCardBinding so callers can set bound data later, and hands its rootLayout to
 * RecyclerView as the item view.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageCardBinding;

public class AccountInfoSectionViewHolder extends RecyclerView.ViewHolder {

  public ImageCardBinding binding;

  public AccountInfoSectionViewHolder(ImageCardBinding binding) {
    super(binding.rootLayout);
    this.binding = binding;
  }
}
