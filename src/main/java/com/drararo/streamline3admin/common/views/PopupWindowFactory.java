/*
 * Builds a new PopupWindow around the given view, sized to its content and closable by an outside
 * touch, with the dialog animation, a small elevation and a background from resources; the caller
 * still has to show it.
 */
package com.drararo.streamline3admin.common.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.drararo.streamline3admin.edu.R;

public class PopupWindowFactory {

	/**
	 * Generate and returns a PopupWindow with predefined settings and the given content view.
	 * 
	 * @return the PopupWindow
	 */
	public static PopupWindow createPopupWindow(@NonNull Context context, @NonNull View contentView) {
		PopupWindow popupWindow = new PopupWindow(context);
		popupWindow.setContentView(contentView);
		popupWindow.setOutsideTouchable(true);
		// Elevation is in pixels, so 3 is not scaled to screen density.
		popupWindow.setElevation(3.0f);
		popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
		Drawable btmDrawable = ContextCompat.getDrawable(context, R.drawable.ic_transparent);
		popupWindow.setBackgroundDrawable(btmDrawable);
		return popupWindow;
	}
}
