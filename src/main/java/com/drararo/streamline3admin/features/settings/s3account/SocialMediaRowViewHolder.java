/*
 * Holds an AccountInfoBindingBase for a social media row, uses the binding's rootLayout as the
 * item view, and keeps the binding public so the adapter can set its row model.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountInfoBindingBase;

public class SocialMediaRowViewHolder extends RecyclerView.ViewHolder {
    //region fields
    public AccountInfoBindingBase binding;
    //endregion

    //region initialization
    public SocialMediaRowViewHolder(AccountInfoBindingBase binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
    //endregion
}
