/*
 * Holds the AccountBinding for the empty-state row (view type 1), which the adapters bind to an
 * EmptyStateViewModel.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountBinding;

public class EmptyStateViewHolder extends RecyclerView.ViewHolder {

  public AccountBinding binding;

  public EmptyStateViewHolder(
      AccountBinding binding) {
    super(binding.rootLayout);
    this.binding = binding;
  }
}
