/*
 * Totals the pending access requests kept in the preferences, or gives zero when no access
 * permissions model state is stored. The three per-category counts are read only when that state
 * exists, and the state combines them.
 */
package app.passcode;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;

import app.preferences.AppPreferences;

public final class AccessPendingCounter {

    public static int getPendingRequestCount(final AppPreferences preferences) {
        final int total;
        AccessPermissionsModelState accessPermissionsModelState = preferences.getAccessPermissionsModelState();
        if (accessPermissionsModelState != null) {
            final int website = preferences.getPendingWebsiteRequestsCount();
            final int apps = preferences.getPendingAppRequestsCount();
            final int media = preferences.getPendingMediaRequestsCount();
            // The arguments go in as website, media, apps, which is not the order they were read
            // in above.
            total = accessPermissionsModelState.getTotalPendingRequests(website, media, apps);
        } else {
            total = 0;
        }
        return total;
    }
}
