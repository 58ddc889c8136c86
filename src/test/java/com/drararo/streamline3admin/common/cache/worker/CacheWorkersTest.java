package com.drararo.streamline3admin.common.cache.worker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * J71 and J72: the periodic workers the application enqueues clear the app's cache directory
 * when WorkManager runs them (every 12 hours; hourly when storage is low).
 */
@RunWith(RobolectricTestRunner.class)
public class CacheWorkersTest {

    @Test
    public void theCacheWorkerClearsTheCache() throws Exception {
        File cached = cachedFile();
        enqueue(CacheWorker.class, 12, "cache_worker_tag");
        assertTrue(gone(cached));
    }

    @Test
    public void theStorageWorkerClearsTheCacheWhenStorageIsLow() throws Exception {
        // 5 of 100 blocks free: less than a tenth
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 5, 5);
        File cached = cachedFile();
        enqueue(StorageWorker.class, 1, "storage_worker_tag");
        assertTrue(gone(cached));
    }

    @Test
    public void theStorageWorkerKeepsTheCacheWhenStorageIsPlenty() throws Exception {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 50, 50);
        // the application's own cache job, enqueued at start, would clear the cache on its first run
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelUniqueWork("cache_worker_tag").getResult().get();
        File cached = cachedFile();
        enqueue(StorageWorker.class, 1, "storage_worker_tag");
        Thread.sleep(1500);
        assertFalse(gone(cached));
    }

    private static File cachedFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "thumb.jpg");
        assertTrue(file.createNewFile() || file.exists());
        return file;
    }

    /** As the application does at start: unique periodic work, replaced on each launch. */
    private static void enqueue(Class<? extends androidx.work.ListenableWorker> worker, long hours, String name) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(worker, hours, TimeUnit.HOURS).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.REPLACE, request).getResult().get();
    }

    /** Waits up to 5 s for WorkManager to run the worker. */
    private static boolean gone(File file) throws Exception {
        for (int i = 0; i < 50 && file.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return !file.exists();
    }
}
