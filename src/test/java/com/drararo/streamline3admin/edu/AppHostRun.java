/*
 * Drives the app inside Robolectric as a phone user would and records each screen it reaches.
 * launch sets up a secure, biometric-capable phone, opens the launcher or a web link, then runs
 * each step from app.steps. The class keeps its own back stack of ActivityControllers: start
 * pushes a screen, settle pops finished ones and hands their results down, and save prints each
 * shown screen as text and as a PNG. windows reads the window manager's root views, so steps,
 * texts and screenshots take in dialogs and popups over the top screen but not those of covered
 * screens.
 */
package com.drararo.streamline3admin.edu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part of a start: a phone with a secure lock screen starts the launcher activity, the splash
 * time passes, and each screen the app opens is started in turn; onboarding's Next is pressed, and on the
 * sign-in screen the account named by signin.username / signin.password is typed in and signed in.
 * Then the user's steps named by app.steps run on the screens shown, one after another (see {@link AppHost}).
 * Used by {@link AppHost}; skipped by Surefire.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = AppHostRun.AffinityShadow.class)
public class AppHostRun {
    /** Notes a finishAffinity(): Android then finishes every screen of the task, not the caller alone. */
    @Implements(Activity.class)
    public static class AffinityShadow extends ShadowActivity {
        /**
         * Static because each activity gets its own shadow; settle reads the flag after a step and
         * resets it.
         */
        static boolean called;

        @Implementation
        @Override
        protected void finishAffinity() {
            // Only sets a flag; the real finishAffinity still runs, so the activities are marked
            // as finishing.
            called = true;
            super.finishAffinity();
        }
    }

