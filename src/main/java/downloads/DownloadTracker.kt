package downloads

import com.google.android.material.snackbar.Snackbar

/**
 * The screen capture download batch in progress: how many captures were requested and the
 * snackbar that reports it. The captures screen records both when it queues a batch; the
 * download-complete receiver compares the downloaded count with requestedCount() and, once all
 * are in, dismisses the snackbar and resets the tracker.
 */
object DownloadTracker {

    private var requested = 0

    private var snackbar: Snackbar? = null

    fun requestedCount(): Int = requested

    fun setDownloadCount(count: Int) {
        requested = count
    }

    fun currentSnackbar(): Snackbar? = snackbar

    fun setLastBar(bar: Snackbar?) {
        snackbar = bar
    }

    /**
     * Dismisses the snackbar of the last batch, if one is showing.
     */
    fun dismiss() {
        snackbar?.dismiss()
    }

    fun reset() {
        requested = 0
        snackbar = null
    }
}
