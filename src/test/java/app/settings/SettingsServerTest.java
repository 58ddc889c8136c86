package app.settings;

import android.app.Application;

import app.preferences.AppPreferences;
import app.remote.SaaApiServiceFactory;
import app.remote.UserInteractor;

import com.drararo.streamline3admin.common.models.api.LoginRequest;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * The settings screens' tests: the stand-in server in-process, signed in as admin (user 1), the
 * token stored as after sign-in, and the Rx schedulers run in place.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SettingsServerTest {
    protected static final int ADMIN_ID = 1;
    protected final Application app = RuntimeEnvironment.getApplication();
    private final StandInServer server = new StandInServer();

    @Before
    public void startServerAndSignIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        System.setProperty("saa.base.url", "http://127.0.0.1:" + server.start(0) + "/api/mobile/admin/");
        SaaApiServiceFactory.reset();
        // the factories read the stored token (SaaApiServiceFactory.tokenSource's default)
        new AppPreferences().setCurrentUser("admin", ADMIN_ID, "Riverside Primary");
        new AppPreferences().setBackendToken(signIn("admin", "Admin123!"));
        SaaApiServiceFactory.reset();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("saa.base.url");
        SaaApiServiceFactory.reset();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The token a sign-in gives, or null when the server refuses it. */
    protected static String signIn(String username, String password) {
        LoginRequest login = new LoginRequest();
        login.setUsername(username);
        login.setPassword(password);
        retrofit2.Response<com.drararo.streamline3admin.common.models.api.SessionInfo> answer =
                new UserInteractor().login(login).blockingFirst();
        return answer.isSuccessful() ? answer.body().getToken() : null;
    }

    /** Runs the main looper (where view-model coroutines resume) until the condition holds, for up to 5 s. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }
}
