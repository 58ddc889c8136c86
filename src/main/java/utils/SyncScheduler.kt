package utils

import android.content.Context
import app.passcode.ConnectivityJobScheduler

/**
 * Schedules the app's background sync: the connectivity job (id 1001), which flushes the stored
 * logs once the server answers. Nothing is scheduled while that job is still pending.
 */
class SyncScheduler(private val context: Context) {

    fun schedule() {
        ConnectivityJobScheduler.scheduleConnectivityJob(context)
    }
}
