package com.drararo.streamline3admin;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

/**
 * The manifest's application as Robolectric hosts it (robolectric.properties). On a device
 * androidx.startup's content provider starts WorkManager before Application.onCreate; Robolectric
 * installs no provider first, and WorkManager's instance is static, so every test's application
 * gets a new WorkManager here (an in-memory database, its tasks run in the calling thread), as
 * androidx.work's own test helper does. Then the application's onCreate runs unchanged.
 */
public class TestStreamline3AdminApplication extends Streamline3AdminApplication {

    @Override public void onCreate() {
        Configuration configuration = new Configuration.Builder().setExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(this, configuration,
                new WorkManagerTaskExecutor(Runnable::run), true));
        super.onCreate();
    }
}
