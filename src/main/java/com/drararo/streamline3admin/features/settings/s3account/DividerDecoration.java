/*
 * Adds spacing and a divider line to a RecyclerView whose adapter uses view type 103 for section
 * titles. getItemOffsets adds a bottom gap under the last row and a top gap above each title after
 * the first. onDrawOver paints the divider across the top of those same titles, so the title at
 * position 0 gets neither the gap nor the line.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.edu.R;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    //region fields
    private Drawable divider;
    //endregion

    public DividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets (Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int itemCount = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position, so it keeps the default
        // offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        int lastPosition = parent.getAdapter().getItemCount() - 1;
        if (position == lastPosition) {
            // The gap is the view's bottom padding plus margin_vsmall.
            outRect.set(0, 0, 0, view.getPaddingBottom() + view.getResources().getDimensionPixelSize(R.dimen.margin_vsmall));
        }

        // 103 is the view type of section title rows
        if (position > 0 && parent.getAdapter().getItemViewType(position) == 103) {
            // set replaces the whole rect, so a last row that is also a title keeps only this top
            // gap.
            outRect.set(0, view.getPaddingBottom() + view.getResources().getDimensionPixelSize(R.dimen.margin_vsmall), 0, 0);
        }
    }

    @Override
    public void onDrawOver (Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        canvas.save();

        // The divider is inset from the left padding by margin_small and reaches the right padding
        // edge.
        final int left = parent.getPaddingLeft() + parent.getResources().getDimensionPixelSize(R.dimen.margin_small);
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int adapterPosition = params.getViewAdapterPosition();
            // Reads each visible child's adapter position from its layout params. The line starts
            // at the child's top and is as tall as the drawable's intrinsic height.
            if (adapterPosition > 0 && parent.getAdapter().getItemViewType(adapterPosition) == 103) {
                final int top = child.getTop();
                final int bottom = child.getTop() + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }

        canvas.restore();
    }
}
