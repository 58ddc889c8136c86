package screencapture.fullview

import android.os.Bundle

/**
 * The activity hosting the full-screen capture viewer: it asks for an email address, takes the
 * address from the email dialog, and closes with the updated captures state as its result.
 */
interface ScreenCaptureView {
    fun setQuery(value: String)

    fun showCaptureDialog()

    fun finishWithState(state: Bundle)
}
