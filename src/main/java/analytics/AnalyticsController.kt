package analytics

import android.app.Activity

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.drararo.streamline3admin.Streamline3AdminApplication
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's events to Firebase Analytics.
 */
class AnalyticsController {
    private val analytics: FirebaseAnalytics get() = Streamline3AdminApplication.getInstance().analytics

    /**
     * One event named after the screen or feature, with what was done as its "action", e.g.
     * ("Dashboard", "View_StudentList").
     */
    fun trackEvent(category: String, action: String) {
        analytics.logEvent(category, bundleOf("action" to action))
    }

    fun logEvent(category: String, action: String) {
        trackEvent(category, action)
    }

    /**
     * A screen view named after the fragment, shown in the given activity.
     */
    fun trackScreen(activity: Activity, fragment: Fragment) {
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to fragment.javaClass.simpleName,
                FirebaseAnalytics.Param.SCREEN_CLASS to activity.javaClass.simpleName))
    }
}
