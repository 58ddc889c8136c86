/*
 * A scheduled job that checks whether the API server can be reached and records the outcome
 * through LogReporter. onStartJob hands the work to a background thread, which first asks
 * ConnectivityManager for an active network. Only if one is connected or connecting does it open a
 * connection to the API base URL on a further thread and wait for it. A reachable server clears
 * the stored logs; otherwise an informational entry tagged network is logged. The job then reports
 * itself finished without requesting a reschedule.
 */
package com.drararo.streamline3admin.common.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.edu.R;

import resources.AppResourceAccessor;

import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicBoolean;

import app.db.LogReporter;
import app.remote.SaaApiServiceFactory;

public class ConnectivityJobService extends JobService {

    /**
     * Returns false at once when no network is up; otherwise it returns the ping result, run on
     * its own thread and joined, so this call blocks its caller until the ping ends.
     */
    private boolean isServerReachable(Context context) {
        boolean result;

        if (!isNetworkConnected(context)) {
            result = false;
        } else {
            // Carries the ping result back from the worker thread; it starts false, so an
            // interrupted join reads false unless the ping had already finished.
            final AtomicBoolean reachable = new AtomicBoolean();
            // The ping goes to the app's API base URL, the setting saa.base.url.
            String settingsUrl = SaaApiServiceFactory.baseUrl();

            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // 40000 ms bounds only the connect phase, since no read timeout is set and
                    // nothing is read.
                    boolean result = pingUrl(settingsUrl, 40000);
                    reachable.set(result);
                }
            });
            thread.start();

            try {
                thread.join();
            } catch (InterruptedException e) {
                // ignored
            }

            result = reachable.get();
        }
        return result;
    }

    private boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network, and that counts as
        // not connected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null
                && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * The server counts as reachable once connect() succeeds; any exception, such as a malformed
     * URL or a timeout, gives false. No status code is read, so any HTTP reply counts as
     * reachable.
     */
    private boolean pingUrl(String address, int timeout) {
        boolean result = false;
        try {
            URL url = new URL(address);
            URLConnection connection = url.openConnection();
            connection.setConnectTimeout(timeout);
            connection.connect();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        // onStartJob runs on the main thread, and the check waits up to 40 s for the ping. The job
        // stays running until that thread calls jobFinished.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Context context = Streamline3AdminApplication.getInstance().getApplicationContext();
                boolean serverReachable = isServerReachable(context);

                LogReporter logger = new LogReporter();
                if (serverReachable) {
                    // Logs are cleared only after a successful connection; when the check fails,
                    // they are kept and an entry is added instead.
                    logger.clearLogs();
                } else {
                    String logMessage = new AppResourceAccessor().getString(R.string.logging_not_fully_connected);
                    logger.logInfo(logMessage, new String[]{"network"});
                }
                // false means no reschedule is requested, whichever branch ran above.
                jobFinished(jobParameters, false);
            }
        }).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks the system to reschedule the job if it is stopped before
        // jobFinished; this code does not interrupt the worker thread, which keeps running.
        return true;
    }
}
