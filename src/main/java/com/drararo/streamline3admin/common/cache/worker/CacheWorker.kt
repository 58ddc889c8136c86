/*
 * Runs as a WorkManager job that empties the shared AppCache every time it runs and reports
 * success with a "worker_result" message in its output data.
 */
package com.drararo.streamline3admin.common.cache.worker

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import cache.AppCache
import logging.Logger

class CacheWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * This method has no failure path. Its only effects are the cleared cache and the fixed output
     * string, which callers read from the work result under the worker_result key.
     */
    override fun doWork(): Result {
        Logger.d("DEBUG - Cache Worker Triggered - Clear Cache")

        //Clear Cache
        AppCache.cache.clear()

        //Set worker succeeded message
        val outputData = Data.Builder().putString(
            "worker_result",
            "Clear Cache Complete"
        ).build()

        //Build result
        return Result.success(outputData)
    }


    companion object

}
