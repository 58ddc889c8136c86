/*
 * Implements DrawableResolver by loading from the application context, so callers need no Context.
 * The result is nullable, like ContextCompat.getDrawable's.
 */
package resources

import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.drararo.streamline3admin.Streamline3AdminApplication

class AppDrawableResolver: DrawableResolver {
    override fun resolveDrawable(@DrawableRes resId: Int): Drawable? {
        return ContextCompat.getDrawable(
                Streamline3AdminApplication.getInstance().applicationContext,
                resId
        )
    }

}
