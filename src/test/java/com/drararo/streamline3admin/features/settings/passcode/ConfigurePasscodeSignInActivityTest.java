/*
 * Seeds preferences for a signed-in user who uses a passcode, then opens the passcode sign-in
 * settings and checks the status text and the screen the change row starts. Preferences are reset
 * first so values from earlier tests do not carry over. The start check reads the intent
 * Robolectric records, without running the next screen.
 */
package com.drararo.streamline3admin.features.settings.passcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.passcode.PasscodeTestBindings;
import com.drararo.streamline3admin.features.passcode.change.PasscodeChangeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.preferences.AppPreferences;

/** J14: for a signed-in user with a passcode, the passcode sign-in settings show the status, and the change row opens the passcode change. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurePasscodeSignInActivityTest {

    @Test
    public void theStatusShowsAndTheChangeRowOpensTheChange() {
        PasscodeTestBindings.resetPreferences();
        // These four values give the state the test is about: a stored passcode, passcode use
        // turned on, first-time setup done, and a backend token. The status assertion expects the
        // "on" string for this combination.
        AppPreferences preferences = new AppPreferences();
        preferences.setSmartPhonePasscode("2580");
        preferences.setUsePasscode(true);
        preferences.setFirstTimePasscodeComplete(true);
        preferences.setBackendToken("token");

        ConfigurePasscodeSignInActivity activity = Robolectric.buildActivity(ConfigurePasscodeSignInActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView status = activity.findViewById(R.id.statusTextView);
        assertEquals(activity.getString(R.string.settings_passcode_status_on), status.getText().toString());
        activity.findViewById(R.id.changePasscodeRow).performClick();
        assertEquals(PasscodeChangeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
