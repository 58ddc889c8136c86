/*
 * Robolectric tests that run SplashActivity past its two-second wait and check which activity it
 * starts next. The choice depends on whether the lock screen is secure and on what the preferences
 * store holds. secureLockScreen sets the shadow KeyguardManager, afterSplash builds the splash,
 * advances the main looper's clock and returns the next started intent, and target reduces that
 * intent to a class name. Preferences are reset before each test, and a test may set them before
 * calling afterSplash, because the splash reads them when it decides.
 */
package com.drararo.streamline3admin.features.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import app.preferences.AppPreferences;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.passcode.PasscodeActivity;
import com.drararo.streamline3admin.features.signin.SigninActivity;
import com.drararo.streamline3admin.features.splash.onboarding.OnboardingActivity;
import java.time.Duration;
import keyguard.NoKeyguardDialog;
import com.drararo.streamline3admin.features.passcode.PasscodeTestBindings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J02/J03: the splash waits two seconds, then opens onboarding, passcode sign-in or sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashRouteTest {

    /** The settings' caches are process-wide; each test starts from an empty store. */
    @Before
    public void clearSettingsCaches() {
        // Without this, a value stored by an earlier test, such as whatever the first splash
        // stores in aSecondStartSkipsOnboarding, would change which screen a later test sees.
        PasscodeTestBindings.resetPreferences();
    }

    private static void secureLockScreen(boolean secure) {
        // The keyguard-secure and device-secure flags always get the same value, so the shadow
        // gives the same answer to either query.
        KeyguardManager keyguard = RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class);
        shadowOf(keyguard).setIsKeyguardSecure(secure);
        shadowOf(keyguard).setIsDeviceSecure(secure);
    }

    /** Starts the splash, lets its two seconds pass and answers the screen it opened. */
    private static Intent afterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2100 ms is 100 ms past the two-second delay, so the delayed navigation has run; a wait
        // under 2000 ms would leave the next intent null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // This is null when nothing was started, and target would then throw a
        // NullPointerException.
        return shadowOf(splash).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void freshInstallGoesThroughOnboardingToSignin() {
        secureLockScreen(true);
        assertEquals(OnboardingActivity.class.getName(), target(afterSplash()));

        // Onboarding is built on its own rather than from the splash's intent, and the looper is
        // drained so its posted setup work runs before the click.
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        onboarding.findViewById(R.id.titleText).performClick();
        assertEquals(SigninActivity.class.getName(), target(shadowOf(onboarding).getNextStartedActivity()));
        // Onboarding must finish itself as it opens sign-in.
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void aSecondStartSkipsOnboarding() {
        secureLockScreen(true);
        // The first splash's result is dropped; it runs only so that the second splash meets the
        // state the first one left behind.
        afterSplash();
        assertEquals(SigninActivity.class.getName(), target(afterSplash()));
    }

    @Test
    public void withAPasscodeTheSplashOpensPasscodeSignin() {
        secureLockScreen(true);
        // The three values describe a user who has passed onboarding, has the current user key
        // admin and uses a passcode, and that sends the splash to PasscodeActivity instead of
        // sign-in.
        AppPreferences preferences = new AppPreferences();
        preferences.setLastEduOnboardingVersion("1.3");
        preferences.setCurrentUserKey("admin");
        preferences.setUsePasscode(true);
        Intent next = afterSplash();
        assertEquals(PasscodeActivity.class.getName(), target(next));
    }

    @Test
    public void withoutASecureLockScreenOnlyTheDialogShows() {
        secureLockScreen(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds is well past the two-second delay, so any navigation that still happened
        // would be caught by the null check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The dialog is looked up under the tag of its class name.
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(NoKeyguardDialog.class.getName());
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
