/*
 * Shows the last screen of the password change flow, bound to a PasswordChangedViewModel whose
 * state has no fields. Its only view work is the progress overlay. Closing is forwarded to the
 * host activity, held through a weak reference set in onCreate, so the host must implement
 * PasswordChangeNavigator.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.edu.R;

import java.lang.ref.WeakReference;

import app.databinding.BaseChangePasswordBinding;
import dialogs.Dismissable;

public class PasswordChangedFragment
	extends BaseViewModelFragment<BaseChangePasswordBinding, PasswordChangedViewModel, PasswordChangedModelState, PasswordChangedFragment>
	implements PasswordChangedView {

	public static PasswordChangedFragment newInstance() {
		Bundle args = new Bundle();
		PasswordChangedFragment fragment = new PasswordChangedFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void close() {
		// Nothing happens if the activity has already been collected.
		Dismissable dismissable = navigatorRef.get();
		if (dismissable != null) {
			dismissable.close();
		}
	}

	@Override
	public void hideProgress() {
		binding.progressOverlay.setVisibility(View.GONE);
	}

	@Override
	public void showProgress() {
		binding.progressOverlay.setVisibility(View.VISIBLE);
	}

	// Instance Data
	private WeakReference<PasswordChangeNavigator> navigatorRef;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Taken in onCreate so that close can reach the host; the cast throws if the activity does
		// not implement PasswordChangeNavigator.
		navigatorRef = new WeakReference<>((PasswordChangeNavigator) getActivity());
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_password_changed);
		binding.setViewModel(viewModel);
		return root;
	}

	/**
	 * The intent is ignored, because the state carries nothing.
	 */
	@Override
	protected PasswordChangedModelState createModelState(Intent intent) {
		return new PasswordChangedModelState();
	}

	@Override
	protected PasswordChangedViewModel createViewModel(PasswordChangedModelState state) {
		viewModel = new PasswordChangedViewModel(this, state);
		return viewModel;
	}
}
