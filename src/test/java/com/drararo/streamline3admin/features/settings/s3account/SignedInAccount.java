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
import com.drararo.streamline3admin.common.models.api.LoginRequest;

import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;

import standin.server.StandInServer;

/**
 * Shared set-up of the account tests (with a binding mapper for the account layouts while the
 * app's own DataBinderMapperImpl is not in the build): the stand-in server in-process, the seeded administrator
 * signed in through UserInteractor (the token handed to the API factory), permissions that let
 * the account and its social media be managed, and the country codes loaded.
 */
public abstract class SignedInAccount {

    protected final StandInServer server = new StandInServer();
    private final Function0<String> defaultTokenSource = SaaApiServiceFactory.tokenSource;
    protected String token;

    @Before
    public void signIn() throws Exception {
        System.setProperty("saa.base.url", "http://127.0.0.1:" + server.start(0) + "/api/mobile/admin/");
        SaaApiServiceFactory.tokenSource = () -> token;
        SaaApiServiceFactory.reset();
        LoginRequest request = new LoginRequest();
        request.setUsername("admin");
        request.setPassword("Admin123!");
        token = new UserInteractor().login(request).blockingFirst().body().getToken();
        SaaApiServiceFactory.reset();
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
        server.stop();
        System.clearProperty("saa.base.url");
        SaaApiServiceFactory.tokenSource = defaultTokenSource;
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
