/*
 * Contract for reading app resources by id without a Context, implemented by AppResourceAccessor.
 * The aliases at the end delegate to the core methods, so an implementation only supplies those.
 */
package resources

import android.content.res.Resources

import androidx.annotation.ArrayRes
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface ResourceAccessor {
    fun getDimension(@DimenRes resId: Int): Int
    fun getString(@StringRes resId: Int): String
    fun getStringArray(@ArrayRes resId: Int): Array<String>
    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String
    /**
     * For Java callers the annotation declares the checked exception; Kotlin callers are not
     * forced to catch it.
     */
    @Throws(Resources.NotFoundException::class)
    fun getIntArray(@ArrayRes resId: Int): IntArray
    /**
     * The array's entries are "key|value" strings, split at the first bar into map entries.
     */
    @Throws(Resources.NotFoundException::class)
    fun getStringMap(@ArrayRes resId: Int): HashMap<String, String>
    fun getQuantityString(@PluralsRes id: Int, count: Int, vararg formatArgs: Any?): String
    fun getInteger(@IntegerRes id: Int): Int

    // The same calls under the names some callers use.
    fun getString2(@StringRes resId: Int): String = getString(resId)
    fun getStringArray2(@ArrayRes resId: Int): Array<String> = getStringArray(resId)
    /**
     * The spread operator passes formatArgs on as separate arguments; without it, the whole array
     * would fill a single placeholder.
     */
    fun getQuantityString2(@PluralsRes id: Int, count: Int, vararg formatArgs: Any?): String = getQuantityString(id, count, *formatArgs)
    fun getPlural(@PluralsRes id: Int, count: Int, vararg formatArgs: Any?): String = getQuantityString(id, count, *formatArgs)
    fun getInteger2(@IntegerRes id: Int): Int = getInteger(id)
}
