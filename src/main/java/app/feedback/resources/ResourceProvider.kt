/*
 * Declares lookups of a dimension value and of a string by resource id.
 */
package app.feedback.resources

import androidx.annotation.DimenRes
import androidx.annotation.StringRes

interface ResourceProvider {
    fun getDimension(@DimenRes dimenRes: Int): Int
    fun getString(@StringRes stringRes: Int): String
}
