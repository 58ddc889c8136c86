/*
 * Attached to a MovableFrameLayout in a CoordinatorLayout, this behavior tracks snackbars and
 * shifts the frame by translation only, leaving its layout unchanged.
 */
package com.drararo.streamline3admin.common.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * Moves a {@link MovableFrameLayout} up while a snackbar shows below it, and back down after.
 */
public class BaseBehavior extends CoordinatorLayout.Behavior<MovableFrameLayout> {
    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull MovableFrameLayout child, @NonNull View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull MovableFrameLayout child, @NonNull View dependency) {
        // A 120 px snackbar at translation 0 gives min(0, -120) = -120, lifting the frame fully
        // above it. As the snackbar slides out to 120, the offset returns to 0.
        child.setTranslationY(Math.min(0f, dependency.getTranslationY() - dependency.getHeight()));
        return true;
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull MovableFrameLayout child, @NonNull View dependency) {
        // Clears any leftover offset once the snackbar is gone.
        child.setTranslationY(0f);
    }
}
