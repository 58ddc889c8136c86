/*
 * Holds an AccountFormBinding for a profile row, uses the binding's formLayout as the item view,
 * and keeps the binding public so a row model can be set on it.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountFormBinding;

public class SocialMediaProfileViewHolder extends RecyclerView.ViewHolder {
    //region fields
    public AccountFormBinding binding;
    //endregion

    public SocialMediaProfileViewHolder(AccountFormBinding binding) {
        super(binding.formLayout);
        this.binding = binding;
    }
}
