/*
 * Abstract animated Drawable. Subclasses draw with a shared Paint, a white antialiased fill by
 * default, and supply their ValueAnimators, which are created on the first start() and reused
 * afterwards. Update listeners registered through putUpdateListener are kept in a map and attached
 * each time the animators start, since stop() strips all listeners and ends the running animators.
 * Bounds set through setBounds or setIndicatorBounds are copied into the bounds field that
 * getWidth and getHeight read.
 */
package com.drararo.streamline3admin.common.views;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class IndicatorDrawable extends Drawable implements Animatable {
    /**
     * A shared empty rect, so width and height read 0 before any bounds are set.
     * setIndicatorBounds always swaps in a new Rect rather than changing this one.
     */
    private static final Rect DEFAULT_BOUNDS = new Rect();

    private ArrayList<ValueAnimator> animators;
    private HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
    private boolean initialized;
    private int alpha = 255;

    protected Rect bounds = DEFAULT_BOUNDS;

    private Paint paint;

    public IndicatorDrawable() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    public abstract void drawIndicator(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> createAnimators();

    /**
     * createAnimators is called only once. A null result still marks initialization done, and
     * start() then returns early on every call.
     */
    private void initAnimators() {
        if (!initialized) {

            // create animators lazily
            animators = createAnimators();
            initialized = true;
        }
    }

    private boolean hasStartedAnimator() {
        for (ValueAnimator animator : animators) {
            return animator.isStarted();
        }

        return false;
    }

    private void startAnimators() {
        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator animator = animators.get(i);

            // set update listener if there is one
            ValueAnimator.AnimatorUpdateListener updateListener = updateListeners.get(animator);
            // The listener is added before start so it sees the first frame; animators without an
            // entry run with no listener.
            if (updateListener != null) {
                animator.addUpdateListener(updateListener);
            }

            animator.start();
        }
    }

    private void stopAnimators() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator != null && animator.isStarted()) {
                    // Listeners are removed before end(), so the jump to the final value reaches
                    // none of them. Animators not started are left alone, and a stop before any
                    // start does nothing.
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }

    /**
     * Takes effect at the next start(), since listeners are attached only in startAnimators.
     */
    public void putUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener updateListener) {
        updateListeners.put(animator, updateListener);
    }

    public int getHeight() {
        return bounds.height();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        drawIndicator(canvas, paint);
    }

    public int getWidth() {
        return bounds.width();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getOpacity() {
        return android.graphics.PixelFormat.OPAQUE;
    }

    public void invalidate() {
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // ColorFilter not supported
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public boolean isRunning() {
        for (ValueAnimator animator : animators) {
            return animator.isRunning();
        }
        return false;
    }

    public void setIndicatorBounds(int left, int top, int right, int bottom) {
        bounds = new Rect(left, top, right, bottom);
    }

    public void setIndicatorBounds(Rect bounds) {
        setIndicatorBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        setIndicatorBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void start() {
        initAnimators();

        if (animators == null)
            return;

        if (hasStartedAnimator())
            return;

        startAnimators();
        invalidateSelf();
    }

    @Override
    public void stop() {
        stopAnimators();
    }
}
