/*
 * Implements ResourceProvider by reading dimensions as pixel sizes, and strings, from the
 * resources of the application context, which is fetched from the application instance on every
 * call.
 */
package app.feedback.resources

import androidx.annotation.StringRes
import com.drararo.streamline3admin.Streamline3AdminApplication as FeedbackApplication

class AppResourceProvider : ResourceProvider {

    override fun getDimension(dimenRes: Int) =
        FeedbackApplication.getInstance().applicationContext.resources.getDimensionPixelSize(dimenRes)

    override fun getString(@StringRes resId: Int): String =
        FeedbackApplication.getInstance().applicationContext.resources.getString(resId)

}
