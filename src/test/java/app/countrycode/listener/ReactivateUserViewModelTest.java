/*
 * Opens the reactivate screen for user id 6, with the base class UsersServerTest supplying app. It
 * finds the user's full name in the view tree, clicks the reactivate label and reads the
 * activity's result.
 */
package app.countrycode.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.users.UsersServerTest;

import com.drararo.streamline3admin.features.users.reactivate.ReactivateUserActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** J48 the reactivate screen shows the deactivated user and hands the id and name on to the users list, which sends the action. */
public class ReactivateUserViewModelTest extends UsersServerTest {

    @Test
    public void reactivateShowsTheUserAndHandsItOn() {
        Intent intent = new Intent(app, ReactivateUserActivity.class).putExtra("user_id_extra", 6);
        ReactivateUserActivity activity = Robolectric.buildActivity(ReactivateUserActivity.class, intent).setup().get();
        // Idling the main looper runs the work posted during setup, so the name is on screen
        // before the tree is searched.
        ShadowLooper.idleMainLooper();
        View screen = activity.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case.
        // Exactly one view must hold the name.
        screen.findViewsWithText(found, "Fay Okafor", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        found.clear();
        screen.findViewsWithText(found, "Reactivate user", View.FIND_VIEWS_WITH_TEXT);
        // The label can match more than one view; the last one found in tree order is the one
        // clicked.
        found.get(found.size() - 1).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The result carries an action name, the id and the full name for the users list to act
        // on.
        assertEquals("reactivate", result.getStringExtra("message_extra"));
        assertEquals(6, result.getIntExtra("user_id_extra", 0));
        assertEquals("Fay Okafor", result.getStringExtra("user_full_name_extra"));
    }
}
