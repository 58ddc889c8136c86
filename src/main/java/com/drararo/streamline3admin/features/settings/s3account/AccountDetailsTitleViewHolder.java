/*
 * Wraps an AccountBaseBinding in a view holder whose item view is the binding's rootLayout, and
 * keeps the binding public so the adapter can set its row model.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountBaseBinding;

public class AccountDetailsTitleViewHolder extends RecyclerView.ViewHolder {
    //region fields
    public AccountBaseBinding binding;
    //endregion

    //region initialization
    public AccountDetailsTitleViewHolder(AccountBaseBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
    //endregion
}
