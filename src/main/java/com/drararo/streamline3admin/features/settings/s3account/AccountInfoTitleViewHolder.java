/*
 * Holds the TitleBinding for the title row (view type 101), whose title text the adapters set on
 * each bind.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBinding;

public class AccountInfoTitleViewHolder extends RecyclerView.ViewHolder {

  public TitleBinding binding;

  public AccountInfoTitleViewHolder(TitleBinding binding) {
    super(binding.rootLayout);
    this.binding = binding;
  }
}
