/*
 * Checks AppPreferences against the default SharedPreferences under Robolectric. A value it writes
 * is not stored as plain text but reads back after a simulated restart. Removing a user drops that
 * user's backend token. A forged integrity marker makes AppVersionChecker wipe the stored keys and
 * leave a valid marker behind.
 */
package app.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J78: settings are kept encrypted, outlive a restart, and are wiped when the marker breaks. */
@RunWith(RobolectricTestRunner.class)
public class StoredSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences disk = PreferenceManager.getDefaultSharedPreferences(app);

    /** A restart: the process-wide caches are empty and a new preferences object (and engine) reads the disk. */
    private AppPreferences restart() {
        // Clearing the shared string cache makes the new AppPreferences read from disk instead of
        // returning the value the earlier instance cached.
        CacheMaps.INSTANCE.getStringCache().clear();
        return new AppPreferences();
    }

    @Test
    public void aStoredValueSurvivesARestart() {
        new AppPreferences().setCurrentUserKey("42");

        // The raw disk value differs from what was set, so the key is not stored in plain form.
        assertNotEquals("42", disk.getString("CurrentUserKey", null));
        assertEquals("42", restart().getCurrentUserKey());
    }

    @Test
    public void aRemovedUsersTokenIsGone() {
        AppPreferences prefs = new AppPreferences();
        prefs.setCurrentUserKey("2");
        prefs.setBackendToken("token-2");
        prefs.removeUser("2");

        assertNull(prefs.getBackendTokenFor("2"));
    }

    @Test
    public void aBrokenIntegrityMarkerWipesTheSettings() {
        new AppPreferences().setCurrentUserKey("42");
        // commit() writes synchronously, so the forged marker is on disk before the restart reads
        // it.
        disk.edit().putString("EncryptionIntegrityCheck", "not sealed by this app").commit();

        AppPreferences prefs = restart();
        // The check runs on the restarted preferences, which see the forged marker.
        new AppVersionChecker(app, prefs).checkAndUpgrade();

        assertNull(disk.getString("CurrentUserKey", null));
        // After the wipe, a further restart finds the marker valid again.
        assertTrue(restart().isEncryptionIntegrityValid());
    }
}
