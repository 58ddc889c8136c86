package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Activity helpers, as one shared instance.
 */
public class ActivityUtils {

    public static final ActivityUtils instance = new ActivityUtils();

    /** False when the context is an activity that is finishing or destroyed. */
    public boolean isContextAlive(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
