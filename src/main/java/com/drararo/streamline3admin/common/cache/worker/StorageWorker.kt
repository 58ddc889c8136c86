/*
 * Runs as a WorkManager job that clears the shared AppCache only when the storage object held by
 * DashboardViewModel reports low space. It reports success whether or not anything was cleared.
 */
package com.drararo.streamline3admin.common.cache.worker

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import cache.AppCache
import logging.Logger
import passcode.DashboardViewModel

class StorageWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * Success is returned in both branches, and the "worker_result" value is the same either way,
     * so the output data alone cannot show whether the cache was actually cleared.
     */
    override fun doWork(): Result {
        Logger.d("DEBUG - Storage Check Triggered")

        //Check Storage and Clear Cache
        if (DashboardViewModel.storage.isStorageLow()) {
            Logger.d("DEBUG - Storage running Low - Clear Cache")

            //Clear Cache
            AppCache.cache.clear()
        }

        //Set worker succeeded message
        val outputData = Data.Builder().putString(
            "worker_result",
            "Storage Check Complete"
        ).build()

        //Build result
        return Result.success(outputData)
    }

    companion object

}
