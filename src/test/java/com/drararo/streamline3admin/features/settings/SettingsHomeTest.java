/*
 * Stores a full name, opens SettingsActivity, and builds a SettingsHomeViewModel on the home
 * fragment found by its class-name tag. It checks the displayed name and that the hidden element
 * is GONE. It then calls the activity's open methods in turn, reading each started intent from
 * Robolectric's shadow, which hands them out once each, in order.
 */
package com.drararo.streamline3admin.features.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.preferences.AppPreferences;
import app.settings.SettingsServerTest;

import com.drararo.streamline3admin.features.settings.notification.NotificationsActivity;
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangeActivity;
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoAndDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J53 settings home: the signed-in user's name, and each row opens its screen for that user. */
public class SettingsHomeTest extends SettingsServerTest {

    @Test
    public void rowsOpenTheirScreens() {
        // The name is stored before the activity and the view model are created, so the view model
        // can read it.
        new AppPreferences().setFullName("Alex Morgan");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsHomeFragment home = (SettingsHomeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SettingsHomeFragment.class.getName());
        // A separate view model is built over the fragment here, so only its getters are
        // exercised, not the fragment's own bindings.
        SettingsHomeViewModel viewModel = new SettingsHomeViewModel(home, new SettingsHomeModelState());

        assertEquals("Alex Morgan", viewModel.getDisplayName());
        assertEquals(View.GONE, viewModel.getHiddenVisibility());

        activity.openNotifications();
        Intent notifications = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), notifications.getComponent().getClassName());
        // ADMIN_ID comes from the base class; -1 is only the value returned when the extra is
        // missing, so a missing id fails the comparison.
        assertEquals(ADMIN_ID, notifications.getIntExtra("profile_details_extras", -1));

        activity.openProfile();
        assertEquals(ProfileInfoAndDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.openPasswordChange();
        assertEquals(PasswordChangeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
