/*
 * Clicks the biometric sign-in switch on a freshly built settings screen and checks the stored
 * flag after each click. Preferences are reset first. A new AppPreferences is read after every
 * click, so the assertions see the stored value rather than any state the activity holds.
 */
package com.drararo.streamline3admin.features.settings.fingerprint;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.passcode.PasscodeTestBindings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.preferences.AppPreferences;

/** J16: the biometric sign-in switch turns the stored setting on and off. */
@RunWith(RobolectricTestRunner.class)
public class ConfigureFingerprintActivityTest {

    @Test
    public void theSwitchTurnsBiometricSignInOnAndOff() {
        PasscodeTestBindings.resetPreferences();
        ConfigureFingerprintActivity activity = Robolectric.buildActivity(ConfigureFingerprintActivity.class).setup().get();
        // Idling the main looper runs any work posted during setup before the switch is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.activateFingerprintSwitch).performClick();
        assertTrue(new AppPreferences().isFingerprintEnabled());
        activity.findViewById(R.id.activateFingerprintSwitch).performClick();
        assertFalse(new AppPreferences().isFingerprintEnabled());
    }
}
