/*
 * Exposes two observable streams for a pending-requests badge: the badge text, and the access
 * permissions paired with the website, media and app pending counts. initialize must run first,
 * because it creates the preferences and resource accessors that the other methods read through
 * lateinit fields. updateBadgeFromPreferences reads the saved permissions and counts and hands
 * them to publishPendingRequests. updateBadge turns one total into text and shows it only when the
 * saved permissions grant some request access.
 */
package app.students.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.passcode.asLiveData
import app.preferences.AppPreferences
import resources.AppResourceAccessor
import resources.ResourceAccessor
import app.viewmodel.BaseViewModel
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.StudentsModelState

class PendingRequestsViewModel(state: SavedStateHandle) :
    BaseViewModel<StudentsModelState>(state) {
    fun resetState() {}

    protected lateinit var sharedPreferencesContainer: AppPreferences
    protected lateinit var resources: ResourceAccessor
    private val badgeText = MutableLiveData<String?>()


    /**
     * Holds the last published permissions together with the counts in website, media, app order,
     * and stays unset until a publish call.
     */
    private val pendingRequestsState =
        MutableLiveData<Pair<AccessPermissionsModelState?, Triple<Int?, Int?, Int?>?>?>()

    val badgeTextLiveData = badgeText.asLiveData()
    val pendingRequestsStateLiveData = pendingRequestsState.asLiveData()

    override fun initialize() {
        sharedPreferencesContainer = AppPreferences()
        resources = AppResourceAccessor()

    }

    fun clearBadge() {
        badgeText.setValue("")
    }

    /**
     * Publishes nothing when no permissions are saved or none grants request access, so observers
     * keep the previous value.
     */
    fun updateBadgeFromPreferences() {
        val accessPermissions: AccessPermissionsModelState? =
            sharedPreferencesContainer.accessPermissionsModelState
        if ((accessPermissions != null) && accessPermissions.isAnyRequestsAccessGranted()) {
            val pendingWebsiteRequestsCount: Int =
                sharedPreferencesContainer.pendingWebsiteRequestsCount
            val pendingMediaRequestsCount: Int =
                sharedPreferencesContainer.pendingMediaRequestsCount
            val pendingAppRequestsCount: Int =
                sharedPreferencesContainer.pendingAppRequestsCount
            publishPendingRequests(
                pendingWebsiteRequestsCount, pendingMediaRequestsCount,
                pendingAppRequestsCount, accessPermissions
            )
        }
    }

    fun setBadgeText(value: String) {
        badgeText.setValue(value)
    }

    /**
     * Zero clears the badge without checking permissions. Otherwise 5 gives "5", 999 gives "999",
     * and 1000 or more gives the fixed limit string, and the saved permissions then decide between
     * showing that text and clearing.
     */
    fun updateBadge(pendingRequestsCount: Int) {
        val badgeText: String
        if (pendingRequestsCount == 0) {
            clearBadge()
        } else {
            if (pendingRequestsCount >= 1000) {
                badgeText =
                    resources.getString(R.string.pending_requests_popup_badge_limit)
            } else {
                badgeText = Integer.toString(pendingRequestsCount)
            }

            val accessPermissions: AccessPermissionsModelState? =
                sharedPreferencesContainer.accessPermissionsModelState
            if ((accessPermissions != null) && accessPermissions.isAnyRequestsAccessGranted()) {
                setBadgeText(badgeText)
            } else {
                clearBadge()
            }
        }
    }

    /**
     * Replaces the whole pair on each call, so callers must pass the counts in website, media, app
     * order.
     */
    fun publishPendingRequests(
        websiteRequestsCount: Int, mediaRequestsCount: Int, appRequestsCount: Int,
        accessPermissions: AccessPermissionsModelState
    ) {
        pendingRequestsState.setValue(
            accessPermissions to Triple(
                websiteRequestsCount, mediaRequestsCount,
                appRequestsCount
            )
        )
    }

}
