package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import app.remote.UserInteractor;
import app.settings.SettingsServerTest;
import app.users.list.UsersListPresenter;

import com.drararo.streamline3admin.common.fragments.BaseTooltipViewModelFragment;
import com.drararo.streamline3admin.features.settings.profile.server.ProfileServerAndLocalDetailsActivity;
import com.drararo.streamline3admin.features.users.UsersActivity;
import com.drararo.streamline3admin.features.users.UsersListFragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * J52 a server (PC) user's profile, opened from the users list as the View action on a server
 * user does, shows the server's details and saves a changed option there.
 */
public class ServerUserProfileTest extends SettingsServerTest {

    @Test
    public void serverUserProfileShowsTheDetailsAndSavesAnOption() throws Exception {
        UsersActivity users = Robolectric.setupActivity(UsersActivity.class);
        UsersListFragment list = (UsersListFragment) users.getSupportFragmentManager()
                .findFragmentByTag(UsersListFragment.class.getName());
        Field field = BaseTooltipViewModelFragment.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        ((UsersListPresenter) field.get(list)).onUserTypeClick(null, 101, "server_user");

        Intent next = shadowOf(users).getNextStartedActivity();
        View screen = Robolectric.buildActivity(ProfileServerAndLocalDetailsActivity.class, next).setup().get()
                .getWindow().getDecorView();
        waitFor(() -> false);
        assertTrue(shows(screen, "sam.adams"));

        ArrayList<View> titles = new ArrayList<>();
        screen.findViewsWithText(titles, "Disable website requests", View.FIND_VIEWS_WITH_TEXT);
        ViewGroup row = (ViewGroup) titles.get(0).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof Switch) {
                row.getChildAt(i).performClick();
            }
        }
        waitFor(() -> false);

        assertEquals(Boolean.TRUE, new UserInteractor().getServerUserInfo(101).blockingFirst().body()
                .getOptions().getDisableWebsiteRequests());
    }

    private static boolean shows(View screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
