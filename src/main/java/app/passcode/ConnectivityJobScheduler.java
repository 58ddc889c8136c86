/*
 * Keeps one persisted background job, with ID 1001, queued to run ConnectivityJobService once any
 * network is available. scheduleConnectivityJob first checks for a pending job with that ID. On
 * Android 7 and later it looks the job up directly; on older versions it uses the full scan in
 * hasPendingConnectivityJob. It schedules a job only when none is found.
 */
package app.passcode;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.drararo.streamline3admin.common.services.ConnectivityJobService;

public class ConnectivityJobScheduler {

    public static boolean hasPendingConnectivityJob(Context context) {
        final JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            for (JobInfo jobInfo : scheduler.getAllPendingJobs()) {
                // This ID must match the one used to build the job in scheduleConnectivityJob, or
                // a job already queued would go unnoticed.
                if (jobInfo.getId() == 1001) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void scheduleConnectivityJob(final Context context) {
        final JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        boolean hasPendingJob;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7 or greater, supported API to find a pending job by ID
            final JobInfo jobInfo = scheduler != null ? scheduler.getPendingJob(1001) : null;
            hasPendingJob = jobInfo != null;
        } else {
            hasPendingJob = hasPendingConnectivityJob(context);
        }
        // Skipping when a job is pending matters, because scheduling with an existing ID replaces
        // the job already queued.
        if (!hasPendingJob) {
            final ComponentName serviceName = new ComponentName(context, ConnectivityJobService.class);
            // The job waits at least 1000 ms, needs any kind of network connection, and is
            // persisted across device reboots.
            final JobInfo job = new JobInfo.Builder(1001, serviceName)
                    .setMinimumLatency(1000L)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPersisted(true)
                    .build();

            if (scheduler != null) {
                scheduler.schedule(job);
            }
        }
    }

}
