/*
 * Drives the users screen under Robolectric against the server set up by SettingsServerTest. It
 * scrolls the list until the server user's row appears and taps it. It then follows the started
 * intent into ProfileServerAndLocalDetailsActivity and waits for the username and user type to
 * show. Finally it flips the website-requests switch and asks the server for the user's options to
 * confirm that the change was saved.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import app.remote.UserInteractor;
import app.settings.SettingsServerTest;

import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.profile.server.ProfileServerAndLocalDetailsActivity;
import com.drararo.streamline3admin.features.users.UsersActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * J52 a server (PC) user's profile, opened by a tap on the user's row of the users list, shows
 * the server's details and saves a changed option there.
 */
public class ServerUserProfileTest extends SettingsServerTest {

    @Test
    public void serverUserProfileShowsTheDetailsAndSavesAnOption() throws Exception {
        UsersActivity users = Robolectric.setupActivity(UsersActivity.class);
        View list = users.getWindow().getDecorView();
        // Moves the Robolectric clock forward five seconds, so work posted with a delay up to then
        // is due when the looper next idles.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        RecyclerView rows = users.findViewById(R.id.usersRecyclerView);
        // the server user's row is below the first screenful
        waitFor(() -> {
            boolean shown = shows(list, "Pat Quinn");
            // Scrolls one list height only while the row is missing; once it is found, it scrolls
            // by zero so the row stays put for the tap below.
            rows.scrollBy(0, shown ? 0 : rows.getHeight());
            return shown;
        });
        ArrayList<View> names = new ArrayList<>();
        list.findViewsWithText(names, "Pat Quinn", View.FIND_VIEWS_WITH_TEXT);
        ((View) names.get(0).getParent()).performClick();

        // The shadow records the started intent instead of launching it, so the next activity is
        // built and set up by hand from that intent.
        Intent next = shadowOf(users).getNextStartedActivity();
        assertEquals(ProfileServerAndLocalDetailsActivity.class.getName(), next.getComponent().getClassName());
        View screen = Robolectric.buildActivity(ProfileServerAndLocalDetailsActivity.class, next).setup().get()
                .getWindow().getDecorView();
        waitFor(() -> shows(screen, "pquinn"));
        assertTrue(shows(screen, "pquinn"));
        // the user type line shows; options set add their check icon to it
        assertTrue(shows(screen, "server_user"));

        ArrayList<View> titles = new ArrayList<>();
        screen.findViewsWithText(titles, "Disable website requests", View.FIND_VIEWS_WITH_TEXT);
        ViewGroup row = (ViewGroup) titles.get(0).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof Switch) {
                row.getChildAt(i).performClick();
            }
        }
        // A condition that never holds makes waitFor run the main looper for its full 5 s, giving
        // the save time to reach the server.
        waitFor(() -> false);

        // Reads user 8's info from the server on this thread through blockingFirst, independent of
        // the screen's state.
        assertEquals(Boolean.TRUE, new UserInteractor().getServerUserInfo(8).blockingFirst().body()
                .getOptions().getDisableWebsiteRequests());
    }

    /**
     * True when any view under screen has text containing the given string, compared
     * case-insensitively.
     */
    private static boolean shows(View screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
