package com.drararo.streamline3admin.edu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of a start: a phone with a secure lock screen starts the launcher activity, the splash
 * time passes, and each screen the app opens is started in turn; onboarding's Next is pressed, and on the
 * sign-in screen the account named by signin.username / signin.password is typed in and signed in.
 * Used by {@link AppHost}; skipped by Surefire.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHostRun {
    private int screens;

    @Test
    public void launch() throws Exception {
        KeyguardManager keyguard = RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);

        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = start(launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        for (int i = 0; i < 6; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = act(activity);
            }
            if (next == null) {
                break;
            }
            activity = start(next);
        }
    }

    /** What a user does on the screens that wait for one; answers the screen that opens, if any. */
    private Intent act(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        if (name.equals("OnboardingActivity")) {
            System.out.println("  [press Next]");
            activity.findViewById(R.id.titleText).performClick();
        } else if (name.equals("SigninActivity") && System.getProperty("signin.username") != null) {
            String username = System.getProperty("signin.username");
            System.out.println("  [sign in as " + username + "]");
            ((TextView) activity.findViewById(R.id.passwordFieldEditText)).setText(username);
            ((TextView) activity.findViewById(R.id.usernameFieldEditText)).setText(System.getProperty("signin.password", ""));
            activity.findViewById(R.id.retryButton).performClick();
            TextView refusal = activity.findViewById(R.id.messageText);
            long deadline = System.currentTimeMillis() + 15_000;
            while (shadowOf(activity).peekNextStartedActivity() == null && refusal.getText().length() == 0
                    && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (shadowOf(activity).peekNextStartedActivity() == null) {
                screens++;
                save(activity, String.format("%02d_%s_answered", screens, name));
            }
            System.clearProperty("signin.username");
        } else {
            return null;
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        screens++;
        save(activity, String.format("%02d_%s", screens, type.getSimpleName()));
        return activity;
    }

    private static void show(Activity activity, String title) {
        System.out.println("== " + title);
        dump(activity.getWindow().getDecorView(), "  ");
    }

    private void save(Activity activity, String name) throws Exception {
        show(activity, activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), name + ".png");
        out.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("  screenshot: " + out.getPath());
    }

    /** Prints the texts on screen: each visible text and each field's hint. */
    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextInputLayout && ((TextInputLayout) v).getHint() != null) {
            System.out.println(indent + "[" + ((TextInputLayout) v).getHint() + "]");
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }
}
