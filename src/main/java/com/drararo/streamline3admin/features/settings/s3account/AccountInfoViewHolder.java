package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

<<<<<<< HEAD
import app.databinding.AccountInfoRowBinding;
=======
import app.databinding.AccountSettingsBinding2;
>>>>>>> h-bind2

/**
 * Keeps the row binding so each bind can set a fresh item view model.
 */
public class AccountInfoViewHolder extends RecyclerView.ViewHolder {

  public AccountSettingsBinding2 binding;

  public AccountInfoViewHolder(AccountSettingsBinding2 binding) {
    super(binding.rootLayout);
    this.binding = binding;
  }
}
