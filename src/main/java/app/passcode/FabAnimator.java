package app.passcode;

import android.view.View;

/**
 * Brings the lists' floating button container back into view after a page of rows is shown.
 */
public final class FabAnimator {

    private static final long SHOW_DURATION_MILLIS = 200L;

    private FabAnimator() {
    }

    /** Makes the view visible, growing it from nothing to its full size. */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(SHOW_DURATION_MILLIS).start();
    }
}
