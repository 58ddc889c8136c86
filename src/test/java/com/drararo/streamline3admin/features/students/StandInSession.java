package com.drararo.streamline3admin.features.students;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.io.IOException;
import java.net.ServerSocket;

import app.remote.SaaApiServiceFactory;
import app.remote.UserInteractor;

import com.drararo.streamline3admin.common.models.api.LoginRequest;

import kotlin.jvm.functions.Function0;

import standin.server.StandInServer;

/**
 * The stand-in server started in-process for one test, signed in as the seeded admin (or not,
 * through startServer); the view models' coroutines resume on the main looper, which await() runs
 * until a value arrives.
 */
public final class StandInSession {

    private final StandInServer server = new StandInServer();
    private final Function0<String> defaultTokenSource = SaaApiServiceFactory.tokenSource;
    private String token;

    /** The server alone: nobody is signed in, the factories read the stored token. */
    public void startServer() throws Exception {
        System.setProperty("saa.base.url", "http://127.0.0.1:" + server.start(0) + "/api/mobile/admin/");
        SaaApiServiceFactory.reset();
    }

    public void start() throws Exception {
        startServer();
        SaaApiServiceFactory.tokenSource = () -> token;
        SaaApiServiceFactory.reset();
        LoginRequest request = new LoginRequest();
        request.setUsername("admin");
        request.setPassword("Admin123!");
        token = new UserInteractor().login(request).blockingFirst().body().getToken();
        SaaApiServiceFactory.reset();
    }

    public void stop() {
        server.stop();
        System.clearProperty("saa.base.url");
        SaaApiServiceFactory.tokenSource = defaultTokenSource;
        SaaApiServiceFactory.reset();
    }

    /** From now on the calls carry a token the server does not know, so each is answered 401. */
    public static void expireSession() {
        SaaApiServiceFactory.tokenSource = () -> "expired";
        SaaApiServiceFactory.reset();
    }

    /** From now on the calls go to a port that nothing listens on. */
    public static void pointAtClosedPort() throws IOException {
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("saa.base.url", "http://127.0.0.1:" + closed.getLocalPort() + "/api/mobile/admin/");
        SaaApiServiceFactory.reset();
    }

    /** Runs the main looper until data holds a value that differs from before (10 s at most). */
    public static <T> T await(LiveData<T> data, T before) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = data.getValue();
            if (value != null && value != before) {
                return value;
            }
            Thread.sleep(20);
        }
        return data.getValue();
    }

    public static <T> T await(LiveData<T> data) throws InterruptedException {
        return await(data, null);
    }
}
