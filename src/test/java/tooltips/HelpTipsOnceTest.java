package tooltips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.preferences.AppPreferences;

import com.drararo.streamline3admin.common.database.helptips.HelpTipsDatabase;
import com.drararo.streamline3admin.common.models.api.AccessPermissions;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.students.StandInSession;
import com.drararo.streamline3admin.features.users.UsersActivity;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J76: the seeded help tips of a screen come back until the user dismisses them; the users screen
 * shows its tip, and once its "Got it" is tapped the tip is saved as shown and not offered again.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTipsOnceTest {

    @Test
    public void aDismissedTipIsNotShownAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HelpTipsDao dao = HelpTipsDatabase.Companion.getDatabase(context, GlobalScope.INSTANCE).getDao();

        // the seed rows are written on a background coroutine when the file is first created
        List<TooltipItem> tips = tips(dao, "UserListFragment");
        for (int i = 0; i < 50 && tips.isEmpty(); i++) {
            Thread.sleep(100);
            tips = tips(dao, "UserListFragment");
        }
        assertEquals(1, tips.size());
        assertEquals("addNewUserCard", tips.get(0).getViewIdName());
        assertFalse(tips.get(0).getShown());

        // signed in as an admin allowed to create users, the users screen (its list from the
        // stand-in server) shows its tip on the add-user button
        AccessPermissions permissions = new AccessPermissions();
        permissions.setAllowUserCreation(true);
        new AppPreferences().setAccessPermissions(permissions);
        new AppPreferences().setCurrentUser("admin", 1, "Riverside Primary");
        StandInSession session = new StandInSession();
        session.start();
        try {
            Robolectric.setupActivity(UsersActivity.class);
            PopupWindow tip = lastPopupAfterFiveSeconds();
            assertTrue(tip.isShowing());
            assertEquals("Add User", ((TextView) tip.getContentView().findViewById(R.id.tv_tooltip_title)).getText().toString());

            // Got it saves the tip as shown, and the screen opened again shows none
            tip.getContentView().findViewById(R.id.btn_got_it).performClick();
            for (int i = 0; i < 50 && !tips(dao, "UserListFragment").isEmpty(); i++) {
                Thread.sleep(100);
            }
            assertEquals(0, tips(dao, "UserListFragment").size());
            Robolectric.setupActivity(UsersActivity.class);
            assertFalse(lastPopupAfterFiveSeconds().isShowing());
        } finally {
            session.stop();
        }
        assertEquals(5, tips(dao, "RequestFragments").size());
    }

    /** Lets five seconds pass (the tip waits two, reading the database between) and gives the last popup shown. */
    private static PopupWindow lastPopupAfterFiveSeconds() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static List<TooltipItem> tips(HelpTipsDao dao, String tag) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getHelpTips(tag, cont));
    }
}
