/*
 * Robolectric tests of the dashboard's navigation drawer. Each test opens the dashboard signed in
 * as "admin" and drives its DashboardPresenter2 directly: menu building, clicks routed by title,
 * the requests badge and popup, company switching and sign-out. Results are checked through menu
 * titles, intents recorded by Robolectric's activity shadow, the latest popup window, fragments
 * found by tag, and values read back from AppPreferences. The local titles helper flattens the
 * presenter's menu model into its title strings.
 */
package com.drararo.streamline3admin.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.about.AboutDialog;
import app.preferences.AppPreferences;
import app.preferences.MultiUserListItem;
import app.remote.UserInteractor;
import com.drararo.streamline3admin.common.activities.BaseToolbarActivity;
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.views.MenuItemDefinition;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.SettingsActivity;
import com.drararo.streamline3admin.features.signin.SigninActivity;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drawer: entries by permission and by title, requests, About, licences, accounts, sign-out (J21-J25, J67). */
@RunWith(RobolectricTestRunner.class)
public class DashboardDrawerTest extends SignedInDashboard {

    @Test
    public void userWithoutThePermissionDoesNotSeeStudents() {
        DashboardPresenter2 presenter = presenter(openDashboard("admin", "Admin123!"));
        assertTrue(titles(presenter).contains("Students"));

        // An empty permission state replaces the granted one. buildMenu must run again for the
        // drawer model to reflect it. Settings remaining shows that this entry is not gated by
        // that permission.
        presenter.getModelState().setAccessPermissions(new AccessPermissionsModelState());
        presenter.buildMenu();
        assertFalse(titles(presenter).contains("Students"));
        assertTrue(titles(presenter).contains("Settings"));
    }

    @Test
    public void entriesAreRoutedByTitle() {
        DashboardActivity activity = openDashboard("admin", "Admin123!");
        // Routing uses the visible title string, so renaming an entry breaks this lookup.
        // getNextStartedActivity also consumes the recorded intent.
        presenter(activity).handleMenuClick("Settings");
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void badgeAndPendingRequestsPopup() throws Exception {
        DashboardActivity activity = openDashboard("admin", "Admin123!");
        // The dashboard keeps its requests action hidden, so the badge is given a view here.
        TextView badge = new TextView(activity);
        ((ViewGroup) activity.findViewById(R.id.toolbar)).addView(badge);
        // getDeclaredField does not search superclasses, so the field is fetched from
        // BaseToolbarActivity, where it is declared, not from the activity's own class.
        Field badgeView = BaseToolbarActivity.class.getDeclaredField("badgeView");
        badgeView.setAccessible(true);
        badgeView.set(activity, badge);

        // A count of 1000 must show as "999+". The wait is needed because the badge text is filled
        // in only after this call returns.
        presenter(activity).showPendingRequestsBadge(1000);
        waitFor(() -> badge.getText().length() > 0);
        assertEquals("999+", badge.getText().toString());

        AppPreferences preferences = new AppPreferences();
        // The counts are stored before the popup opens, because the popup's labels read them. The
        // media count of 1 is set but not asserted.
        preferences.setPendingWebsiteRequestsCount(4);
        preferences.setPendingMediaRequestsCount(1);
        preferences.setPendingAppRequestsCount(2);
        presenter(activity).openPendingRequests();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(shows(popup.getContentView(), "Websites (4)"));
        assertTrue(shows(popup.getContentView(), "Mobile apps (2)"));
    }

    @Test
    public void aboutOpensItsDialog() {
        DashboardActivity activity = openDashboard("admin", "Admin123!");
        presenter(activity).handleMenuClick("About");
        // The dialog is looked up by its class name as the fragment tag, after waiting for it to
        // be added.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(AboutDialog.class.getName()) != null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(AboutDialog.class.getName()));
    }

    @Test
    public void openSourceLicencesOpenTheirScreen() {
        DashboardActivity activity = openDashboard("admin", "Admin123!");
        presenter(activity).handleMenuClick("Open source licences");
        assertEquals(OssLicensesMenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choosingAnotherCompanyMakesItTheCurrentAccount() {
        DashboardActivity activity = openDashboard("admin", "Admin123!");
        // The item's first argument, 2, becomes the current user key, stored as the string "2".
        presenter(activity).onCompanySelected(new MultiUserListItem(2, "teacher", "Terry Lee", "Riverside Primary School"));
        assertEquals("2", new AppPreferences().getCurrentUserKey());
    }

    @Test
    public void signOutUnregistersAndReturnsToSignIn() {
        DashboardActivity activity = openDashboard("admin", "Admin123!");
        presenter(activity).handleMenuClick("Sign out");
        // peekNextStartedActivity leaves the intent in place, so the getNextStartedActivity call
        // below still receives it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SigninActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNull(new AppPreferences().getCurrentBackendToken());
        // With the backend token cleared, a fresh account request answers 401.
        assertEquals(401, new UserInteractor().getAccountInfo().blockingFirst().code());
    }

    /**
     * Reads the presenter's current menu model, so it reflects the last buildMenu call.
     */
    private static List<String> titles(DashboardPresenter2 presenter) {
        List<String> titles = new ArrayList<>();
        for (MenuItemDefinition item : presenter.getModelState().getMenuItems()) {
            titles.add(item.getTitle());
        }
        return titles;
    }
}
