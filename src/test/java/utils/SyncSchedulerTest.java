/*
 * Checks that SyncScheduler.schedule registers job 1001 with the host JobScheduler: any network,
 * persisted across reboot. The job's service is then loaded by its class name and started through
 * Robolectric, and onStartJob must return true. The base-URL property points at a StandInServer
 * for the duration of the test.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * J73: what SyncScheduler schedules at launch (the connectivity job) is pending with the host's
 * JobScheduler and runs when the host fires it.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncSchedulerTest {

    private final StandInServer server = new StandInServer();

    @Before
    public void start() throws Exception {
        System.setProperty("saa.base.url", "http://127.0.0.1:" + server.start(0) + "/api/mobile/admin/");
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("saa.base.url");
    }

    @Test
    public void theScheduledJobRunsWhenFired() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Cancels all jobs first so that a job left by an earlier test cannot satisfy the lookup.
        scheduler.cancelAll();

        new SyncScheduler(context).schedule();

        // 1001 is the id the scheduler is expected to use.
        JobInfo job = scheduler.getPendingJob(1001);
        assertNotNull(job);
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        assertTrue(job.isPersisted());

        @SuppressWarnings("unchecked")
        Class<? extends JobService> service = (Class<? extends JobService>) Class.forName(job.getService().getClassName());
        // By the JobService contract, true means the work goes on after onStartJob returns; the
        // job parameters are passed as null.
        assertTrue(Robolectric.setupService(service).onStartJob(null));
    }
}
