package com.drararo.streamline3admin.features.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.remote.SaaApiServiceFactory;
import app.remote.UserInteractor;
import com.drararo.streamline3admin.common.activities.BaseNavigationDrawerViewModelActivity;
import com.drararo.streamline3admin.common.models.api.LoginRequest;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.server.StandInServer;

/**
 * Shared set-up of the dashboard tests: the stand-in server in-process, a user signed in through
 * UserInteractor (the token handed to the API factory), and the dashboard started on top.
 */
public abstract class SignedInDashboard {

    protected final StandInServer server = new StandInServer();
    private final Function0<String> defaultTokenSource = SaaApiServiceFactory.tokenSource;
    protected String token;
    protected ActivityController<DashboardActivity> controller;

    @Before
    public void startServer() throws Exception {
        System.setProperty("saa.base.url", "http://127.0.0.1:" + server.start(0) + "/api/mobile/admin/");
        SaaApiServiceFactory.tokenSource = () -> token;
        SaaApiServiceFactory.reset();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("saa.base.url");
        SaaApiServiceFactory.tokenSource = defaultTokenSource;
        SaaApiServiceFactory.reset();
    }

    protected void signIn(String username, String password) {
        LoginRequest request = new LoginRequest();
        request.setUsername(username);
        request.setPassword(password);
        token = new UserInteractor().login(request).blockingFirst().body().getToken();
        SaaApiServiceFactory.reset();
    }

    /** Signs in and opens the dashboard; returns once the registration info has come back. */
    protected DashboardActivity openDashboard(String username, String password) {
        signIn(username, password);
        controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity activity = controller.get();
        waitFor(() -> !presenter(activity).getModelState().getUserFullName().isEmpty());
        return activity;
    }

    /** The drawer's presenter (the activity's view model). */
    protected static DashboardPresenter2 presenter(DashboardActivity activity) {
        try {
            Field viewModel = BaseNavigationDrawerViewModelActivity.class.getDeclaredField("viewModel");
            viewModel.setAccessible(true);
            return (DashboardPresenter2) viewModel.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether some text view on the screen shows exactly this text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds (answers come back from an io thread). */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
