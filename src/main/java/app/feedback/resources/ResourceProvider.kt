package app.feedback.resources

import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/**
 * Resolves dimension and string resource ids to their values.
 */
interface ResourceProvider {
    fun getDimenPixels(@DimenRes dimenRes: Int): Int
    fun getStringRes(@StringRes stringRes: Int): String
}
