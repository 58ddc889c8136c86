package app.feedback.resources

import androidx.annotation.StringRes
import app.feedback.FeedbackApplication

/**
 * Every lookup goes through the application context on each call, and nothing is cached.
 */
class AppResourceProvider : ResourceProvider {

    override fun getDimenPixels(dimenRes: Int) =
        FeedbackApplication.getInstance().applicationContext.resources.getDimensionPixelSize(dimenRes)

    override fun getStringRes(@StringRes resId: Int): String =
        FeedbackApplication.getInstance().applicationContext.resources.getString(resId)

}
