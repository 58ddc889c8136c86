/*
 * A FrameLayout that a parent CoordinatorLayout gives BaseBehavior by default when no other
 * behavior is set; it has only the XML-inflation constructor.
 */
package com.drararo.streamline3admin.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

@CoordinatorLayout.DefaultBehavior(BaseBehavior.class)
public class MovableFrameLayout extends FrameLayout {
    public MovableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
