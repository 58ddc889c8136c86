/*
 * Implements the view side of the password verify step. Data binding connects the layout to a
 * PasswordVerifyViewModel, and the view model's calls to move on, open forgot password or hand
 * back a bundle are forwarded to the host activity as a PasswordChangeNavigator. The request code
 * given to newInstance travels in the fragment arguments and is copied into the model state in
 * onCreateView; the host passes -1 when its intent has no request code.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.edu.R;

import java.lang.ref.WeakReference;

import app.databinding.PasswordVerifyBinding;
import dialogs.Dismissable;

/**
 * The first step of the password change flow. From here the user moves on to the change
 * password screen or to the forgot password screen.
 */
public class PasswordVerifyFragment
	extends BaseViewModelFragment<PasswordVerifyBinding, PasswordVerifyViewModel, PasswordVerifyModelState, PasswordVerifyFragment>
	implements PasswordVerifyView {

	/**
	 * Uses the same key that the host activity reads from its intent, so the code passes unchanged
	 * from the caller to the model state.
	 */
	public static PasswordVerifyFragment newInstance(int requestCode) {
		Bundle args = new Bundle();
		args.putInt("change_email_request_code_key", requestCode);
		PasswordVerifyFragment fragment = new PasswordVerifyFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Each forwarding method does nothing once the weak reference has been cleared.
	 */
	@Override
	public void navigateWithBundle(Bundle bundle) {
		PasswordChangeNavigator navigator = navigatorRef.get();
		if (navigator != null) {
			navigator.navigateWithBundle(bundle);
		}
	}

	@Override
	public void showLoading() {
		// Hides the soft keyboard; if nothing has focus, a new View stands in for the focused one.
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = getActivity().getCurrentFocus();
		if (view == null) {
			view = new View(getContext());
		}
		if (imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	@Override
	public void close() {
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
	public void navigateToNext() {
		PasswordChangeNavigator navigator = navigatorRef.get();
		if (navigator != null) {
			navigator.navigateToNext();
		}
	}

	@Override
	public void showForgotPassword() {
		PasswordChangeNavigator navigator = navigatorRef.get();
		if (navigator != null) {
			navigator.showForgotPassword();
		}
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
		// The host activity must implement PasswordChangeNavigator, or this cast throws
		// ClassCastException.
		navigatorRef = new WeakReference<>((PasswordChangeNavigator) getActivity());
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_password_verify);
		binding.setViewModel(viewModel);
		// Runs on every view creation, so the request code reaches the view model's state again
		// after recreation. A missing key gives -1.
		if (getArguments() != null) {
			int requestCode = getArguments().getInt("change_email_request_code_key", -1);
			viewModel.getModel().setRequestCode(requestCode);
		}
		return root;
	}

	/**
	 * Starts from an empty state; onCreateView sets the request code later from the arguments.
	 */
	@Override
	protected PasswordVerifyModelState createModelState(Intent intent) {
		return new PasswordVerifyModelState();
	}

	@Override
	protected PasswordVerifyViewModel createViewModel(PasswordVerifyModelState state) {
		viewModel = new PasswordVerifyViewModel(this, state);
		return viewModel;
	}
}
