/*
 * Signs in through openDashboard, which fetches a token from the in-process server, builds
 * DashboardActivity and returns only once the presenter's model holds a non-empty full name. The
 * tests then check what the dashboard shows and which activities its controls start. Text checks
 * walk the decor view tree with shows. Started intents come from Robolectric's shadow, which hands
 * each one out once, in order. The home fragment is looked up in the fragment manager with its
 * class name as the tag.
 */
package com.drararo.streamline3admin.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.students.StudentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The dashboard after sign-in: drawer header, home summary, tiles and the students buttons (J17-J20). */
@RunWith(RobolectricTestRunner.class)
public class DashboardLoadTest extends SignedInDashboard {

    @Test
    public void registrationInfoFillsTheDrawerHeader() {
        DashboardActivity activity = openDashboard("admin", "Admin123!");
        // The header can be read straight away because openDashboard returns only after the
        // registration info has reached the presenter.
        assertEquals("Alex Morgan", ((TextView) activity.findViewById(R.id.navigation_drawer_fullname)).getText().toString());
        assertEquals("Riverside Primary School", ((TextView) activity.findViewById(R.id.navigation_drawer_company)).getText().toString());
    }

    @Test
    public void homeShowsTheGreetingAndTheAppRequestCount() {
        DashboardActivity activity = openDashboard("admin", "Admin123!");
        // The greeting is bound asynchronously, so waitFor pumps the main looper (up to 200 rounds
        // of 25 ms) before the assertion repeats the same check.
        waitFor(() -> shows(activity.getWindow().getDecorView(), "Hello, Alex Morgan"));
        assertTrue(shows(activity.getWindow().getDecorView(), "Hello, Alex Morgan"));
        // shows compares whole text, so "2" must be the entire content of some text view, not part
        // of a longer string.
        assertTrue(shows(activity.getWindow().getDecorView(), "2"));
    }

    @Test
    public void urlTileOpensTheBrowserAndAMissingAppIsNotInstalled() {
        DashboardHomeFragment home = home(openDashboard("admin", "Admin123!"));
        home.openUrl("http://127.0.0.1/help");
        // getNextStartedActivity removes the intent it returns, so later reads in this test see
        // only what launchApp or later calls start.
        Intent view = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/help", view.getDataString());

        home.launchApp("org.example.classroom");
        // The package cannot be resolved on the test device, which sends launchApp down its toast
        // branch; the expected text is the package name followed by " : is not installed".
        assertEquals("org.example.classroom : is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeButtonAndDrawerOpenTheStudentsList() {
        DashboardActivity activity = openDashboard("admin", "Admin123!");
        home(activity).loadStudentsListActivity(true);
        // Each read pops one intent, so the second assertion checks the start made by the drawer's
        // menu click, not the button's again.
        assertEquals(StudentsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        presenter(activity).handleMenuClick("Students");
        assertEquals(StudentsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static DashboardHomeFragment home(DashboardActivity activity) {
        // Returns null if the fragment was added under another tag, and the callers would then
        // fail with a NullPointerException.
        return (DashboardHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(DashboardHomeFragment.class.getName());
    }
}
