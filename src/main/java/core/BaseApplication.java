package core;

import android.app.Application;

import injection.InjectingApplication;

/**
 * The app's application base: dagger-android injection, and the activity lifecycle callbacks the
 * subclass implements and registers for itself.
 */
public abstract class BaseApplication extends InjectingApplication
    implements Application.ActivityLifecycleCallbacks {
}