    /**
     * Counter for screenshot names, raised by start, settle and act so the files sort in the order
     * shown, e.g. 03_SigninActivity.
     */
    private int screens;
    /**
     * The last intent with no component that the app started, such as a permission request, kept
     * for a later permission step.
     */
    private Intent asked;
    /**
     * The field of the last type step; enter acts on it, so enter needs a type step before it.
     */
    private TextView typed;
    /**
     * Controllers of the screens in start order, top last; windows and settle rely on this list to
     * tell the covered screens from the top one.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Test
    public void launch() throws Exception {
        KeyguardManager keyguard = RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class);
        // The secure lock screen, media store, enrolled fingerprints and host key store are set
        // before open, so the first screen already sees them.
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        PhoneMediaStore.install();

        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        ((ShadowFingerprintManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class))).setHasEnrolledFingerprints(true);
        HostKeyStore.install();
        open();
        // An unset app.steps gives one empty step, which the check skips, as it skips blank steps
        // between separators, e.g. tap:OK;;back.
        for (String step : System.getProperty("app.steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                step(step.trim());
            }
        }
    }

    /** Starts the launcher, lets the splash time pass and opens each screen the app goes on to. */
    private void open() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // A web link replaces the launcher: the ACTION_VIEW intent is resolved to the activity
        // that takes the link, and that class is set explicitly because start needs a component.
        if (System.getProperty("app.link") != null) {
            launcher = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(System.getProperty("app.link")))
                    .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(RuntimeEnvironment.getApplication().getPackageName());
            android.content.pm.ActivityInfo route = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo;
            launcher.setClassName(route.packageName, route.name);
        }
        Activity activity = start(launcher);
        // Advances the main looper's clock by 2.1 s so the splash time passes and what the splash
        // posted runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        // At most six screens are followed, which bounds screens that keep starting one another.
        // Each round takes a screen the activity started, or else the one act opens by acting as
        // the user, and stops when there is neither.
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

    /**
     * One step of the user's: tap:LABEL (a text, description, hint or #id), hold:LABEL (a long press), type:LABEL=TEXT,
     * enter (the focused field's action), back, drawer, swipe:left|right, scroll, permission:grant|deny, wait:MS.
     * Then what it opens is shown.
     */
    private void step(String step) throws Exception {
        System.out.println("  [" + step + "]");
        // Splits at the first colon: type:Name=a:b gives kind type and arg Name=a:b, and a step
        // without a colon, such as back, is its own kind with an empty arg.
        String kind = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.substring(kind.length()).replaceFirst("^:", "");
        // Null before any screen is on the stack; steps that use top then fail.
        Activity top = stack.isEmpty() ? null : top();
        View view;
        switch (kind) {
            case "tap": // as on a phone, a disabled control (or one in a disabled parent) takes no tap
                view = find(arg, false);
                // Walks from the view up through its parents, and any disabled one refuses the
                // tap.
                for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    if (!v.isEnabled()) throw new IllegalStateException(arg + " is disabled");
                }
                // Climbs to the nearest clickable ancestor, e.g. from a label to its row, but
                // stops below an AdapterView, whose rows take item clicks instead.
                while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                    view = (View) view.getParent();
                }
                // A list row is clicked through its AdapterView, so the item click listener
                // receives the row's position and id.
                if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                    AdapterView<?> rows = (AdapterView<?>) view.getParent();
                    int position = rows.getPositionForView(view);
                    rows.performItemClick(view, position, rows.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
                break;
            case "hold":
                view = find(arg, false);
                while (!view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                // The climb before this goes up to the nearest long-clickable ancestor, or to the
                // root if none is.
                view.performLongClick();
                break;
            case "type":
                // The label is the text before the first '=' and the typed text is everything
                // after it; without '=' indexOf gives -1 and substring throws.
                typed = (TextView) find(arg.substring(0, arg.indexOf('=')), true);
                typed.requestFocus();
                typed.setText(arg.substring(arg.indexOf('=') + 1));
                break;
            case "enter": // on the field typed in last
                TextView focused = typed;
                // The masked IME action of the field; unspecified becomes Done, so a field without
                // imeOptions still sends an action.
                int action = focused.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                focused.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                break;
            case "back":
                // With a dialog or popup shown, back goes to the topmost window as a key down and
                // up pair; otherwise the top activity handles it.
                if (windows().size() > 1) {
                    windows().get(windows().size() - 1).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    windows().get(windows().size() - 1).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else {
                    top.onBackPressed();
                }
                break;
            case "drawer":
                DrawerLayout drawer = first(top.getWindow().getDecorView(), DrawerLayout.class);
                // Opened without animation so the next dump already sees the drawer's contents.
                drawer.openDrawer(GravityCompat.START, false);
                break;
            case "swipe":
                ViewPager2 pager = first(windows().get(windows().size() - 1), ViewPager2.class);
                // A left swipe moves to the next page and a right swipe to the previous one, as a
                // finger does, without animation.
                pager.setCurrentItem(pager.getCurrentItem() + (arg.equals("left") ? 1 : -1), false);
                break;
            case "scroll":
                RecyclerView list = first(windows().get(windows().size() - 1), RecyclerView.class);
                // Scrolls the topmost window's first list down by one list height.
                list.scrollBy(0, list.getHeight());
                break;
            case "restart": // the app is closed and opened again; what it stored stays
                while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
                open();
                break;
            case "biometric": // the phone's biometric prompt: a known (ok) or an unknown (fail) finger
                // ok authenticates the current prompt session; any other arg fails it once.
                if (arg.equals("ok")) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                else ShadowBiometricPrompt.failCurrentSessionOnce();
                break;
            case "permission": // permission:grant|deny answers the screen's last permission request
                // 0 and -1 are PackageManager's PERMISSION_GRANTED and PERMISSION_DENIED.
                int answer = arg.equals("grant") ? 0 : -1;
                // A request made through the Activity Result API appears as an implicit intent
                // with an androidx.activity.result action, and its answer goes back as an activity
                // result carrying the names and grant results.
                if (asked != null && asked.getAction().startsWith("androidx.activity.result")) { // a fragment's request
                    String[] names = asked.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    // Granting also records the permissions with the application, so later
                    // permission checks agree with the answer.
                    if (answer == 0) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
                    int[] results = new int[names.length];
                    java.util.Arrays.fill(results, answer);
                    shadowOf(top).receiveResult(asked, Activity.RESULT_OK, new Intent()
                            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", names)
                            .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", results));
                    // Cleared so a second permission step answers the activity's own request
                    // instead.
                    asked = null;
                    break;
                }
                // Otherwise the activity's last requestPermissions call is answered through
                // onRequestPermissionsResult.
                org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
                if (answer == 0) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                int[] answers = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(answers, answer);
                top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answers);
                break;
            case "wait": // time passes for the app's own threads (images, server calls) and its main thread alike
                // Sleeps and advances the looper in 50 ms slices: wait:120 runs slices at 0, 50
                // and 100, 150 ms in all.
                for (long waited = 0; waited < Long.parseLong(arg); waited += 50) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        // Every step ends in settle, which prints and saves the screen the step leads to.
        settle();
    }

    /** Lets the app answer (its server calls run on their own threads), then shows where it is. */
    private void settle() throws Exception {
        // Polls every 50 ms until the texts of all windows stay unchanged for 700 ms or 15 s have
        // passed; a reply at 1 s followed by no change ends the loop near 1.7 s.
        String before = null;
        long stable = System.currentTimeMillis();
        long deadline = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - stable < 700) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            StringBuilder now = new StringBuilder();
            boolean loading = false;
            for (View root : windows()) {
                dump(root, "", now);
                // a shown progress overlay: the app still waits for an answer, and the overlay takes the user's taps
                loading |= first(root, com.drararo.streamline3admin.common.views.ProgressOverlay.class) != null;
            }
            // A shown ProgressOverlay keeps resetting the stable time, so settle waits for it to
            // go, up to the deadline.
            if (!now.toString().equals(before) || loading) {
                before = now.toString();
                stable = System.currentTimeMillis();
            }
        }
        // Only the latest toast is printed, and reset keeps the next settle from printing it
        // again.
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("  toast: " + toast);
            ShadowToast.reset();
        }
        // After finishAffinity every screen is destroyed and nothing is saved, since no screen
        // remains on top.
        if (AffinityShadow.called) {
            while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
            System.out.println("  the app has closed");
            AffinityShadow.called = false;
            return;
        }
        // Pops finished screens, hands each one's result to the screen below and brings that
        // screen back to resumed; the bottom screen is never popped here, so top stays valid.
        while (stack.size() > 1 && top().isFinishing()) {
            Activity done = stack.remove(stack.size() - 1).pause().stop().destroy().get();
            deliverResult(done, top());
            stack.get(stack.size() - 1).restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A started activity is looked for on the top screen first, then on the application, which
        // holds starts made from a non-activity context.
        Intent next = shadowOf(top()).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An intent without a component is not started: it is kept in asked and printed, as for a
        // permission request or a link to another app.
        if (next != null && next.getComponent() == null) {
            asked = next;
            System.out.println("  opens " + next.getAction() + " " + next.getData());
        } else if (next != null) {
            // start saves the new screen itself, so settle returns without a second screenshot.
            start(next);
            return;
        }
        screens++;
        // e.g. a fifth screen of DashboardActivity is saved as 05_DashboardActivity.
        save(top(), String.format("%02d_%s", screens, top().getClass().getSimpleName()));
    }

    /** As Android does, a screen started for a result (request code >= 0) hands its result to the one below. */
    private static void deliverResult(Activity done, Activity below) throws Exception {
        // Uses reflection on Robolectric's instrumentation to read the request code recorded when
        // done's intent was started; an intent it holds no record of throws, and then no result is
        // delivered.
        Object instrumentation = Shadow.extract(RuntimeEnvironment.getActivityThread().getClass()
                .getMethod("getInstrumentation").invoke(RuntimeEnvironment.getActivityThread()));
        Method lookup = instrumentation.getClass().getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
        lookup.setAccessible(true);
        Object request;
        try {
            request = lookup.invoke(instrumentation, done.getIntent());
        } catch (InvocationTargetException notStartedHere) {
            return;
        }
        Field code = request.getClass().getDeclaredField("requestCode");
        code.setAccessible(true);
        // A plain startActivity records -1, which gets no result, as on Android.
        if (code.getInt(request) >= 0) {
            shadowOf(below).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
    }

    private Activity top() {
        // Throws on an empty stack.
        return stack.get(stack.size() - 1).get();
    }

    /** The top activity's window and the windows (dialogs, popups) shown over it, in order. */
    @SuppressWarnings("unchecked")
    private List<View> windows() throws Exception {
        // WindowManagerGlobal's private mViews holds the attached root views in the order they
        // were added; the list is copied so changes while looping cannot disturb the loop.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field field = global.getClass().getDeclaredField("mViews");
        field.setAccessible(true);
        List<View> windows = new ArrayList<>();
        for (View root : new ArrayList<>((List<View>) field.get(global))) {
            boolean lower = false;
            Object token = root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    ? ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).token : null;
            // A root is lower when it is a covered screen's decor view, or when its window token
            // is that screen's window token, as its dialogs' and popups' tokens are.
            for (ActivityController<? extends Activity> c : stack) { // a covered screen, its dialogs and popups
                View decor = c.get().getWindow().getDecorView();
                lower |= c.get() != top() && (decor == root || token != null
                        && (token == decor.getApplicationWindowToken() || token == c.get().getWindow().getAttributes().token));
            }
            // Roots that are not visible are dropped as well.
            if (!lower && root.getVisibility() == View.VISIBLE) windows.add(root);
        }
        return windows;
    }

    /** The last shown view whose text, description, hint or id (#name) is the label; a field's own text is left out. */
    private View find(String label, boolean field) throws Exception {
        // Searches the windows from the topmost down, so a label in a dialog wins over the same
        // label on the screen below.
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), label, field);
            if (found != null) return found;
        }
        throw new IllegalStateException("nothing on screen is labelled " + label);
    }

    private static View find(View v, String label, boolean field) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // A #name label compares the view id with the app's id resource of that name; any other
        // label matches, ignoring case, a description, a hint, or the trimmed text of a TextView
        // that is not an EditText.
        boolean match = label.startsWith("#")
                ? v.getId() != View.NO_ID && v.getId() == v.getResources().getIdentifier(label.substring(1), "id", v.getContext().getPackageName())
                : label.equalsIgnoreCase(String.valueOf(v.getContentDescription()))
                || v instanceof TextInputLayout && label.equalsIgnoreCase(String.valueOf(((TextInputLayout) v).getHint()))
                || v instanceof TextView && label.equalsIgnoreCase(String.valueOf(((TextView) v).getHint()))
                || v instanceof TextView && !(v instanceof EditText) && label.equalsIgnoreCase(((TextView) v).getText().toString().trim());
        // For a type step, a matching TextInputLayout gives its EditText; a matching view that is
        // not a field is passed over, and the search goes on in its children.
        if (match && field && v instanceof TextInputLayout) return ((TextInputLayout) v).getEditText();
        if (match && (!field || v instanceof EditText)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are searched last to first, so the one drawn on top wins: of two buttons
            // labelled OK, the later one is returned.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), label, field);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view of the type, depth first. */
    private static <T> T first(View v, Class<T> type) {
        // Views that are not visible are skipped with their whole subtree, as in find and dump.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What a user does on the screens that wait for one; answers the screen that opens, if any. */
    private Intent act(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        // On onboarding, a click on titleText moves the app on.
        if (name.equals("OnboardingActivity")) {
            System.out.println("  [press Next]");
            activity.findViewById(R.id.titleText).performClick();
        } else if (name.equals("SigninActivity") && System.getProperty("signin.username") != null) {
            String username = System.getProperty("signin.username");
            System.out.println("  [sign in as " + username + "]");
            ((TextView) activity.findViewById(R.id.usernameFieldEditText)).setText(username);
            ((TextView) activity.findViewById(R.id.passwordFieldEditText)).setText(System.getProperty("signin.password", ""));
            // retryButton sends the typed account.
            activity.findViewById(R.id.retryButton).performClick();
            TextView refusal = activity.findViewById(R.id.messageText);
            long deadline = System.currentTimeMillis() + 15_000;
            // Waits up to 15 s, idling the main looper every 10 ms, until the sign-in starts a
            // screen or messageText shows a refusal.
            while (shadowOf(activity).peekNextStartedActivity() == null && refusal.getText().length() == 0
                    && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // With no next screen, the answered sign-in screen is saved under an _answered name,
            // e.g. 04_SigninActivity_answered.
            if (shadowOf(activity).peekNextStartedActivity() == null) {
                screens++;
                save(activity, String.format("%02d_%s_answered", screens, name));
            }
            // Cleared so a later sign-in screen is left to the user's steps instead of being
            // signed in again.
            System.clearProperty("signin.username");
        } else {
            // Any other screen waits for the user, so open stops following screens.
            return null;
        }
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the list, unlike the peek above, so settle
        // does not start it again.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Pushes a screen for the intent and saves it; a screen left below stays stopped, and settle
     * brings it back once the screens above have finished.
     */
    private Activity start(Intent intent) throws Exception {
        // The intent must name a component, whose class is loaded by name.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // FLAG_ACTIVITY_CLEAR_TASK empties the stack first; a finishing top is destroyed and
        // replaced; otherwise the top is paused and stopped and stays below the new screen.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
        } else if (!stack.isEmpty() && top().isFinishing()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
        } else if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        // setup takes the screen through creation to resumed before it joins the stack.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup().visible();
        stack.add(controller);
        Activity activity = controller.get();
        // Idling runs what the screen posted while starting, before its texts and screenshot are
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        screens++;
        save(activity, String.format("%02d_%s", screens, type.getSimpleName()));
        return activity;
    }

    private void save(Activity activity, String name) throws Exception {
        // Before the first screen is pushed the windows are not read; the shot is of the topmost
        // window, or of the activity's own decor when none is listed.
        List<View> windows = stack.isEmpty() ? new ArrayList<>() : windows();
        View root = windows.isEmpty() ? activity.getWindow().getDecorView() : windows.get(windows.size() - 1);
        // + window marks a shot of a dialog or popup over the screen; its texts follow the
        // screen's texts with a | indent.
        System.out.println("== " + activity.getClass().getSimpleName() + (root == activity.getWindow().getDecorView() ? "" : " + window"));
        StringBuilder texts = new StringBuilder();
        dump(activity.getWindow().getDecorView(), "  ", texts);
        if (root != activity.getWindow().getDecorView()) dump(root, "  | ", texts);
        System.out.print(texts);
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), name + ".png");
        out.getParentFile().mkdirs();
        // The bitmap takes the root's laid-out size, and the NATIVE graphics mode set on the class
        // draws real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("  screenshot: " + out.getPath());
    }

    /** Prints the texts on screen: each visible text and each field's hint. */
    private static void dump(View v, String indent, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // A TextInputLayout prints its hint in brackets, e.g. [Username], and any typed text
        // prints below it from its EditText.
        if (v instanceof TextInputLayout && ((TextInputLayout) v).getHint() != null) {
            out.append(indent).append('[').append(((TextInputLayout) v).getHint()).append(']').append('\n');
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(indent).append(((TextView) v).getText()).append('\n');
        }
        // HTML loaded into a WebView is printed as plain text, each of its lines at the current
        // indent.
        if (v instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL() != null) {
            // the host's web view draws nothing: its page's text is printed instead
            out.append(indent).append(android.text.Html.fromHtml(shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL().data, 0)
                    .toString().trim().replaceAll("\\s*\n\\s*", "\n" + indent)).append('\n');
        }
        // Children are printed in layout order, depth first.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent, out);
        }
    }
}
