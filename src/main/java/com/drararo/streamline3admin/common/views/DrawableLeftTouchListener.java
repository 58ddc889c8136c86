/*
 * Base touch listener that calls onDrawableTouched when a press lands on a TextView's left
 * compound drawable, give or take 10 px, and leaves the result to subclasses.
 */
package com.drararo.streamline3admin.common.views;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DrawableLeftTouchListener implements View.OnTouchListener {

	private Drawable drawable;

	public DrawableLeftTouchListener(TextView view) {
		// The drawables are read once here in left, top, right, bottom order, so a drawable set
		// after construction is never seen and the listener stays inactive.
		Drawable[] drawables = view.getCompoundDrawables();
		if (drawables != null && drawables.length == 4) {
			this.drawable = drawables[0];
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (drawable == null)
			return false;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			int x = (int) event.getX();
			int y = (int) event.getY();

			Rect bounds = drawable.getBounds();

			int tolerance = 2 * 5;
			// Example: left padding 16 and a drawable 24 wide accept view-local x from 6 to 50.
			if (x >= (view.getPaddingLeft() - tolerance) && x <= (view.getPaddingLeft() + bounds.width() + tolerance) && y >= -tolerance && y <= ((view.getHeight()) + tolerance)) {
				return onDrawableTouched(event);
			}
		}
		return false;
	}

	public abstract boolean onDrawableTouched(final MotionEvent event);
}
