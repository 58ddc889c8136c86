package com.drararo.streamline3admin.features.settings.s3account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.passcode.CountryCodeRepository;
import app.preferences.AppPreferences;
import com.drararo.streamline3admin.edu.R;
import app.remote.SaaApiServiceFactory;
import app.remote.UserInteractor;
import com.drararo.streamline3admin.common.models.api.AccessPermissions;
import com.drararo.streamline3admin.common.models.api.AccountInfo;

import java.util.function.BooleanSupplier;


import com.drararo.streamline3admin.features.students.StandInSession;

import org.junit.After;
import org.junit.Before;


/**
 * Shared set-up of the account tests: the stand-in server in-process with the seeded administrator
 * signed in (StandInSession), permissions that let the account and its social media be managed, and
 * the country codes loaded.
 */
public abstract class SignedInAccount {

    private final StandInSession session = new StandInSession();

    @Before
    public void signIn() throws Exception {
        session.start();
        AccessPermissions permissions = new AccessPermissions();
        permissions.setManageAccount(true);
        permissions.setManageDevices(true);
        permissions.setManageUsers(true);
        permissions.setAllowSocialMedia(true);
        new AppPreferences().setAccessPermissions(permissions);
        // as the dashboard does on its way here
        CountryCodeRepository.getInstance().setCountryCodes(
                new UserInteractor().getRegistrationInfo(true).blockingFirst().body().getCountryCodes());
    }

    @After
    public void stopServer() {
        session.stop();
        SaaApiServiceFactory.reset();
    }

    /** The account as the server holds it now. */
    protected AccountInfo account() {
        return new UserInteractor().getAccountInfo().blockingFirst().body();
    }

    /** Runs the main looper until the condition holds (the calls answer on an IO thread). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
