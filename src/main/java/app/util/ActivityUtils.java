package app.util;

import android.app.Activity;
import android.content.Context;

/**
 * Whether a context can still show things: an activity that is finishing or destroyed cannot;
 * any other context can.
 */
public class ActivityUtils {
    public static final ActivityUtils instance = new ActivityUtils();

    public boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
