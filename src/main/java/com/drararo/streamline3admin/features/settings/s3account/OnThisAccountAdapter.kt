/*
 * Shows a fixed title row at position 0, followed by one card per label and count pair. Each card
 * is bound to a fresh OnThisAccountRowModel that holds the list view model, so clicks reach it.
 * setRows swaps in the whole list and rebinds every row.
 */
package com.drararo.streamline3admin.features.settings.s3account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MaterialCardBinding
import app.databinding.TitleBinding
import com.drararo.streamline3admin.edu.R
import tuples.IntPair

class OnThisAccountAdapter(private val listViewModel: AccountInfoAndDetailsViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rows: MutableList<IntPair<String, String>> = mutableListOf()

    fun setRows(rowItems: MutableList<IntPair<String, String>>) {
        // Keeps the caller's list itself rather than a copy.
        rows = rowItems

        // With no diffing, every row is rebound.
        notifyDataSetChanged()
    }

    // One extra row for the title
    override fun getItemCount(): Int {
        // Empty rows still yield 1, so only the title shows.
        return rows.size + 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // 101 is the title row, 12 a regular row
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            101
        } else {
            12
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder.itemViewType != 101) {
            val accountInfoViewHolder = viewHolder as OnThisAccountViewHolder
            // Shifts past the title: position 1 reads rows[0].
            val row = rows[position - 1]
            // The position passed here includes the title row.
            val onThisAccountViewModel = OnThisAccountRowModel(position, listViewModel, row)

            accountInfoViewHolder.binding.viewModel = onThisAccountViewModel
        } else {
            // Uses the title view holder created for view type 101.
            val titleViewHolder = viewHolder as AccountInfoTitleViewHolder
            titleViewHolder.binding.titleText = titleViewHolder.itemView.context.getString(R.string.s3_account_on_this)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Must agree with getItemViewType: any type other than 101 gets a card.
        return if (viewType == 101) {
            val binding = DataBindingUtil.inflate<TitleBinding>(LayoutInflater.from(viewGroup.context), R.layout.row_account_info_title, viewGroup, false)
            AccountInfoTitleViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<MaterialCardBinding>(LayoutInflater.from(viewGroup.context), R.layout.row_on_this_account, viewGroup, false)
            OnThisAccountViewHolder(binding)
        }
    }
}
