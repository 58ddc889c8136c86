/*
 * Calls PasswordPolicy's strength and message functions with the app's real string resources, read
 * through a ResourceAccessor adapter. It checks one strong password and three refused ones.
 * Strength 1 and 5 are the refusal codes seen here. Each is turned into its message together with
 * the same password and username.
 */
package app.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import com.drararo.streamline3admin.edu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import resources.ResourceAccessor;

/** J56: the new-password policy the change form applies (strength 3 or 4 passes). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordPolicyTest {

    /**
     * Built from the running Application's resources. The class's Config sets a plain Application,
     * so the app's own Application class is not used.
     */
    private final ResourceAccessor res = new AppResources(RuntimeEnvironment.getApplication().getResources());

    @Test
    public void refusesWeakPasswordsAndAcceptsAStrongOne() {
        int ok = PasswordPolicy.getPasswordStrength("jsmith", "Riverside7Tree", res);
        // A strong password may score 3 or 4, so both pass. The failure message shows the actual
        // score.
        assertTrue("strength " + ok, ok == 3 || ok == 4);

        // A three-character password scores 1, which maps to the too-short message.
        assertEquals(1, PasswordPolicy.getPasswordStrength("jsmith", "Ab1", res));
        assertEquals("Too short", PasswordPolicy.getPolicyMessage("Ab1", "jsmith", 1, res));

        // All lower case with no digit scores 5. The username match below gets the same code, so
        // the message tells the cases apart from the password and username.
        assertEquals(5, PasswordPolicy.getPasswordStrength("jsmith", "riverside", res));
        assertEquals("Include a number and an upper-case letter",
                PasswordPolicy.getPolicyMessage("riverside", "jsmith", 5, res));

        // getPasswordStrength takes the username first; getPolicyMessage takes the password first.
        // Username and password differ only in the case of their first letter, yet they count as
        // the same.
        assertEquals(5, PasswordPolicy.getPasswordStrength("Jsmith2020", "jsmith2020", res));
        assertEquals("Cannot be the same as the username",
                PasswordPolicy.getPolicyMessage("jsmith2020", "Jsmith2020", 5, res));
    }

    /** The app's resources through the accessor interface the policy reads. */
    private static final class AppResources implements ResourceAccessor {
        private final Resources r;

        AppResources(Resources r) { this.r = r; }

        @Override public int getDimension(int resId) { return r.getDimensionPixelSize(resId); }
        @Override public String getString(int resId) { return r.getString(resId); }
        @Override public String[] getStringArray(int resId) { return r.getStringArray(resId); }
        @Override public String getFormattedString(int resId, Object... formatArgs) { return r.getString(resId, formatArgs); }
        @Override public int[] getIntArray(int resId) { return r.getIntArray(resId); }
        /**
         * Returns an empty map instead of reading any resource.
         */
        @Override public HashMap<String, String> getStringMap(int resId) { return new HashMap<>(); }
        @Override public String getQuantityString(int id, int count, Object... formatArgs) { return r.getQuantityString(id, count, formatArgs); }
        @Override public int getInteger(int id) { return r.getInteger(id); }
        /**
         * Each numbered or plural variant forwards to its plain method, so both forms read the
         * same resources.
         */
        @Override public String getString2(int resId) { return getString(resId); }
        @Override public String[] getStringArray2(int resId) { return getStringArray(resId); }
        @Override public String getQuantityString2(int id, int count, Object... formatArgs) { return getQuantityString(id, count, formatArgs); }
        @Override public String getPlural(int id, int count, Object... formatArgs) { return getQuantityString(id, count, formatArgs); }
        @Override public int getInteger2(int id) { return getInteger(id); }
    }
}
