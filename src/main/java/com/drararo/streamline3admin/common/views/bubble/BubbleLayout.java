package com.drararo.streamline3admin.common.views.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tooltip.ArrowPosition;

/**
 * The speech-bubble frame of a tooltip: holds its content and remembers where its arrow points and
 * how far the arrow sits from that edge.
 */
public class BubbleLayout extends FrameLayout {

    private ArrowPosition arrowPosition = ArrowPosition.TOP_END;
    private int arrowMargin;

    public BubbleLayout(Context context) {
        super(context);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArrowPosition getArrowPosition() {
        return arrowPosition;
    }

    public void setArrowPosition(ArrowPosition arrowPosition) {
        this.arrowPosition = arrowPosition;
        invalidate();
    }

    public int getArrowMargin() {
        return arrowMargin;
    }

    public void setArrowMargin(int arrowMargin) {
        this.arrowMargin = arrowMargin;
        invalidate();
    }
}
