/*
 * Wraps an AccountDetailsBinding in a view holder whose item view is the binding's rootLayout, and
 * keeps the binding public so the adapter can set its row model.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AccountDetailsBinding;

public class AccountDetailsViewHolder extends RecyclerView.ViewHolder {
    //region fields
    public AccountDetailsBinding binding;
    //endregion

    //region initialization
    public AccountDetailsViewHolder(AccountDetailsBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
    //endregion
}
