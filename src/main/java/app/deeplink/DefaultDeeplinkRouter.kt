/*
 * Handles allowed https deeplinks. Paths containing report_view.php are deferred until sign-in and
 * then fetched, and any other path gets a toast. A fetched action view_screen_captures opens
 * ScreenCapturesActivity for the response's serverUserId.
 */
package app.deeplink

import android.app.Activity
import android.net.Uri
import com.drararo.streamline3admin.common.models.api.UserActionResponse
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.screen.capture.ScreenCapturesActivity

open class DefaultDeeplinkRouter(private val activity: Activity): BaseDeeplinkRouter(activity) {
    override fun handleWebDeeplink(uri: Uri) {
        val path = UriComponents.getPath(uri)
        if (path.contains("report_view.php")) {
            deferUntilSignedIn(path = path, uri = uri)
        } else {
            showToast(resources.getString(R.string.deeplink_not_recognised))
        }
    }

    override fun handleResponseAction(response: UserActionResponse?) {
        if (response != null) {
            when(response.action) {
                "view_screen_captures" -> ScreenCapturesActivity.launchById(activity, response.serverUserId)
                else -> showToast(resources.getString(R.string.deeplink_action_not_recognised))
            }
        }
    }
}
