/*
 * Starts PasscodeActivity with a start mode sent as its enum ordinal, presses its keypad buttons,
 * and checks the stored preferences and the next activity started. For the unlock tests, the
 * passcode is written through AppPreferences before the activity is built. The main looper is
 * idled after clicks so that posted work, such as navigation, runs before the assertions.
 * nextStarted pops the next recorded intent and returns null when nothing was started.
 */
package com.drararo.streamline3admin.features.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.dashboard.DashboardActivity;
import com.drararo.streamline3admin.features.signin.SigninActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.preferences.AppPreferences;

/**
 * PasscodeActivity driven through its screens: the setup choice (J10), the saved screen (J12) and
 * the unlock (J13), with the third wrong passcode wiping it and opening sign-in with the error.
 */
@RunWith(RobolectricTestRunner.class)
public class PasscodeActivityTest {

    @Before
    public void bindings() {
        // The preference caches are process-wide and Robolectric runs every test in the same JVM,
        // so without this a passcode stored by one test would be seen by the next.
        PasscodeTestBindings.resetPreferences();
    }

    private static PasscodeActivity open(PasscodeActivity.PasscodeStartMode mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasscodeActivity.class)
                .putExtra("PasscodeActivityStartMode", mode.ordinal());
        PasscodeActivity activity = Robolectric.buildActivity(PasscodeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void type(PasscodeActivity activity, String code) {
        // keys is indexed by digit value, so digit - '0' maps '2' to key2; the code must contain
        // only the characters 0 to 9.
        int[] keys = {R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9};
        for (char digit : code.toCharArray()) {
            activity.findViewById(keys[digit - '0']).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String nextStarted(PasscodeActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns the class name of the next recorded start, or null when none is left.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void laterDefersThePasscodeAndOpensTheDashboard() {
        PasscodeActivity activity = open(PasscodeActivity.PasscodeStartMode.CHOICE);

        // On the CHOICE screen the primary button is checked to be the defer action: it sets the
        // deferred flag and starts the dashboard.
        activity.findViewById(R.id.primaryButton).performClick();

        assertTrue(new AppPreferences().isFirstTimePasscodeDeferredCurrent());
        assertEquals(DashboardActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void doneOnTheSavedScreenOpensTheDashboard() {
        PasscodeActivity activity = open(PasscodeActivity.PasscodeStartMode.CHOICE);
        // Calling onPasscodeConfirmed directly moves to the saved screen without typing a code;
        // the idle lets that change finish before the action button is looked up.
        activity.onPasscodeConfirmed();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.actionButton).performClick();

        assertEquals(DashboardActivity.class.getName(), nextStarted(activity));
    }

    /**
     * Writes the passcode and marks it in use and first-time complete, the stored state the SIGNIN
     * mode is opened against.
     */
    private static void storePasscode(String code) {
        AppPreferences preferences = new AppPreferences();
        preferences.setSmartPhonePasscode(code);
        preferences.setUsePasscode(true);
        preferences.setFirstTimePasscodeComplete(true);
    }

    @Test
    public void theRightPasscodeOpensTheDashboard() {
        storePasscode("2580");
        PasscodeActivity activity = open(PasscodeActivity.PasscodeStartMode.SIGNIN);

        // No next button is pressed, so the fourth digit is expected to submit the attempt.
        type(activity, "2580");

        assertEquals(DashboardActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void theThirdMissWipesThePasscodeAndOpensSignInWithTheError() {
        storePasscode("2580");
        PasscodeActivity activity = open(PasscodeActivity.PasscodeStartMode.SIGNIN);

        type(activity, "1111");
        type(activity, "2222");
        // After two misses nothing has been started; the limit is reached only on the third.
        assertNull(nextStarted(activity));
        type(activity, "3333");

        // The third miss clears the stored passcode, and sign-in receives the error title and
        // message as string extras taken from the app's resources.
        assertNull(new AppPreferences().getCurrentSmartPhonePasscode());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SigninActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.getString(R.string.passcode_signin_failure_attempts_banner), next.getStringExtra("title_error_extra"));
        assertEquals(activity.getString(R.string.passcode_signin_failure_attempts_message), next.getStringExtra("message_error_extra"));
    }
}
