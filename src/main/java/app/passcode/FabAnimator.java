package app.passcode;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.drararo.streamline3admin.edu.R;

/**
 * Brings the lists' floating button container back into view after a page of rows is shown; also
 * gives push notifications their channel.
 */
public final class FabAnimator {

    private static final long SHOW_DURATION_MILLIS = 200L;

    private static final String CHANNEL_ID = "push_messages";

    private FabAnimator() {
    }

    /** Makes the view visible, growing it from nothing to its full size. */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(SHOW_DURATION_MILLIS).start();
    }

    /** Notification channels exist from Android 8 (API 26) on. */
    public static boolean isChannelSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** Creates (or keeps) the channel that push notifications are posted on and returns its id. */
    public static String createChannelId(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getString(R.string.fcm_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        return CHANNEL_ID;
    }
}
