/*
 * Drives one BaseActivity2 through setup (create, start, resume) with Robolectric. It then sends
 * the force-logout action through the local broadcast manager and drains the main looper before
 * checking what the screen started.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.drararo.streamline3admin.features.signin.SigninActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * J74: a resumed drawer screen listens for the in-app broadcasts; a forced logout opens sign-in
 * and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivity2ReceiversTest {

    @Test
    public void aForcedLogoutOpensSignInAndClosesTheScreen() {
        ActivityController<BaseActivity2> controller = Robolectric.buildActivity(BaseActivity2.class);
        // The theme is set before setup because an AppCompat activity needs an AppCompat theme
        // when its views are created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        BaseActivity2 screen = controller.setup().get();

        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("receiver_force_logout_action"));
        // Local broadcasts are delivered on the main looper. Without idling it, the receiver would
        // not have run yet when the asserts check.
        shadowOf(Looper.getMainLooper()).idle();

        // Only the class of the started intent is compared; its extras and flags are not checked.
        assertEquals(SigninActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
