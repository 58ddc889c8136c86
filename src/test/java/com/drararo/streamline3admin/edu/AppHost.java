package com.drararo.streamline3admin.edu;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: a plain main() that starts the app inside Robolectric (no emulator) by running
 * {@link AppHostRun} through JUnitCore. It prints the texts of each screen shown and saves a screenshot
 * of each under the directory given as the first argument (default target/screenshots).
 * Run: mvn -B -ntp test-compile exec:exec@app
 * To sign in on the sign-in screen as well, name the account in the environment (or as system
 * properties signin.username / signin.password): SIGNIN_USERNAME=admin SIGNIN_PASSWORD=Admin123!;
 * SAA_BASE_URL (or saa.base.url) points the app at another server than http://127.0.0.1:8080/api/mobile/admin/.
 * APP_STEPS (or app.steps) names what the user does next, steps split by ';': tap:LABEL, type:LABEL=TEXT,
 * enter, back, drawer, swipe:left|right, scroll, wait:MS, permission:grant|deny (LABEL: a text, description, hint, or #id).
 * JIRA_BASE_URL (or jira.base.url) points the issue tracker at another server; LINK (or app.link) starts
 * the app from a web link (an ACTION_VIEW intent for the link) instead of the launcher.
 */
public final class AppHost {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        if (args.length > 0) System.setProperty("screenshot.dir", args[0]);
        fromEnvironment("saa.base.url", "SAA_BASE_URL");
        fromEnvironment("jira.base.url", "JIRA_BASE_URL");
        fromEnvironment("app.link", "LINK");
        fromEnvironment("signin.username", "SIGNIN_USERNAME");
        fromEnvironment("signin.password", "SIGNIN_PASSWORD");
        fromEnvironment("app.steps", "APP_STEPS");
        Result result = new JUnitCore().run(AppHostRun.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.out.println("app host: " + (result.wasSuccessful() ? "OK" : "FAILED") + " in " + result.getRunTime() + " ms");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static void fromEnvironment(String property, String variable) {
        String value = System.getenv(variable);
        if (System.getProperty(property) == null && value != null && !value.isEmpty()) {
            System.setProperty(property, value);
        }
    }
}
