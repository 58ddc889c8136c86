/*
 * Draws one horizontal divider under the last adapter item and reserves room for it.
 * getItemOffsets adds bottom space to that item, and onDrawOver paints the drawable just below it,
 * inset on the left by margin_small.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.edu.R;

public class LastItemDividerDecoration extends RecyclerView.ItemDecoration {

  private Drawable divider;

  public LastItemDividerDecoration(Drawable divider) {
    this.divider = divider;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    int itemCount = state.getItemCount();
    int itemPosition = parent.getChildAdapterPosition(view);

    // Views with no adapter position, such as ones being removed, get no offset.
    if (itemPosition == RecyclerView.NO_POSITION) return;

    // With 5 items, only position 4 gets a bottom offset, equal to its own bottom padding plus
    // margin_pico.
    if (itemCount > 0 && itemPosition == itemCount - 1) {
      outRect.set(0, 0, 0, view.getPaddingBottom() + view.getResources()
          .getDimensionPixelSize(R.dimen.margin_pico));
    }
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    c.save();

    final int left = parent.getPaddingLeft() + parent.getResources()
        .getDimensionPixelSize(R.dimen.margin_small);

    final int right = parent.getWidth() - parent.getPaddingRight();
    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      final RecyclerView.LayoutParams params =
          (RecyclerView.LayoutParams) child.getLayoutParams();
      // Compares against the adapter's current count, while getItemOffsets uses the state's count.
      if (params.getViewAdapterPosition() == parent.getAdapter().getItemCount() - 1) {
        // The divider starts below the child's bottom margin and padding and is as tall as the
        // drawable's intrinsic height.
        final int top = child.getBottom() + params.bottomMargin + child.getPaddingBottom();
        final int bottom = top + divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
      }
    }
    c.restore();
  }
}
