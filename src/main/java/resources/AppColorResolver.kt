/*
 * Implements ColorResolver through the application context, so callers need no Context; the
 * application instance must already exist.
 */
package resources

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.drararo.streamline3admin.Streamline3AdminApplication

class AppColorResolver: ColorResolver {
    override fun resolveColor(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(
                Streamline3AdminApplication.getInstance().applicationContext,
                resId
        )
    }

}
