package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drararo.streamline3admin.common.database.LogEntriesDatabase;
import com.drararo.streamline3admin.common.models.api.LogEntry;

import app.remote.LogApiServiceFactory;
import app.remote.SaaApiServiceFactory;



import java.util.List;

import com.drararo.streamline3admin.features.students.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * J70: a reported error is stored with the device and app details and sent to the log API by
 * level; once the server took it, it is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class LogReporterTest {

    private final StandInSession session = new StandInSession();
    private String baseUrl;

    @Before
    public void start() throws Exception {
        // the log API takes entries from a signed-in user only
        session.start();
        baseUrl = System.getProperty("saa.base.url");
    }

    @After
    public void stop() {
        session.stop();
        SaaApiServiceFactory.reset();
        LogApiServiceFactory.reset();
    }

    @Test
    public void anErrorIsStoredThenSentByLevel() throws Exception {
        // first no log API answers: the entry stays stored
        System.setProperty("saa.base.url", baseUrl.replace("/api/mobile/admin/", "/nothing/here/"));
        LogApiServiceFactory.reset();
        offMain(() -> new LogReporter().logError("disk full", new String[]{"storage"}));
        Thread.sleep(1000);
        List<LogEntry> stored = errors();
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).message.endsWith("disk full"));
        assertEquals("storage", stored.get(0).tags[0]);

        // with the log API reachable the next report sends both
        System.setProperty("saa.base.url", baseUrl);
        LogApiServiceFactory.reset();
        offMain(() -> new LogReporter().logError("disk still full", null));
        for (int i = 0; i < 50 && !errors().isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(0, errors().size());
    }

    private static List<LogEntry> errors() throws Exception {
        final Object[] found = new Object[1];
        offMain(() -> found[0] = LogEntriesDatabase.getInstance(RuntimeEnvironment.getApplication())
                .getLogEntryDao().findByType("ERROR"));
        @SuppressWarnings("unchecked") List<LogEntry> list = (List<LogEntry>) found[0];
        return list;
    }

    /** Database work must not run on the main thread. */
    private static void offMain(Runnable work) throws Exception {
        Thread t = new Thread(work);
        t.start();
        t.join();
    }
}
