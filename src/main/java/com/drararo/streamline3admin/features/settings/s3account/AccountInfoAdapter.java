/*
 * Feeds a RecyclerView with a title row followed by one data-bound row per key/value pair, or with
 * a single empty-state row once showEmptyState has been called while the list is empty.
 * getItemViewType picks one of three view types, and onCreateViewHolder inflates the matching
 * layout and holder. onBindViewHolder then attaches a fresh row model built from the pair and the
 * presenter, or from emptyMessageSource.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.miscellaneous.LabelResource;
import com.drararo.streamline3admin.edu.R;

import kotlin.Pair;

import java.util.List;

import app.databinding.AccountSettingsBinding2;
import app.databinding.AccountBinding;
import app.databinding.TitleBinding;

public class AccountInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  protected com.drararo.streamline3admin.common.miscellaneous.LabelResource emptyMessageSource;

  /**
   * Pair i is shown at adapter position i + 1, because position 0 is taken by the title row.
   */
  protected List<Pair<String, String>> items;

  protected AccountListViewModel presenter;

  /**
   * Only ever set to true in this class; once set, an empty list renders as the empty-state row
   * instead of the title.
   */
  protected boolean emptyStateShown;

  public AccountInfoAdapter(AccountListViewModel presenter,
      List<Pair<String, String>> items) {
    this.presenter = presenter;
    this.items = items;
  }

  public void setEmptyMessageSource(LabelResource emptyMessageSource) {
    this.emptyMessageSource = emptyMessageSource;
  }
  public void setItems(List<Pair<String, String>> items) {
    this.items = items;
    // A full refresh is used because the old and new lists are not compared.
    notifyDataSetChanged();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  public void showEmptyState() {
    // Notifies only on the first call, so repeated calls do not rebind every row.
    boolean shouldBeUpdated = !emptyStateShown;
    emptyStateShown = true;
    if (shouldBeUpdated) notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // The extra slot is the title or empty-state row; for example, three pairs give four items,
    // with the title at 0 and the pairs at 1 to 3.
    return items.size()+1;
  }

  // 1: empty state, 101: section title, 102: account info row
  @Override
  public int getItemViewType(int position) {
    if (items.isEmpty() && emptyStateShown) return 1;
    else if(position == 0)
      return 101;
    else
      return 102;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder.getItemViewType() == 1) {
      ((EmptyStateViewHolder) holder).binding.setViewModel(
          new EmptyStateViewModel(position, emptyMessageSource));
    } else if(getItemViewType(position)==101) {
      ((AccountInfoTitleViewHolder) holder).binding.setTitleText(holder.itemView.getContext().getString(R.string.s3_account_info_first_part_title));
    }
    else {
      ((AccountInfoViewHolder) holder).binding.setViewModel(
          new AccountInfoItemViewModel(position, presenter, items.get(position-1)));
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    if (viewType == 1) {
      AccountBinding _r =
          DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
              R.layout.row_account_info_empty_state, parent, false);
      return new EmptyStateViewHolder(_r);
    }
    else if(viewType == 101)
    {
      TitleBinding _r =
          DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                  R.layout.row_account_info_title, parent, false);
      return new AccountInfoTitleViewHolder(_r);
    }
    else
    {
      AccountSettingsBinding2 _r =
          DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
              R.layout.row_account_info, parent, false);
      return new AccountInfoViewHolder(_r);
    }

  }
}
