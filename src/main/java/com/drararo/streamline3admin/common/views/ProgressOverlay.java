package com.drararo.streamline3admin.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.drararo.streamline3admin.edu.R;

import app.datepicker.StyleableAttrs;

import indicators.DefaultIndicator;

/**
 * A progress overlay shown on top of other content.
 * By default the touch input is disabled when the progress overlay is shown.
 * Set clickable attribute to false to disable this behavior.
 */

public class ProgressOverlay extends RelativeLayout {
    private final LoadingIndicatorView indicator;

    /**
     * Every constructor path ends in hide(), so a new overlay starts hidden with its indicator
     * stopped.
     */
    public ProgressOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.progressOverlayAttrs);
        // Index 0 of progressOverlayAttrs is read as the clickable flag. It defaults to true, so a
        // shown overlay takes touches meant for views beneath it.
        setClickable(typedArray.getBoolean(0, true));
        typedArray.recycle();
    }

    /**
     * hide the progress overlay.
     */
    public void hide() {
        indicator.stop();
        setVisibility(GONE);
    }

    /**
     * show the progress overlay.
     */
    public void show() {
        setVisibility(VISIBLE);
        indicator.start();
    }

    @Override
    public void setVisibility(int visibility) {
        // The indicator's visibility follows the overlay's on every visibility change, not only
        // through show() and hide().
        super.setVisibility(visibility);
        indicator.setVisibility(visibility);
    }

    public ProgressOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation and the indicator lookup must come before hide(), because hide() and the
        // overridden setVisibility use indicator.
        inflate(getContext(), R.layout.progress_overlay, this);
        indicator = findViewById(R.id.progressIndicator);
        indicator.setIndicator(new DefaultIndicator());
        initAttributes(context, attrs);
        hide();
    }
}
