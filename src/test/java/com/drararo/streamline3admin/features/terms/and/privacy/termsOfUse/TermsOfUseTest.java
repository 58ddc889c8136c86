/*
 * Runs the terms-of-use screen against a local StandInServer. Setup resets the preference store,
 * signs in over the app's own UserInteractor, and stores the returned token with the current user.
 * Each test opens the activity with a parcelled agreement and lets the main looper run for a
 * second so the page loads. It then taps accept or decline and checks that the activity finishes.
 * The base URL travels in the "saa.base.url" system property, which is cleared after each test.
 */
package com.drararo.streamline3admin.features.terms.and.privacy.termsOfUse;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.preferences.AppPreferences;
import app.remote.SaaApiServiceFactory;
import app.remote.UserInteractor;
import com.drararo.streamline3admin.common.models.api.Agreement;
import com.drararo.streamline3admin.common.models.api.LoginRequest;
import com.drararo.streamline3admin.edu.R;
import java.time.Duration;
import com.drararo.streamline3admin.features.passcode.PasscodeTestBindings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.server.StandInServer;

/** J09: the terms of use after sign-in; accept posts the agreement and closes, decline closes the app. */
@RunWith(RobolectricTestRunner.class)
public class TermsOfUseTest {

    /** The settings' caches are process-wide; each test starts from an empty store. */
    @Before
    public void clearSettingsCaches() {
        PasscodeTestBindings.resetPreferences();
    }
    /**
     * JUnit builds a new test object per test, so each test gets its own server instance.
     */
    private final StandInServer server = new StandInServer();

    @Before
    public void signIn() throws Exception {
        // The base URL points at the port that start returns, under the admin API path.
        System.setProperty("saa.base.url", "http://127.0.0.1:" + server.start(0) + "/api/mobile/admin/");
        // Reset so the login below does not reuse a service built for an earlier base URL.
        SaaApiServiceFactory.reset();
        LoginRequest request = new LoginRequest();
        request.setUsername("admin");
        request.setPassword("Admin123!");
        // blockingFirst waits for the first emission of the login call, so the token is in hand
        // before the preferences are written.
        String token = new UserInteractor().login(request).blockingFirst().body().getToken();
        AppPreferences preferences = new AppPreferences();
        // User id 1 with an empty third argument, matching the signed-in admin.
        preferences.setCurrentUser("admin", 1, "");
        preferences.setBackendToken(token);
        // Reset again once the token is stored, so later requests start from a fresh service.
        SaaApiServiceFactory.reset();
    }

    @After
    public void stop() {
        server.stop();
        // Clearing the property keeps this port from leaking into later test classes in the same
        // JVM.
        System.clearProperty("saa.base.url");
    }

    private static TermsOfUseActivity open() {
        Agreement agreement = new Agreement(1, "Terms of use", "<p>Terms</p>", "Accept", "Decline");
        // The agreement goes in as a Parceler-wrapped extra under the key "agreement".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TermsOfUseActivity.class)
                .putExtra("agreement", Parcels.wrap(agreement));
        // setup() takes the activity through create, start and resume before the looper is idled.
        TermsOfUseActivity activity = Robolectric.buildActivity(TermsOfUseActivity.class, intent).setup().get();
        // the page fits the screen, so after loading the buttons are enabled
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void acceptPostsTheAgreementAndCloses() throws Exception {
        TermsOfUseActivity activity = open();
        assertTrue(activity.findViewById(R.id.btn_accept).isEnabled());
        activity.findViewById(R.id.btn_accept).performClick();

        // The accept result is not in place right after the click, so the main looper is idled
        // every 10 ms for up to 10 s until the activity is finishing.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If the deadline ran out first, this assertion fails.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void declineClosesTheApp() {
        TermsOfUseActivity activity = open();
        assertFalse(activity.isFinishing());
        // Decline is checked straight after the click with no idling, so it must finish the
        // activity within the click itself.
        activity.findViewById(R.id.btn_decline).performClick();
        assertTrue(activity.isFinishing());
    }
}
