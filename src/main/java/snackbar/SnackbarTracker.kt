package snackbar

import com.google.android.material.snackbar.Snackbar

/**
 * Keeps the capture screens' last snackbar, so a download batch can lengthen or dismiss it, and the
 * number of captures in the batch being downloaded.
 */
class SnackbarTracker private constructor() {

    private var lastBar: Snackbar? = null

    var downloadCount: Int = 0
        private set

    fun setLastBar(bar: Snackbar?) {
        lastBar = bar
    }

    fun currentBar(): Snackbar? = lastBar

    fun dismiss() {
        lastBar?.dismiss()
        lastBar = null
    }

    fun setDownloadCount(count: Int) {
        downloadCount = count
    }

    companion object {
        val instance = SnackbarTracker()
    }
}
