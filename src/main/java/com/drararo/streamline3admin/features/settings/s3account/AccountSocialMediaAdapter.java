/*
 * Lists social media profiles for editing, one row per entry of the list it was given. It keeps
 * that list by reference, so the caller's changes appear on the next bind. Each bind builds a new
 * SocialMediaProfileItemModel from the row position, the shared SocialMediaEditViewModel and the
 * profile, then sets it on the row's data binding.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel;
import app.databinding.AccountFormBinding;

import java.util.List;

public class AccountSocialMediaAdapter
	extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private List<SocialMediaProfileModel> socialMedia;
	private SocialMediaEditViewModel presenter;

	public AccountSocialMediaAdapter(List<SocialMediaProfileModel> socialMedia,
		SocialMediaEditViewModel presenter)
	{
		this.socialMedia = socialMedia;
		this.presenter = presenter;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
		final int viewType)
	{
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		final AccountFormBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_account_social_media_edit, parent,
			false);
		return new SocialMediaProfileViewHolder(binding);
	}

	@Override
	public int getItemCount()
	{
		return socialMedia.size();
	}

	@Override
	public long getItemId(int position)
	{
		// Ids equal positions, so a profile's id changes whenever the rows above it shift.
		return position;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position)
	{
		// The cast holds because onCreateViewHolder creates only SocialMediaProfileViewHolder
		// instances.
		final SocialMediaProfileViewHolder holder = (SocialMediaProfileViewHolder) viewHolder;
		// A fresh item model per bind means a recycled row keeps nothing from the profile it
		// showed before.
		SocialMediaProfileItemModel formViewModel = new SocialMediaProfileItemModel(position, presenter,
			socialMedia.get(position));
		holder.binding.setFormViewModel(formViewModel);
	}
}
