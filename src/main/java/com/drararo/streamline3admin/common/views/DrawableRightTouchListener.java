/*
 * Base touch listener that calls onDrawableTouched when a press lands on a TextView's right
 * compound drawable, with 10 px of slack. Other presses return false, so the view handles them
 * normally.
 */
package com.drararo.streamline3admin.common.views;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DrawableRightTouchListener implements View.OnTouchListener {

	private Drawable drawable;

	public DrawableRightTouchListener(TextView view) {
		// Index 2 is the right drawable. It is captured once, so a drawable set later leaves this
		// listener inactive.
		Drawable[] drawables = view.getCompoundDrawables();
		if (drawables != null && drawables.length == 4) {
			this.drawable = drawables[2];
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (drawable == null)
			return false;
		// Only ACTION_DOWN is tested, so moves and the release of the same gesture fall through to
		// false.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			int x = (int) event.getX();
			int y = (int) event.getY();

			Rect bounds = drawable.getBounds();

			int tolerance = 2 * 5;
			// Example: width 300, a drawable 24 wide and right padding 8 accept view-local x from
			// 266 to 302. Vertically, the padded area is widened by 10.
			if (x >= (view.getWidth() - bounds.width() - tolerance) &&
					x <= (view.getWidth() - view.getPaddingRight() + tolerance) && y >= (view.getPaddingTop() - tolerance)
					&& y <= (view.getHeight() - view.getPaddingBottom()) + tolerance) {
				return onDrawableTouched(event);
			}
		}
		return false;
	}

	public abstract boolean onDrawableTouched(final MotionEvent event);
}
