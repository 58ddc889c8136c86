/*
 * Shows the same rows as AccountInfoAdapter, with the same view types, layouts and position
 * mapping, but binds the title row to the Streamline 3 section title string instead.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.edu.R;

import kotlin.Pair;

import java.util.List;

public class Streamline3AccountInfoAdapter extends AccountInfoAdapter {

  public Streamline3AccountInfoAdapter(AccountListViewModel presenter,
      List<Pair<String, String>> items) {
    super(presenter, items);
  }

  /**
   * Repeats the parent's binding in full rather than calling super, so changes to row binding in
   * AccountInfoAdapter must be mirrored here.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder.getItemViewType() == 1) {
      ((EmptyStateViewHolder) holder).binding.setViewModel(
          new EmptyStateViewModel(position, emptyMessageSource));
    } else if(getItemViewType(position)==101) {
      ((AccountInfoTitleViewHolder) holder).binding.setTitleText(holder.itemView.getContext().getString(R.string.s3_account_streamline3_section_title));
    }
    else {
      ((AccountInfoViewHolder) holder).binding.setViewModel(
          new AccountInfoItemViewModel(position, presenter, items.get(position-1)));
    }
  }
}
