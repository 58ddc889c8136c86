package tooltips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.drararo.streamline3admin.common.database.helptips.HelpTipsDatabase;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J76: the seeded help tips of a screen come back until the user dismisses them; a dismissed tip
 * (saved as shown, as the fragment's "Got it" does) is not offered again.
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

        TooltipItem tip = tips.get(0);
        tip.setShown(true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.updateHelpTip(tip, cont));

        assertEquals(0, tips(dao, "UserListFragment").size());
        assertEquals(5, tips(dao, "RequestFragments").size());
    }

    private static List<TooltipItem> tips(HelpTipsDao dao, String tag) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.getHelpTips(tag, cont));
    }
}
