package resources

import androidx.annotation.ColorRes

/**
 * Lets callers look up colors without holding a Context.
 */
interface ColorResolver {
    fun resolveColor(@ColorRes resId: Int): Int

    // The same call under the name some callers use.
    fun getColor(@ColorRes resId: Int): Int = resolveColor(resId)
}
