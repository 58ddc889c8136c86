/*
 * Runs a subclass's onDelayedClick once after a delay. Scheduling again before it fires cancels
 * the earlier pending call, so only the latest one runs.
 */
package com.drararo.streamline3admin.features.passcode;

import android.os.Handler;
import android.view.View;

public abstract class ClickDebouncer {
    private Runnable pendingClick;
    private Handler handler;

    public abstract void onDelayedClick(View view);

    public ClickDebouncer() {}

    private void fireClick(View view) {
        onDelayedClick(view);
    }

    public void scheduleClick(View view, long delayMillis) {

        // Cancel the click that is still pending
        if (handler != null && pendingClick != null) {
            handler.removeCallbacks(pendingClick);
        }
        pendingClick = () -> fireClick(view);
        // Each call makes a new Handler on the calling thread's looper, so this must be called
        // from a thread that has a looper, such as the UI thread.
        handler = new Handler();
        handler.postDelayed(pendingClick,delayMillis);

    }
}
