package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.drararo.streamline3admin.common.models.api.LoginRequest;
import com.drararo.streamline3admin.features.dashboard.DashboardActivity;
import com.drararo.streamline3admin.features.deeplinks.OsgDeeplinkRouterActivity;
import com.drararo.streamline3admin.features.signin.SigninActivity;
import com.drararo.streamline3admin.features.students.StandInSession;
import com.drararo.streamline3admin.features.students.screen.capture.ScreenCapturesActivity;

import app.preferences.AppPreferences;
import app.remote.SaaApiServiceFactory;
import app.remote.UserInteractor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J75: a web link to a student's report opens the student's screen captures; without a sign-in
 * the link is kept, sign-in opens, and the link resumes after it. A link on a host not allowed
 * is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkRouterTest {

    private final StandInSession session = new StandInSession();

    @Before
    public void start() throws Exception {
        session.startServer();
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void aLinkWaitsForTheSignInThenOpensTheCaptures() throws Exception {
        Activity router = open("https://my.vendor.example/reports/report_view.php?id=101");

        // not signed in: the link is kept and sign-in opens
        assertEquals(SigninActivity.class.getName(), nextStarted().getComponent().getClassName());
        AppPreferences preferences = new AppPreferences();
        assertTrue(preferences.isDeeplinkPending());
        assertEquals("id=101", preferences.getPendingDeeplinkData().getQuery());

        // the sign-in stores the token; its route to the dashboard resumes the link
        LoginRequest request = new LoginRequest();
        request.setUsername("admin");
        request.setPassword("Admin123!");
        preferences.setCurrentUserKey("admin");
        preferences.setBackendToken(new UserInteractor().login(request).blockingFirst().body().getToken());
        SaaApiServiceFactory.reset();
        DashboardActivity.startDashboard(router);

        Intent captures = nextStarted();
        assertEquals(ScreenCapturesActivity.class.getName(), captures.getComponent().getClassName());
        assertFalse(new AppPreferences().isDeeplinkPending());
    }

    @Test
    public void aLinkOnAHostNotAllowedIsDropped() {
        open("https://my.vendor.example.evil.example/reports/report_view.php?id=101");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(new AppPreferences().isDeeplinkPending());
    }

    private static Activity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        return Robolectric.buildActivity(OsgDeeplinkRouterActivity.class, intent).setup().get();
    }

    /** Waits up to 5 s for the next activity the app starts (the link is looked up on the server). */
    private static Intent nextStarted() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(100);
            }
        }
        assertNotNull(next);
        return next;
    }
}
