/*
 * Runs ResetPasswordActivity against a server that a StandInSession starts before each test and
 * stops after it; the preference caches are cleared first. One test types a username, presses
 * reset and polls until a submit button appears, then checks the confirmation title and that
 * submitting finishes the activity. The other presses reset with the field empty and expects the
 * error text, a hidden overlay and no submit button.
 */
package com.drararo.streamline3admin.features.reset.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.passcode.PasscodeTestBindings;
import com.drararo.streamline3admin.features.students.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J08: forgot password sends reset_password and confirms; an empty username is refused first. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    /** The settings' caches are process-wide; each test starts from an empty store. */
    @Before
    public void clearSettingsCaches() {
        PasscodeTestBindings.resetPreferences();
    }
    /**
     * JUnit creates a new instance for each test, so every test gets its own session and server.
     */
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
    public void aResetIsSentAndConfirmed() throws Exception {
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.usernameField)).setText("resetme");
        activity.findViewById(R.id.resetButton).performClick();

        // The answer arrives asynchronously, so the loop idles the looper every 10 ms for up to 10
        // seconds, and the assertNotNull after it reports a timeout.
        long deadline = System.currentTimeMillis() + 10_000;
        // submitButton exists only once the confirmation view is shown, so its presence marks that
        // the request completed.
        while (activity.findViewById(R.id.submitButton) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(activity.findViewById(R.id.submitButton));
        assertEquals("Check your e-mail", ((TextView) activity.findViewById(R.id.titleLabel)).getText().toString());
        activity.findViewById(R.id.submitButton).performClick();
        // Finishing is checked straight after the click with no looper idle, so the submit is
        // expected to finish the activity synchronously.
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void anEmptyUsernameIsRefusedBeforeAnyCall() {
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        activity.findViewById(R.id.resetButton).performClick();
        // A single idle runs any posted validation; no polling is needed because no network call
        // is expected.
        shadowOf(Looper.getMainLooper()).idle();

        TextView error = activity.findViewById(R.id.resetError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Enter a valid username", error.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressOverlay).getVisibility());
        // A null submit button shows that the confirmation view never appeared.
        assertNull(activity.findViewById(R.id.submitButton));
    }
}
