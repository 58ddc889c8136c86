/*
 * Covers the accounts on the device: LinkNewAccountActivity after a link succeeds, its password
 * field submitted with nothing typed, a stored user key removed through RemoveAccountDialog, and
 * the forced sign-out broadcast. Only the removal test signs in through openDashboard; the others
 * build LinkNewAccountActivity directly with Robolectric. Asynchronous steps are awaited with
 * waitFor, which idles the main looper between sleeps and gives up after 200 rounds even if the
 * condition never holds. A wait that runs out therefore shows up as the failure of the assertion
 * after it.
 */
package com.drararo.streamline3admin.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.preferences.AppPreferences;
import app.removeaccount.RemoveAccountDialog;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.signin.SigninActivity;
import com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Accounts on the device: linking one, removing one, and a forced sign-out (J26, J27, J68). */
@RunWith(RobolectricTestRunner.class)
public class LinkedAccountsTest extends SignedInDashboard {

    @Test
    public void linkedAccountReturnsToTheDashboardWithItsMessage() {
        LinkNewAccountActivity link = Robolectric.buildActivity(LinkNewAccountActivity.class).setup().get();
        // Calling the callback directly skips the network, so only the navigation and the message
        // extra are checked.
        link.onAccountLinked();
        Intent next = shadowOf(link).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("The account was linked", next.getStringExtra("message_extras"));
    }

    @Test
    public void anEmptyFieldLeavesNoLoadingOverlay() {
        LinkNewAccountActivity link = Robolectric.buildActivity(LinkNewAccountActivity.class).setup().get();
        ((TextView) link.findViewById(R.id.passwordFieldEditText)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper has drained, empty input must leave the progress overlay GONE.
        assertEquals(View.GONE, link.findViewById(R.id.progressOverlay).getVisibility());
    }

    @Test
    public void removeAccountDialogRemovesTheAccount() {
        DashboardActivity activity = openDashboard("admin", "Admin123!");
        AppPreferences preferences = new AppPreferences();
        // The key is added and checked first, so the final assertion shows the dialog removed it
        // rather than it never being stored.
        preferences.addUserKey("2");
        assertTrue(preferences.getUserKeys().contains("2"));

        RemoveAccountDialog dialog = RemoveAccountDialog.Companion.newInstance("2");
        dialog.show(activity.getSupportFragmentManager(), "remove");
        // DialogFragment.show commits the fragment asynchronously, so getDialog stays null until
        // the looper runs.
        waitFor(() -> dialog.getDialog() != null);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The removal finishes after the click returns, so the loop re-reads the stored keys
        // through a new AppPreferences until "2" is gone.
        waitFor(() -> !new AppPreferences().getUserKeys().contains("2"));
        assertFalse(new AppPreferences().getUserKeys().contains("2"));
    }

    @Test
    public void forcedSignOutOpensSignIn() {
        LinkNewAccountActivity screen = Robolectric.buildActivity(LinkNewAccountActivity.class).setup().get();
        // The test relies on the screen listening for this action on the same
        // LocalBroadcastManager; a global broadcast would not reach it.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("receiver_force_logout_action"));
        // Idling the looper inside waitFor is what dispatches the local broadcast; the wait ends
        // once the screen is finishing.
        waitFor(screen::isFinishing);
        assertEquals(SigninActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
