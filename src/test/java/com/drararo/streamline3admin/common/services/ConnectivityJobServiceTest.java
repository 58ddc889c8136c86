package com.drararo.streamline3admin.common.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import com.drararo.streamline3admin.common.database.LogEntriesDatabase;
import com.drararo.streamline3admin.common.models.api.LogEntry;

import app.passcode.ConnectivityJobScheduler;
import app.remote.LogApiServiceFactory;
import app.remote.SaaApiServiceFactory;


import app.remote.LogUploader;

import com.drararo.streamline3admin.features.students.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * J69: the connectivity job (id 1001) pings the API base URL and, when the server answers, sends
 * the stored logs and clears them, then tells the system it is done. A failed upload keeps them, and
 * an entry stored while an upload runs stays for the next.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityJobServiceTest {

    private final StandInSession session = new StandInSession();
    private String baseUrl;

    @Before
    public void start() throws Exception {
        // the log API takes entries from a signed-in user only
        session.start();
        baseUrl = System.getProperty("saa.base.url");
        LogApiServiceFactory.reset();
    }

    @After
    public void stop() {
        session.stop();
        SaaApiServiceFactory.reset();
        LogApiServiceFactory.reset();
    }

    @Test
    public void theJobSendsAndClearsTheStoredLogs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // the application schedules the job at start
        JobInfo job = shadowOf(scheduler).getPendingJob(1001);
        if (job == null) {
            ConnectivityJobScheduler.scheduleConnectivityJob(context);
            job = scheduler.getPendingJob(1001);
        }
        assertEquals(ConnectivityJobService.class.getName(), job.getService().getClassName());

        store("ERROR");
        // the host fires the job
        ConnectivityJobService service = Robolectric.setupService(ConnectivityJobService.class);
        assertTrue(service.onStartJob(null));

        assertEquals(0, waitForCount("ERROR", 0));
        // the job said it runs on, so it tells the system when it is done
        for (int i = 0; i < 50 && !shadowOf(service).getIsJobFinished(); i++) {
            Thread.sleep(100);
        }
        assertTrue(shadowOf(service).getIsJobFinished());
    }

    @Test
    public void aServerThatDoesNotAnswerLeavesTheMainThreadFree() throws Exception {
        // a server whose backlog is full: a connect to it waits for the ping's 40 s timeout
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Socket[] queued = new Socket[3];
        for (int i = 0; i < queued.length; i++) {
            queued[i] = new Socket();
            try {
                queued[i].connect(silent.getLocalSocketAddress(), 300);
            } catch (java.io.IOException full) {
                // the backlog is full
            }
        }
        System.setProperty("saa.base.url", "http://127.0.0.1:" + silent.getLocalPort() + "/api/mobile/admin/");

        long started = System.currentTimeMillis();
        assertTrue(Robolectric.setupService(ConnectivityJobService.class).onStartJob(null));
        assertTrue(System.currentTimeMillis() - started < 5000);

        // a closed server refuses the next try, and the job logs that the server is not reached
        for (Socket socket : queued) {
            socket.close();
        }
        silent.close();
        assertEquals(1, waitForCount("INFO", 1));
    }

    @Test
    public void aFailedUploadKeepsTheLogs() throws Exception {
        // a base URL the server has no log API under: every upload answers 404
        System.setProperty("saa.base.url", baseUrl.replace("/api/mobile/admin/", "/nothing/here/"));
        LogApiServiceFactory.reset();
        store("WARN");

        new LogUploader(RuntimeEnvironment.getApplication()).upload("WARN");

        Thread.sleep(1500);
        assertEquals(1, waitForCount("WARN", 1));
    }

    @Test
    public void anEntryStoredWhileTheUploadRunsIsKept() throws Exception {
        store("DEBUG");
        // the upload builds its request after it read the stored entries: a new one arrives then
        AtomicBoolean storedMeanwhile = new AtomicBoolean();
        Function0<String> signedIn = SaaApiServiceFactory.tokenSource;
        SaaApiServiceFactory.tokenSource = () -> {
            LogEntriesDatabase.getInstance(RuntimeEnvironment.getApplication()).getLogEntryDao()
                    .insert(new LogEntry("stored meanwhile", new String[]{"test"}, "DEBUG"));
            storedMeanwhile.set(true);
            return signedIn.invoke();
        };
        LogApiServiceFactory.reset();

        new LogUploader(RuntimeEnvironment.getApplication()).upload("DEBUG");

        for (int i = 0; i < 50 && !storedMeanwhile.get(); i++) {
            Thread.sleep(100);
        }
        assertEquals(1, waitForCount("DEBUG", 1));
    }

    private static void store(String level) throws Exception {
        Thread t = new Thread(() -> LogEntriesDatabase.getInstance(RuntimeEnvironment.getApplication())
                .getLogEntryDao().insert(new LogEntry("stored " + level, new String[]{"test"}, level)));
        t.start();
        t.join();
    }

    /** Waits up to 5 s for the count of stored entries of a level to reach the expected value. */
    private static int waitForCount(String level, int expected) throws Exception {
        int count = -1;
        for (int i = 0; i < 50; i++) {
            final int[] found = new int[1];
            Thread t = new Thread(() -> found[0] = LogEntriesDatabase.getInstance(RuntimeEnvironment.getApplication())
                    .getLogEntryDao().findByType(level).size());
            t.start();
            t.join();
            count = found[0];
            if (count == expected) {
                break;
            }
            Thread.sleep(100);
        }
        return count;
    }
}
