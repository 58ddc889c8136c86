/*
 * Checks that SaaFirebaseMessagingService.onNewToken delivers a push token to the server only once
 * SaaApiServiceFactory.credentialsSet is true. adminDeviceToken reads the server's private state
 * by reflection to get the gcm_token stored on the admin's app_device. newToken calls the service
 * and then polls that value. The test sends one token with the flag off and checks that it never
 * arrives. It then signs in, sets the flag and checks that the second token does arrive.
 */
package standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

import app.remote.SaaApiServiceFactory;
import app.remote.UserInteractor;
import com.drararo.streamline3admin.common.models.api.LoginRequest;
import com.drararo.streamline3admin.common.services.SaaFirebaseMessagingService;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J64: a new push token reaches the server once the user is signed in (credentials set), not before. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenServerTest {

    private final StandInServer server = new StandInServer();
    /**
     * Read through tokenSource on each request; null until sign-in.
     */
    private String token;

    @Before
    public void start() throws Exception {
        System.setProperty("saa.base.url", "http://127.0.0.1:" + server.start(0) + "/api/mobile/admin/");
        SaaApiServiceFactory.tokenSource = () -> token;
        SaaApiServiceFactory.reset();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("saa.base.url");
        SaaApiServiceFactory.reset();
    }

    private String adminDeviceToken() throws Exception {
        Field state = StandInServer.class.getDeclaredField("state");
        state.setAccessible(true);
        // Takes the users entry at 1, the account the test signs in as.
        com.google.gson.JsonObject admin = ((State) state.get(server)).users.get(1);
        com.google.gson.JsonObject device = admin.getAsJsonObject("app_device");
        // Null when the user has no device yet or the device has no gcm_token.
        return device != null && device.has("gcm_token") ? device.get("gcm_token").getAsString() : null;
    }

    private void newToken(SaaFirebaseMessagingService service, String pushToken) throws Exception {
        service.onNewToken(pushToken);
        // Polls for up to 100 × 20 ms, 2 s; with the flag off the token never matches, so this
        // call waits the full 2 s.
        for (int i = 0; i < 100 && !pushToken.equals(adminDeviceToken()); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theNewTokenIsSentWhenSignedIn() throws Exception {
        SaaFirebaseMessagingService service = Robolectric.setupService(SaaFirebaseMessagingService.class);
        // Cleared before the first token so the service sees no credentials.
        SaaApiServiceFactory.credentialsSet = false;
        newToken(service, "push-token-0");
        assertFalse("push-token-0".equals(adminDeviceToken()));

        LoginRequest request = new LoginRequest();
        request.setUsername("admin");
        request.setPassword("Admin123!");
        token = new UserInteractor().login(request).blockingFirst().body().getToken();
        // Reset and raise the flag only after the token is set, so the second call can reach the
        // server signed in.
        SaaApiServiceFactory.reset();
        SaaApiServiceFactory.credentialsSet = true;
        newToken(service, "push-token-1");
        assertEquals("push-token-1", adminDeviceToken());
    }
}
