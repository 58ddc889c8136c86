package injection;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * An application that injects itself, and hands injectors to its activities, fragments and
 * services, through the component its subclass returns.
 */
public abstract class InjectingApplication extends DaggerApplication {

    @Override protected abstract AndroidInjector<? extends InjectingApplication> applicationInjector();
}
