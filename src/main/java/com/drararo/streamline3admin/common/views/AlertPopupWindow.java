package com.drararo.streamline3admin.common.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.edu.R;

import app.passcode.SnackbarHelper;

/**
 * The global error banner of the drawer screens (BaseActivity2): a PopupWindow shown below the
 * anchor view, or at a position of a parent view, plus an optional snackbar. Type, message and
 * snackbar text are read when it is shown.
 */
public class AlertPopupWindow {

	public enum BannerType {
		NoConnectivity, UnknownErrors
	}

	private PopupWindow popupWindow;
	private View anchorView;
	private String message;
	private BannerType errorType;
	private String snackbarText;

	public AlertPopupWindow() {
		// Uses the application context, so no activity is needed to construct the popup.
		LayoutInflater inflater = LayoutInflater.from(Streamline3AdminApplication.getInstance().getApplicationContext());
		View popupView = inflater.inflate(R.layout.alert_popup_window, null);
		popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setOutsideTouchable(true);
		popupView.findViewById(R.id.alertBannerDismiss).setOnClickListener(view -> popupWindow.dismiss());
	}

	private void updateContent() {
		View content = popupWindow.getContentView();
		TextView textView = content.findViewById(R.id.alertBannerMessage);
		textView.setText(message);
		// No connectivity is told apart from other errors by the banner colour.
		content.setBackgroundResource(errorType == BannerType.NoConnectivity ? R.color.alert_banner_connectivity : R.color.alert_banner_error);
	}

	/**
	 * Shows snackbarText, when it is not empty, on the given view.
	 */
	private void showSnackbar(View view) {
		if (snackbarText != null && snackbarText.length() > 0) {
			Context context = view.getContext();
			SnackbarHelper.showSnackbar(context, view.getRootView(), snackbarText);
		}
	}

	public BannerType getErrorType() {
		return errorType;
	}

	public void setErrorType(BannerType errorType) {
		this.errorType = errorType;
	}

	public String getSnackbarText() {
		return snackbarText;
	}

	public void setSnackbarText(String snackbarText) {
		this.snackbarText = snackbarText;
	}

	public View getAnchorView() {
		return anchorView;
	}

	public void setAnchorView(View anchorView) {
		this.anchorView = anchorView;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Shows the banner below {@link #getAnchorView()}, which must be set.
	 */
	public void show() {
		updateContent();
		// Posted, so the anchor is laid out before the popup is placed.
		anchorView.post(() -> popupWindow.showAsDropDown(anchorView));
		showSnackbar(anchorView);
	}

	/**
	 * Shows the banner at an absolute position (from the top-left corner of the screen) in the
	 * window of the given parent view.
	 */
	public void showAtPosition(View parent, int x, int y) {
		updateContent();
		parent.post(() -> popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, x, y));
		showSnackbar(parent);
	}

	public void dismiss() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}
}
