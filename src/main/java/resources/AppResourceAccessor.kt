/*
 * Implements ResourceAccessor by reading each value from the application context's resources, so
 * callers need no Context of their own.
 */
package resources

import android.content.res.Resources

import androidx.annotation.ArrayRes
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

import com.drararo.streamline3admin.Streamline3AdminApplication

class AppResourceAccessor: ResourceAccessor {
    override fun getDimension(@DimenRes resId: Int): Int {
        // Converts to whole pixels for the current density, e.g. 1.5dp at density 2 gives 3.
        return Streamline3AdminApplication.getInstance().applicationContext.resources.getDimensionPixelSize(resId)
    }

    override fun getString(@StringRes resId: Int): String {
        return Streamline3AdminApplication.getInstance().applicationContext.resources.getString(resId)
    }

    override fun getStringArray(@ArrayRes resId: Int): Array<String> {
        return Streamline3AdminApplication.getInstance().applicationContext.resources.getStringArray(resId)
    }

    override fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return Streamline3AdminApplication.getInstance().applicationContext.resources.getString(resId, *formatArgs)
    }

    @Throws(Resources.NotFoundException::class)
    override fun getIntArray(@ArrayRes resId: Int): IntArray {
        // Reads the array as references, so each entry yields the resource id it points to.
        val typedArray = Streamline3AdminApplication.getInstance().applicationContext.resources.obtainTypedArray(resId)
        val ids = IntArray(typedArray.length())

        for (i in ids.indices)
            // An entry that is not a resource reference yields 0.
            ids[i] = typedArray.getResourceId(i, 0)

        // Must come after all reads, since a recycled TypedArray may not be used again.
        typedArray.recycle()
        return ids
    }

    @Throws(Resources.NotFoundException::class)
    override fun getStringMap(@ArrayRes resId: Int): HashMap<String, String> {
        val map = HashMap<String, String>()

        for (keyVal in Streamline3AdminApplication.getInstance().applicationContext.resources.getStringArray(
                resId)) {
            // Splits at the first bar only, so "a|b|c" maps "a" to "b|c". Each entry must contain
            // a bar, or tokens[1] throws. With duplicate keys, the later entry wins.
            val tokens = Regex("\\|").split(keyVal, 2).toTypedArray()
            map[tokens[0]] = tokens[1]
        }

        return map
    }

    override fun getQuantityString(@PluralsRes resId: Int, count: Int, vararg formatArgs: Any?): String {
        // count picks the plural form and formatArgs fill its placeholders; with count 1 and an
        // English "one" form, that form is used.
        return Streamline3AdminApplication.getInstance().applicationContext.resources.getQuantityString(resId, count, *formatArgs)
    }

    override fun getInteger(@IntegerRes resId: Int): Int {
        return Streamline3AdminApplication.getInstance().applicationContext.resources.getInteger(
                resId)
    }

}
