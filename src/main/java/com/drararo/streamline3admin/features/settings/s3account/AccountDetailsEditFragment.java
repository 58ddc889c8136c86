/*
 * Shows an editable form for an account's details. newInstance packs an AccountInfoModel into the
 * arguments, and onCreateView unpacks it into the view model before building the address list,
 * whose adapter reads the address from that view model. close, onBackPressed, showMessage and the
 * country picker request are passed on to the hosting activity through a weak reference set in
 * onCreate. A chosen country comes back through handleResult and is stored on the view model.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel;
import com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel;
import app.databinding.AccountSettingsBinding3;

import org.parceler.Parcels;

import java.lang.ref.WeakReference;
import java.util.List;

public class AccountDetailsEditFragment extends BaseViewModelFragment<AccountSettingsBinding3, AccountInfoEditViewModel, AccountInfoAndDetailsModelState, AccountDetailsEditFragment> implements AccountInfoEditView
{
	/**
	 * Held weakly so the fragment does not keep the activity alive; each forwarding method does
	 * nothing once the reference has been cleared.
	 */
	private WeakReference<AccountInfoView> parentRef;
	private AddressLineAdapter addressAdapter;

	public static AccountDetailsEditFragment newInstance(AccountInfoModel editModel)
	{
		final Bundle args = new Bundle();
		// The argument key must match the one onCreateView reads back with Parcels.unwrap.
		Parcelable parcelable = Parcels.wrap(editModel);
		args.putParcelable("account_details_edit_extras", parcelable);

		final AccountDetailsEditFragment fragment = new AccountDetailsEditFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private void setupRecycler(RecyclerView recyclerView)
	{
		// The adapter takes the address from the view model, so setAccountInfo must already have
		// run; getAddressLines later reads the edited lines back from this adapter.
		addressAdapter = new AddressLineAdapter(viewModel, viewModel.getModel().getAccountInfo().getAddress());

		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(addressAdapter);
	}

	@Override
	public void close()
	{
		final AccountInfoView view = parentRef.get();
		if (view != null)
		{
			view.close();
		}
	}

	public void handleResult(int position, int selectedPosition)
	{
		// Only a position of 101 updates the country code; any other value is ignored.
		if (position == 101)
		{
			viewModel.setCountryCodeId(selectedPosition);
		}
	}

	@Override
	public void hideKeyboard()
	{
		final InputMethodManager imm = ContextCompat.getSystemService(requireActivity(), InputMethodManager.class);
		View view = requireActivity().getCurrentFocus();
		// With nothing focused, a new View is used so the token and clearFocus calls below still
		// have a receiver.
		if (view == null)
		{
			view = new View(getContext());
		}
		if (imm != null)
		{
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
		view.clearFocus();
	}

	@Override
	public void hideProgress()
	{
		binding.progressOverlay.setVisibility(View.GONE);
	}

	@Override
	public List<AddressLineModel> getAddressLines()
	{
		// addressAdapter is set only in setupRecycler, so this is valid only after onCreateView
		// ran with arguments present.
		return addressAdapter.getAddressLines();
	}

	@Override
	public void openCountryPicker(int positionStart, int itemCount)
	{
		final AccountInfoView view = parentRef.get();
		if (view != null)
		{
			view.notifyItemRangeChanged(positionStart, itemCount);
		}
	}

	@Override
	public void onBackPressed()
	{
		final AccountInfoView view = parentRef.get();
		if (view != null)
		{
			view.onBackPressed();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The cast throws ClassCastException if the host activity does not implement
		// AccountInfoView.
		parentRef = new WeakReference<>((AccountInfoView) getActivity());
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_account_details_edit);

		binding.setAccountViewModel(viewModel);

		// Without arguments, neither the account info nor the address list is set up, and
		// addressAdapter stays null.
		if (getArguments() != null)
		{
			final AccountInfoModel extras = (AccountInfoModel) Parcels.unwrap(getArguments().getParcelable("account_details_edit_extras"));

			viewModel.setAccountInfo(extras);

			final RecyclerView recyclerView = binding.recyclerView;
			setupRecycler(recyclerView);
		}
		return view;
	}

	@Override
	public void showMessage(String error)
	{
		final AccountInfoView view = parentRef.get();
		if (view != null)
		{
			view.showMessage(error);
		}
	}

	@Override
	public void showProgress()
	{
		binding.progressOverlay.setVisibility(View.VISIBLE);
	}

	@Override
	protected AccountInfoAndDetailsModelState createModelState(Intent intent)
	{
		// The intent is not used; every fragment starts from an empty state that setAccountInfo
		// fills later.
		return new AccountInfoAndDetailsModelState();
	}

	@Override
	protected AccountInfoEditViewModel createViewModel(AccountInfoAndDetailsModelState model)
	{
		// The view model is kept in viewModel as well as returned, because onCreateView binds
		// viewModel directly.
		viewModel = new AccountInfoEditViewModel(this, model);
		return viewModel;
	}
}
