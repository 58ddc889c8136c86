/*
 * Feeds a RecyclerView from a list of (Integer, String, String) triples, where the first element
 * of each triple picks both the row layout and the view holder type. onCreateViewHolder inflates
 * one of four data-binding layouts from that int. onBindViewHolder casts the holder to the
 * matching type and attaches a new row model built from the position, the shared
 * AccountListViewModel and the triple. addItems and clearItems change the list in place, and each
 * one then refreshes the whole data set.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.edu.R;

import java.util.List;

import app.databinding.AccountBaseBinding;
import databinding.AccountDetailsBinding;
import app.databinding.AccountInfoBindingBase;
import app.databinding.ImageCardBinding;
import kotlin.Triple;

public class AccountDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored by reference and not copied, so addItems and clearItems change the caller's own list,
     * and that list must be mutable.
     */
    protected List<Triple<Integer, String, String>> items;
    protected AccountListViewModel viewModel;

    public AccountDetailsAdapter(AccountListViewModel viewModel, List<Triple<Integer, String, String>> items) {
        this.viewModel = viewModel;
        this.items = items;
    }

    public void addItems(List<Triple<Integer, String, String>> newItems) {
        items.addAll(newItems);
        // Redraws every row rather than signalling only the appended range.
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when the list shifts.
        return position;
    }

    // the item id doubles as the view type: 103 title, 104 logo, 105 details, others social media
    @Override
    public int getItemViewType(int position) {
        // On an empty list this falls back to the base view type instead of indexing into the
        // list.
        return !items.isEmpty() ? items.get(position).getFirst() : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branches must match onCreateViewHolder, because each one casts the holder: a type
        // 104 holder is read as AccountInfoSectionViewHolder, and a mismatch would throw
        // ClassCastException. Any type other than 103, 104 or 105, for example 7, falls into the
        // social-media branch.
        if(getItemViewType(position) == 103) {
            ((AccountDetailsTitleViewHolder) holder).binding.setViewModel(new AccountActionViewModel(position, viewModel, items.get(position)));
        } else if(getItemViewType(position) == 104) {
            ((AccountInfoSectionViewHolder) holder).binding.setViewModel(new AccountLogoItemViewModel(position, viewModel, items.get(position)));
        }else if(getItemViewType(position) == 105) {
            ((AccountDetailsViewHolder) holder).binding.setViewModel(new AccountDetailsRowModel(position, viewModel, items.get(position)));
        } else {
            ((SocialMediaRowViewHolder) holder).binding.setViewModel(new SocialMediaRowModel(position, viewModel, items.get(position)));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each inflate passes false for attach, because the RecyclerView adds the row view itself.
        if(viewType == 103) {
            AccountBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_account_details_title, parent, false);
            return new AccountDetailsTitleViewHolder(binding);
        } else if(viewType == 104) {
            ImageCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_account_logo, parent, false);
            return new AccountInfoSectionViewHolder(binding);
        } else if(viewType == 105) {
            AccountDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_account_details, parent, false);
            return new AccountDetailsViewHolder(binding);
        } else {
            AccountInfoBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_account_social_media, parent, false);
            return new SocialMediaRowViewHolder(binding);
        }
    }
}
