/*
 * Checks that starting the application registers it as the shared instance, leaves connectivity
 * job 1001 pending in JobScheduler, and enqueues the two periodic work requests it keeps in its
 * fields under their unique names. Each request is found by unique name and matched by id to the
 * field, so a request that is built but never enqueued fails here.
 */
package com.drararo.streamline3admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.job.JobScheduler;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J01: the manifest's application starts whole and schedules the app's background work. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void onCreateSchedulesTheConnectivityJobAndBothWorkers() throws Exception {
        Streamline3AdminApplication app = (Streamline3AdminApplication) RuntimeEnvironment.getApplication();
        assertSame(app, Streamline3AdminApplication.getInstance());
        // getPendingJob returns null for an id nothing scheduled, and then assertNotNull fails.
        assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(1001));

        WorkManager workManager = WorkManager.getInstance(app);
        // The 5 s timeout makes get throw TimeoutException instead of hanging when WorkManager
        // never answers, and get(0) needs at least one entry under the name.
        List<WorkInfo> cache = workManager.getWorkInfosForUniqueWork("cache_worker_tag").get(5, TimeUnit.SECONDS);
        List<WorkInfo> storage = workManager.getWorkInfosForUniqueWork("storage_worker_tag").get(5, TimeUnit.SECONDS);
        assertEquals(app.cacheWorkRequest.getId(), cache.get(0).getId());
        // A scheduled periodic request stays unfinished between runs; a cancelled or failed one
        // would count as finished.
        assertFalse(cache.get(0).getState().isFinished());
        // intervalDuration is in milliseconds: 12 hours is 43,200,000 ms here, and the 1 hour
        // below is 3,600,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(12), app.cacheWorkRequest.getWorkSpec().intervalDuration);
        assertEquals(app.storageWorkRequest.getId(), storage.get(0).getId());
        assertFalse(storage.get(0).getState().isFinished());
        assertEquals(TimeUnit.HOURS.toMillis(1), app.storageWorkRequest.getWorkSpec().intervalDuration);
    }
}
