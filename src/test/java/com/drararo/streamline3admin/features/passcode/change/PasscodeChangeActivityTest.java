/*
 * Stores "2580" as the current passcode, opens PasscodeChangeActivity, and types "1357" twice on
 * the keypad, pressing next and idling the looper after each entry. It then expects the stored
 * passcode to be replaced. It also expects the changed screen to be present, found with its class
 * name as the fragment tag.
 */
package com.drararo.streamline3admin.features.passcode.change;

import static org.junit.Assert.assertEquals;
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

/** J15: the new passcode, entered twice on the keypad, replaces the stored one and the changed screen shows. */
@RunWith(RobolectricTestRunner.class)
public class PasscodeChangeActivityTest {

    /**
     * Unlike the unlock screen, this screen needs next pressed after the digits; the idle lets the
     * step change run before the second entry.
     */
    private static void type(PasscodeChangeActivity activity, String code) {
        int[] keys = {R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9};
        for (char digit : code.toCharArray()) {
            activity.findViewById(keys[digit - '0']).performClick();
        }
        activity.findViewById(R.id.nextButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theNewPasscodeEnteredTwiceIsSaved() {
        // The caches are cleared before the old passcode is written, so "2580" is the only stored
        // value when the activity starts.
        PasscodeTestBindings.resetPreferences();
        new AppPreferences().setSmartPhonePasscode("2580");
        PasscodeChangeActivity activity = Robolectric.buildActivity(PasscodeChangeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        type(activity, "1357");
        type(activity, "1357");

        assertEquals("1357", new AppPreferences().getCurrentSmartPhonePasscode());
        // findFragmentByTag returns null unless the changed fragment was added with its class name
        // as the tag.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(PasscodeChangedFragment.class.getName()) != null);
    }
}
