/*
 * Drives SigninActivity against local servers: StandInSession for the real sign-in cases, and JDK
 * HttpServer instances for a server that always answers 500, a closed server, and a call counter.
 * signIn builds the screen, fills both fields and clicks retryButton. waitFor then idles the main
 * looper until the answer has started the next screen or filled the message. Preferences are reset
 * and the server started before each test and stopped after it. Tests that change saa.base.url
 * call SaaApiServiceFactory.reset afterwards.
 */
package com.drararo.streamline3admin.features.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.preferences.AppPreferences;
import app.remote.SaaApiServiceFactory;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.passcode.PasscodeActivity;
import com.drararo.streamline3admin.features.reset.password.ResetPasswordActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import com.drararo.streamline3admin.features.passcode.PasscodeTestBindings;
import com.drararo.streamline3admin.features.students.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J04, J06, J07 and the way to J08: the sign-in screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SigninScreenTest {

    /** The settings' caches are process-wide; each test starts from an empty store. */
    @Before
    public void clearSettingsCaches() {
        PasscodeTestBindings.resetPreferences();
    }
    private final StandInSession session = new StandInSession();

    @Before
    public void start() throws Exception {
        session.startServer();
    }

    @After
    public void stop() {
        session.stop();
    }

    /**
     * Polls every 10 ms for up to 10 seconds, then idles once more. Unlike await in the account
     * tests it asserts nothing, so a timeout shows up as a failed assertion in the caller.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the two fields (username first, password second) and presses Sign in. */
    private static SigninActivity signIn(String username, String password) {
        SigninActivity activity = Robolectric.buildActivity(SigninActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.usernameFieldEditText)).setText(username);
        ((TextView) activity.findViewById(R.id.passwordFieldEditText)).setText(password);
        // retryButton sends the form here, and after a refusal the same button brings the form
        // back, as the wrong-password test shows.
        activity.findViewById(R.id.retryButton).performClick();
        return activity;
    }

    private static String text(SigninActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void signingInStoresTheTokenAndOpensTheNextScreen() throws Exception {
        SigninActivity activity = signIn("admin", "Admin123!");
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can still
        // take it below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertFalse(new AppPreferences().getCurrentBackendToken().isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PasscodeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheRefusalThenTheFieldsComeBack() throws Exception {
        SigninActivity activity = signIn("admin", "wrong");
        // A non-empty message means the refusal has reached the screen; the answer arrives off the
        // main thread, so the test waits for it.
        waitFor(() -> text(activity, R.id.messageText).length() > 0);

        assertEquals("Sign-in failed", text(activity, R.id.messageText));
        assertEquals("The username and password do not match.", text(activity, R.id.titleText));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.secondaryPanel).getVisibility());

        // The same button now switches back to the form, keeping the username typed before.
        activity.findViewById(R.id.retryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.secondaryPanel).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.primaryPanel).getVisibility());
        assertEquals("admin", text(activity, R.id.usernameFieldEditText));

        ((TextView) activity.findViewById(R.id.passwordFieldEditText)).setText("Admin123!");
        activity.findViewById(R.id.retryButton).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PasscodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyFieldMakesNoCall() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back through getAddress. Every
        // request is counted and answered with 500.
        HttpServer counter = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        counter.createContext("/", exchange -> {
            calls.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        counter.start();
        // With the base URL pointed at the counter and the factory reset, any call would be
        // counted, so a count of zero means the empty password was stopped before any request.
        System.setProperty("saa.base.url", "http://127.0.0.1:" + counter.getAddress().getPort() + "/");
        SaaApiServiceFactory.reset();
        try {
            SigninActivity activity = signIn("admin", "");
            // A fixed 300 ms pause, because when no call is expected there is no event to wait
            // for.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, calls.get());
            com.google.android.material.textfield.TextInputLayout passwordLayout = activity.findViewById(R.id.passwordFieldLayout);
            assertEquals("Enter a valid password", String.valueOf(passwordLayout.getError()));

            // typing in the password field clears its error
            ((TextView) activity.findViewById(R.id.passwordFieldEditText)).setText("A");
            assertNull(passwordLayout.getError());
        } finally {
            counter.stop(0);
        }
    }

    @Test
    public void aServerErrorOrNoServerShowsTheFailure() throws Exception {
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        System.setProperty("saa.base.url", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
        SaaApiServiceFactory.reset();
        SigninActivity answered = signIn("admin", "Admin123!");
        waitFor(() -> text(answered, R.id.messageText).length() > 0);
        assertEquals("Sign-in failed", text(answered, R.id.messageText));
        assertEquals(View.VISIBLE, answered.findViewById(R.id.secondaryPanel).getVisibility());

        // With the server stopped, its port no longer answers, so the second attempt covers the
        // no-server case. Both attempts end in the same message.
        failing.stop(0);
        SigninActivity unanswered = signIn("admin", "Admin123!");
        waitFor(() -> text(unanswered, R.id.messageText).length() > 0);
        assertEquals("Sign-in failed", text(unanswered, R.id.messageText));
    }

    @Test
    public void continueOpensPasscodeSigninWhenAPasscodeIsSetUp() {
        // A user key, first-time passcode setup done and a stored passcode are what this test sets
        // before Continue is expected to open PasscodeActivity.
        AppPreferences preferences = new AppPreferences();
        preferences.setCurrentUserKey("admin");
        preferences.setFirstTimePasscodeComplete(true);
        preferences.setSmartPhonePasscode("1234");
        SigninActivity activity = Robolectric.buildActivity(SigninActivity.class).setup().get();

        activity.findViewById(R.id.confirmButton).performClick();
        assertEquals(PasscodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anErrorPassedInTheExtrasIsShown() {
        // The extras are shown crosswise: title_error_extra appears in messageText and
        // message_error_extra in titleText, as the assertions below check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SigninActivity.class)
                .putExtra("title_error_extra", "Too many attempts")
                .putExtra("message_error_extra", "Sign in with your password.");
        SigninActivity activity = Robolectric.buildActivity(SigninActivity.class, intent).setup().get();

        assertEquals("Too many attempts", text(activity, R.id.messageText));
        assertEquals("Sign in with your password.", text(activity, R.id.titleText));
    }

    @Test
    public void forgotPasswordOpensTheResetScreen() {
        SigninActivity activity = Robolectric.buildActivity(SigninActivity.class).setup().get();
        // cancelText is the view whose click opens the password reset screen.
        activity.findViewById(R.id.cancelText).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());
    }
}
