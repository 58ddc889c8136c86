/*
 * This is the Dagger root component that injects InjectingApplication and scopes @Singleton
 * bindings to one instance. Its builder must be given the Application before build(), so that
 * instance can be injected.
 */
package di;

import android.app.Application;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import injection.InjectingApplication;

/**
 * The application's component, built with the application instance.
 */
@Singleton
@Component(modules = AndroidInjectionModule.class)
public interface AppComponent extends AndroidInjector<InjectingApplication> {

    @Component.Builder
    interface Builder {
        @BindsInstance Builder application(Application application);

        AppComponent build();
    }
}
