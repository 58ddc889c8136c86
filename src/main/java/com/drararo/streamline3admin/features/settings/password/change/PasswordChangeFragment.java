/*
 * Drives the screen where a new password is entered and confirmed. Data binding ties the layout to
 * a PasswordChangeViewModel, which calls back through the PasswordChangeView methods to tint the
 * strength meter, toggle progress, show tooltips and open error dialogs. Moves out of the screen
 * go to the host activity, held weakly as a PasswordChangeNavigator from onCreate, so that
 * reference must exist before any navigation call.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.drararo.streamline3admin.common.dialogs.MessageDialogFragment;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.common.views.bubble.BubbleLayout;
import com.drararo.streamline3admin.edu.R;

import java.lang.ref.WeakReference;

import app.databinding.PasswordChangeBinding;
import dialogs.Dismissable;
import popups.TooltipPopups;

public class PasswordChangeFragment
	extends BaseViewModelFragment<PasswordChangeBinding, PasswordChangeViewModel, PasswordChangeModelState, PasswordChangeFragment>
	implements PasswordChangeView, MessageDialogFragment.DismissListener {

	/**
	 * Builds the fragment with an empty argument bundle, because the screen takes no input
	 * arguments.
	 */
	public static PasswordChangeFragment newInstance() {
		Bundle args = new Bundle();
		PasswordChangeFragment fragment = new PasswordChangeFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Tints the meter, bullet and visibility icons and colours the message only while an activity
	 * is attached, since the colour lookups need a context; the message text is set either way.
	 */
	private void applyStrengthStyle(@ColorRes int meterTint, @ColorRes int bulletTint, @ColorRes int eyeTint, @StringRes int text) {
		if (getActivity() != null) {
			binding.iconEnd.setImageTintList(ContextCompat.getColorStateList(getActivity(), meterTint));
			binding.logoView.setImageTintList(ContextCompat.getColorStateList(getActivity(), bulletTint));
			binding.visibilityIconCurrent.setImageTintList(ContextCompat.getColorStateList(getActivity(), eyeTint));
			binding.errorView.setTextColor(ContextCompat.getColorStateList(getActivity(), meterTint));
		}
		binding.errorView.setText(text);
	}

	@Override
	public void setTitleAppearance(int resId) {
		binding.currentPasswordLayout.setErrorTextAppearance(resId);
	}

	@Override
	public void setButtonAppearance(int resId) {
		binding.newPasswordLayout.setErrorTextAppearance(resId);
	}

	@Override
	public void navigateToSuccess() {
		PasswordChangeNavigator navigator = navigatorRef.get();
		if (navigator != null) {
			navigator.navigateToSuccess();
		}
	}

	/**
	 * Maps the strength level to a style: 2 is too weak, 3 is good, 4 is strong, and any other
	 * value, such as 0 or 5, resets the unset meter. For example, 3 tints the meter and bullet in
	 * the good colour but leaves the eye icon in the screen background colour.
	 */
	@Override
	public void setStrengthIndicator(int strength) {
		if (strength == 2) {
			applyStrengthStyle(
				R.color.password_changed_meter_too_weak,
				R.color.screen_bg_color,
				R.color.screen_bg_color,
				R.string.password_change_password_too_weak
			);
		} else if (strength == 3) {
			applyStrengthStyle(
				R.color.password_changed_meter_good,
				R.color.password_changed_meter_good,
				R.color.screen_bg_color,
				R.string.password_change_password_good
			);
		} else if (strength == 4) {
			applyStrengthStyle(
				R.color.password_changed_meter_strong,
				R.color.password_changed_meter_strong,
				R.color.password_changed_meter_strong,
				R.string.password_change_password_strong
			);
		} else {
			applyStrengthStyle(
				R.color.password_changed_meter_unset,
				R.color.password_changed_meter_unset,
				R.color.password_changed_meter_unset,
				R.string.password_change_password_meter
			);
		}
	}

	/**
	 * Hides the soft keyboard; when nothing has focus, a throwaway View supplies the window token.
	 */
	@Override
	public void showLoading() {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = getActivity().getCurrentFocus();
		if (view == null) {
			view = new View(getContext());
		}
		if (imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * Does nothing once the host activity has been collected, because the weak reference then
	 * returns null.
	 */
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

	// Instance Data
	private MessageDialogFragment dialog;
	private DelayedPopupHandler popupHandler;
	private WeakReference<PasswordChangeNavigator> navigatorRef;

	@Override
	public void showProgress() {
		binding.progressOverlay.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows a bubble tooltip near the new password visibility icon, shifted left by the small
	 * margin and placed at the icon's window y position, then dismisses it after 5000 ms; each
	 * call replaces the stored handler.
	 */
	@Override
	public void showTooltip(@StringRes int message) {
		BubbleLayout layout = (BubbleLayout) LayoutInflater.from(getActivity()).inflate(R.layout.popup_bubble_tooltip, null);
		TextView text = layout.findViewById(R.id.tooltipText);
		text.setText(message);
		PopupWindow popup = TooltipPopups.create(getActivity(), layout);
		int[] xy = new int[2];
		binding.visibilityIconNew.getLocationInWindow(xy);
		popup.showAtLocation(binding.visibilityIconNew, Gravity.TOP, -getResources().getDimensionPixelSize(R.dimen.margin_small), xy[1]);
		popupHandler = new DelayedPopupHandler() {
			@Override
			public void perform(PopupWindow popup) {
				popup.dismiss();
			}
		};
		popupHandler.schedule(popup, 5000L);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast throws ClassCastException if the host activity does not implement
		// PasswordChangeNavigator.
		navigatorRef = new WeakReference<>((PasswordChangeNavigator) getActivity());
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_password_change);
		binding.setViewModel(viewModel);

		// The tag matches the one used in showError, so a dialog restored after a configuration
		// change gets this fragment back as its listener.
		MessageDialogFragment existing = (MessageDialogFragment) getChildFragmentManager().findFragmentByTag(MessageDialogFragment.class.getName());
		if (existing != null) {
			dialog = existing;
			dialog.setDismissListener(this);
		}

		// Asks the view model to refresh its confirm state once the binding and the view model are
		// joined.
		viewModel.refreshConfirmState();
		return root;
	}

	/**
	 * When the error dialog closes, focus returns to the new password field and the confirmation
	 * is cleared, so the user must type it again.
	 */
	@Override
	public void onDismiss() {
		binding.newPasswordInput.requestFocus();
		viewModel.clearConfirmPassword();
		viewModel.refreshNewPasswordState();
	}

	@Override
	public void showError(String error) {
		dialog = MessageDialogFragment.newInstance(error);
		dialog.setDismissListener(this);
		dialog.show(getChildFragmentManager(), MessageDialogFragment.class.getName());
	}

	/**
	 * The intent is not used; each screen starts from a fresh state with empty strings and no
	 * errors.
	 */
	@Override
	protected PasswordChangeModelState createModelState(Intent intent) {
		return new PasswordChangeModelState();
	}

	@Override
	protected PasswordChangeViewModel createViewModel(PasswordChangeModelState state) {
		viewModel = new PasswordChangeViewModel(this, state);
		return viewModel;
	}
}
