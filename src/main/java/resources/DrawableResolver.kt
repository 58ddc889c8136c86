/*
 * Contract for turning a drawable resource id into a Drawable, which may be null.
 */
package resources

import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes

interface DrawableResolver {
    fun resolveDrawable(@DrawableRes resId: Int): Drawable?
}
