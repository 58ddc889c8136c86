/*
 * Holds an S3AccountBinding for an address-line row and uses the binding's contentLayout as the
 * item view.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.S3AccountBinding;

public class AddressLineViewHolder extends RecyclerView.ViewHolder {
    //region fields
    public S3AccountBinding binding;
    //endregion

    public AddressLineViewHolder(S3AccountBinding binding) {
        super(binding.contentLayout);
        this.binding = binding;
    }
}
