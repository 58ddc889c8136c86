/*
 * Runs as a WorkManager worker that fetches one screen capture's metadata for a student and hands
 * its image URL to the system DownloadManager. doWork reads the ids and name from input data, and
 * loadScreenCapture makes a blocking API call. On success, saveScreenCapture enqueues the download
 * and stores a DownloadRequestEntry linking the returned download id to the bucket id and download
 * number. An unsuccessful response or a thrown error yields Result.failure. A successful response
 * with no body yields success without any download.
 */
package com.drararo.streamline3admin.features.students.screen.capture

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.db.DownloadRepository
import app.passcode.DateTimeUtils
import app.remote.NotificationsInteractor
import app.providers.ErrorMessageProvider
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapture
import com.drararo.streamline3admin.common.models.database.DownloadRequestEntry
import com.drararo.streamline3admin.edu.R
import logging.Logger

class ScreenCapturesWorkRequest(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    private val apiService: NotificationsInteractor = NotificationsInteractor()
    private val errorMessageProvider: ErrorMessageProvider = ErrorMessageProvider()

    override fun doWork(): Result {
        return try {
            // Missing keys fall back to defaults (-1 for the ints) and are passed on without any
            // check.
            val downloadNumber = inputData.getInt("download_number_extras", -1)
            val studentId = inputData.getInt("user_id_extras", -1)
            val studentFirstName = inputData.getString("student_first_name") ?: ""
            val screenCapturesId = inputData.getInt("screen_captures_extras", -1)
            loadScreenCapture(downloadNumber, studentId, studentFirstName, screenCapturesId)

        } catch (e: InterruptedException) {
            e.printStackTrace()
            Result.failure()
        }
    }

    @Throws(InterruptedException::class)
    private fun loadScreenCapture(downloadNumber: Int, studentId: Int, studentFirstName: String, screenCapturesId: Int) : Result {
        Logger.debug("DEBUG: loadScreenCapture() downloadNumber : %d", downloadNumber)
        return try {
            // The call runs synchronously, which suits a Worker because doWork already runs off
            // the main thread.
            val response = apiService.getScreenCapture(studentId, screenCapturesId).execute()
            if (response.isSuccessful) {
                saveScreenCapture(downloadNumber, studentFirstName, response.body())
                Result.success()
            } else {
                // A non-2xx response is turned into a message through ErrorMessageProvider before
                // the worker reports failure.
                val responseError = errorMessageProvider.getErrorMessage(response, true)
                reportError(responseError)
                Result.failure()
            }
        } catch (exception: Throwable) {
            reportException(exception)
            Result.failure()
        }
    }

    fun saveScreenCapture(downloadNumber: Int, studentFirstName: String, screenCapture: ServerUserScreenCapture?) {
        // A null body skips both the download and the database record.
        screenCapture?.let {
            val downloadId = enqueueDownload(downloadNumber, studentFirstName, it)
            // The bucket id is read here rather than in doWork and defaults to -1 when absent.
            val bucketId = inputData.getLong("bucket_id_extras", -1)
            val downloadRequestEntry = DownloadRequestEntry(downloadId, bucketId, downloadNumber, false)
            // The DownloadManager id is stored so the finished download can later be matched to
            // this bucket and download number.
            DownloadRepository().insertRequest(downloadRequestEntry)
        }
    }

    private fun enqueueDownload(downloadNumber: Int, studentFirstName: String, screenCapture: ServerUserScreenCapture): Long {
        val nameMiddle = applicationContext.getString(R.string.screen_captures_file_name_middle)
        // captured is treated as seconds and converted to milliseconds, so 1500 becomes 1,500,000
        // ms before being turned into a local date.
        val dateFromMillis = DateTimeUtils.fromMillisLocal(screenCapture.captured * 1000L)
        // The title is the first name, the resource middle text, the local date as yyyy-MM-dd, an
        // underscore and the raw captured seconds. The same text with ".jpg" becomes the file
        // name.
        var title = ("$studentFirstName$nameMiddle${dateFromMillis.toString("yyyy-MM-dd")}_${screenCapture.captured}")
        val fileName = "$title.jpg"
        Logger.debug("DEBUG: startDownloading() downloadNumber : %d, fileName : %s", downloadNumber, fileName)

        val downloadManager = applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadUrl = Uri.parse(screenCapture.url)
        // The request allows Wi-Fi and mobile networks, including metered and roaming connections.
        // The notification stays visible after completion, and the file is saved in the public
        // Downloads directory.
        val request = DownloadManager.Request(downloadUrl)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setTitle(title)
                .setDescription(applicationContext.getString(R.string.screen_captures_page_downloading))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)
        // enqueue returns the DownloadManager id that saveScreenCapture records.
        return downloadManager.enqueue(request)
    }

    fun reportError(message: String) {
    }

    fun reportException(throwable: Throwable) {
    }
}
