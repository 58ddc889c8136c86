/*
 * Runs a subclass's perform on a PopupWindow after a delay. Each schedule call first cancels the
 * action still pending from the previous call, so only the latest one fires.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.os.Handler;
import android.widget.PopupWindow;

public abstract class DelayedPopupHandler {

    private Handler handler;
    private Runnable pendingAction;

    private void runAction(PopupWindow pw) { perform(pw); }

    public void schedule(final PopupWindow pw, long delay) {
        final DelayedPopupHandler delayedPopupHandler = this;
        if (handler != null && pendingAction != null)
            handler.removeCallbacks(pendingAction);
        pendingAction = () -> delayedPopupHandler.runAction(pw);
        // A new Handler is made on each call and is bound to the calling thread's Looper.
        handler = new Handler();
        handler.postDelayed(pendingAction, delay);
    }

    public abstract void perform(PopupWindow pw);
}
