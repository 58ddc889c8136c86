/*
 * Shows an error banner in one PopupWindow built at construction, with an icon chosen by error
 * type, a message and a dismiss or retry button, and may show a snackbar on the current toolbar
 * activity. Callers set the message, type, anchor and snackbar text first. Each show call
 * refreshes the content from those fields, posts the actual display to a view's queue and shows
 * the snackbar right away. Every dismissal, whether by button, outside touch or dismiss(), ends in
 * the activity's onPopupDismissed.
 */
package com.drararo.streamline3admin.common.views;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.edu.R;

import app.base.BaseActivity;
import app.passcode.SnackbarHelper;

public class ErrorMessagePopup {

	public enum ErrorType {
		NoConnectivity, UnknownErrors
	}

	private PopupWindow popupWindow;
	private View anchorView;
	private String message;
	private ErrorType errorType;
	private String snackbarText;

	public ErrorMessagePopup() {
		initPopup();
	}

	private void updateContent() {
		ImageView imageView = popupWindow.getContentView().findViewById(R.id.errorBannerImage);
		TextView textView = popupWindow.getContentView().findViewById(R.id.message);
		TextView dismissView = popupWindow.getContentView().findViewById(R.id.dismiss);

		// NoConnectivity gets the connection-failed icon, while UnknownErrors and a null type both
		// get the generic error icon.
		imageView.setImageResource(errorType == ErrorType.NoConnectivity ? R.drawable.ic_connection_failed : R.drawable.ic_baseline_error_24dp);
		textView.setText(message);
		// The label is read again on every update because the activity's retryable state decides
		// between dismiss and retry. The button itself only dismisses, leaving any retry to
		// onPopupDismissed.
		dismissView.setText(getDismissText());
		dismissView.setOnClickListener(this::onDismissClick);
	}

	private void initPopup() {
		LayoutInflater inflater = LayoutInflater.from(Streamline3AdminApplication.getInstance().getApplicationContext());
		// inflate popup container
		View popupView = inflater.inflate(R.layout.popup_window_message_alert, null);

		// initiate popup
		popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setOnDismissListener(this::notifyDismissed);
		popupWindow.setOutsideTouchable(true);
		// Runs before any setter, so the first content has a null message and type and shows the
		// generic icon.
		updateContent();
	}

	private void onDismissClick(View view) {
		popupWindow.dismiss();
	}

	private void showBelowAnchor() {
		popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.showAsDropDown(getAnchorView());
	}

	private void showAtLocation(View view, int x, int y) {
		popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
	}

	public void showSnackbar() {
		BaseActivity activity = Streamline3AdminApplication.getInstance().getToolbarActivity();
		if (activity != null) {
			if (snackbarText != null && snackbarText.length() > 0) {
				SnackbarHelper.showRequestsSnackbar(activity, activity.getWindow().getDecorView(), snackbarText);
			}
			// The activity's snackbar is cleared even when no text is set; null or empty text
			// shows nothing.
			activity.clearSnackbar();
		}
	}

	public void dismiss() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	public View getAnchorView() {
		return anchorView;
	}

	public String getDismissText() {
		BaseActivity activity = Streamline3AdminApplication.getInstance().getToolbarActivity();
		String dismissMessage = "";
		if (activity != null) {
			dismissMessage = activity.getString(R.string.popup_window_dismiss);
			if (activity.isRetryable()) {
				dismissMessage = activity.getString(R.string.popup_window_retry);
			}
		}
		return dismissMessage;
	}

	public void notifyDismissed() {
		BaseActivity activity = Streamline3AdminApplication.getInstance().getToolbarActivity();
		if (activity != null) {
			activity.onPopupDismissed();
		}
	}

	public void setAnchorView(View anchorView) {
		this.anchorView = anchorView;
	}

	/**
	 * Sets the message text shown in the popup.
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	public void setErrorType(ErrorType errorType) {
		this.errorType = errorType;
	}

	public void setSnackbarText(String snackbarText) {
		this.snackbarText = snackbarText;
	}

	/**
	 * Shows {@link ErrorMessagePopup} below {@link #getAnchorView()}.
	 */
	public void show() {
		showAt(null);
	}

	/**
	 * Sets {@link #setAnchorView(View)} if the given view is not null and shows below the anchor view.
	 */
	public void showAt(View anchorView) {
		if (anchorView != null) {
			setAnchorView(anchorView);
		}
		updateContent();
		// show() passes null, so an anchor must already be set or this call fails on null. The
		// display is deferred to the UI queue, so the snackbar below appears before the popup.
		getAnchorView().post(() -> {
			showBelowAnchor();
		});
		showSnackbar();
	}

	/**
	 * Shows {@link ErrorMessagePopup} at a specific absolute position (relative to top-left corner of screen).
	 * @param parent view whose window is used to show the popup.
	 * @param x x position.
	 * @param y y position.
	 */
	public void showAtPosition(View parent, int x, int y) {
		updateContent();
		parent.post(() -> {
			showAtLocation(parent, x, y);
		});
		showSnackbar();
	}
}
