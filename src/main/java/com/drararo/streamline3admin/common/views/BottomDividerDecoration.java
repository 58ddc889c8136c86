/*
 * Adds extra bottom space under the last adapter item, unless its view type is 1, and draws the
 * divider drawable along the bottom edge of every attached child across the parent's padded width.
 * The divider is painted over the children, so it covers their last pixels instead of taking its
 * own space.
 */
package com.drararo.streamline3admin.common.views;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomDividerDecoration extends RecyclerView.ItemDecoration {
	private Drawable divider;
	private int spacing;

	public BottomDividerDecoration(Drawable divider, int spacing) {
		this.divider = divider;
		this.spacing = spacing;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);

		int parentChildCount = state.getItemCount();
		int position = parent.getChildAdapterPosition(view);
		// A view being removed or not yet bound has no adapter position and gets no offset.
		if (position == RecyclerView.NO_POSITION) {
			return;
		}
		RecyclerView.Adapter<?> adapter = parent.getAdapter();

		if (position != (adapter.getItemCount()-1)) {
			return;
		}
		int viewType = adapter.getItemViewType(position);
		if (viewType == 1) {
			return;
		}
		// Example: bottom padding 8 and spacing 16 leave 24 px below the last item, with top, left
		// and right at 0.
		outRect.set(0, 0, 0, view.getPaddingBottom() + spacing);
	}

	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
		c.save();

		final int dividerLeft = parent.getPaddingLeft();
		final int dividerRight = parent.getWidth() - parent.getPaddingRight();
		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final int dividerTop = child.getBottom() - divider.getIntrinsicHeight();
			final int dividerBottom = child.getBottom();
			divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
			divider.draw(c);
		}
		c.restore();
	}
}
