/*
 * Shows a list of editable address lines, one row layout per line. Each row is bound to a new
 * AddressLineItemModel that wraps the line and the edit view model. The list is kept by reference
 * and returned as it is by getAddressLines, so edits written into the line models through the rows
 * show up for anyone holding that list.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel;

import java.util.List;

import app.databinding.S3AccountBinding;

public class AddressLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<AddressLineModel> addressLines;
    protected AccountInfoEditViewModel viewModel;

    public AddressLineAdapter(AccountInfoEditViewModel viewModel, List<AddressLineModel> addressLines) {
        this.viewModel = viewModel;
        this.addressLines = addressLines;
    }

    public List<AddressLineModel> getAddressLines() {
        return addressLines;
    }

    @Override
    public int getItemCount() {
        return addressLines.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only AddressLineViewHolder.
        S3AccountBinding binding = ((AddressLineViewHolder) holder).binding;
        AddressLineModel model = addressLines.get(position);
        // A new item model is made on every bind, so only what the line model itself stores
        // carries over between binds.
        binding.setViewModel(new AddressLineItemModel(position, addressLines.get(position), viewModel));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attach, because the RecyclerView adds the row view itself.
        S3AccountBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_account_address_line_edit, parent, false);

        return new AddressLineViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
