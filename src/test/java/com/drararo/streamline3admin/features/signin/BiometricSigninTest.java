/*
 * Tests biometric sign-in under Robolectric with HostKeyStore installed before the AndroidKeyStore
 * is used. The first test reads default_key after one sign-in screen is built, builds a second
 * screen, and expects the same encoded bytes. The second test turns on authentication in the
 * shadow biometric manager and stores a user key, a token and the fingerprint flag. It then opens
 * the screen and drives the shadow prompt through one failure and one success.
 */
package com.drararo.streamline3admin.features.signin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import app.preferences.AppPreferences;
import java.security.KeyStore;
import com.drararo.streamline3admin.edu.HostKeyStore;
import com.drararo.streamline3admin.features.dashboard.DashboardActivity;
import com.drararo.streamline3admin.features.passcode.PasscodeTestBindings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

/** J05: with biometric sign-in on, the sign-in screen prompts at once; an unknown finger is refused, a known one opens the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class BiometricSigninTest {

    @Test
    public void aNewSigninScreenKeepsTheBiometricKey() throws Exception {
        PasscodeTestBindings.resetPreferences();
        HostKeyStore.install();
        Robolectric.buildActivity(SigninActivity.class).setup();
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // A KeyStore must be loaded before getKey; load(null) is the way to open the
        // AndroidKeyStore.
        keyStore.load(null);
        byte[] first = keyStore.getKey("default_key", null).getEncoded();

        Robolectric.buildActivity(SigninActivity.class).setup();
        // Equal bytes show that building the second screen kept the existing key instead of
        // generating a new one.
        assertArrayEquals(first, keyStore.getKey("default_key", null).getEncoded());
    }

    @Test
    public void thePromptRefusesAnUnknownFingerAndLetsAKnownOneIn() {
        PasscodeTestBindings.resetPreferences();
        HostKeyStore.install();
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        AppPreferences preferences = new AppPreferences();
        // These three values give a signed-in user with fingerprint sign-in turned on, the state
        // in which the screen is expected to prompt at once.
        preferences.setCurrentUserKey("1");
        preferences.setBackendToken("token-admin");
        preferences.setUseFingerprint(true);

        SigninActivity activity = Robolectric.buildActivity(SigninActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The failure must show the toast and start nothing, so the activity started later can
        // only come from the successful attempt.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Authentication failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
