package resources

import androidx.annotation.ColorRes

/**
 * Lets callers look up colors without holding a Context.
 */
interface ColorResolver {
    fun resolveColor(@ColorRes resId: Int): Int
}
