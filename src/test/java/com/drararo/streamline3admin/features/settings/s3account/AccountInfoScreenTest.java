/*
 * Runs the account info screen against the in-process server and seeded administrator set up by
 * SignedInAccount. The first test finds the fragment by its class-name tag, takes its view model
 * out by reflection, waits for the seeded account name, then triggers the users row and checks the
 * recorded start intent. The second test expires the session before the screen is built and waits
 * until the error text appears in the window.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.features.dashboard.SignedInDashboard;
import com.drararo.streamline3admin.features.students.StandInSession;
import com.drararo.streamline3admin.features.users.UsersActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J58: Settings > Account info loads the seeded account, or reports a refused load; the users row opens the users list. */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoScreenTest extends SignedInAccount {

    @Test
    public void showsTheSeededAccountAndOpensTheUsersList() throws Exception {
        AccountInfoAndDetailsActivity activity = Robolectric.setupActivity(AccountInfoAndDetailsActivity.class);
        AccountInfoAndDetailsFragment fragment = (AccountInfoAndDetailsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AccountInfoAndDetailsFragment.class.getName());
        AccountInfoAndDetailsViewModel viewModel = viewModel(fragment);
        // The helper gives the load up to 200 rounds of 25 ms, about 5 seconds, before the test
        // fails.
        await(() -> "Riverside Primary School".equals(viewModel.getModel().getAccountInfo().getAccountName()));

        // The users-registered label string is the argument passed here, and the test expects it
        // to lead to the users list.
        viewModel.onDeviceCountClicked(activity.getString(com.drararo.streamline3admin.edu.R.string.s3_account_users_registered));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UsersActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRefusedLoadIsReported() throws Exception {
        // a session the server no longer knows
        StandInSession.expireSession();
        AccountInfoAndDetailsActivity activity = Robolectric.setupActivity(AccountInfoAndDetailsActivity.class);
        await(() -> SignedInDashboard.shows(activity.getWindow().getDecorView(),
                "Your session has expired. Please sign in again. Please try again."));
    }

    /**
     * getDeclaredField only looks at BaseViewModelFragment itself, so this keeps working only
     * while the private field there is named viewModel.
     */
    static AccountInfoAndDetailsViewModel viewModel(AccountInfoAndDetailsFragment fragment) throws Exception {
        Field field = BaseViewModelFragment.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        return (AccountInfoAndDetailsViewModel) field.get(fragment);
    }
}
