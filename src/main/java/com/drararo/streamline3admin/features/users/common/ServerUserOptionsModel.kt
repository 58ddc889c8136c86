/*
 * Holds five user restriction flags, all false by default, as a Parceler-serializable model; the
 * secondary constructor copies them from an API ServerUserOptions.
 */
package com.drararo.streamline3admin.features.users.common

import com.drararo.streamline3admin.common.models.api.ServerUserOptions

import org.parceler.Parcel

@Parcel
data class ServerUserOptionsModel(
        var disableWebsiteRequests: Boolean = false,
        var disableMediaRequests: Boolean = false,

        var disallowFacebookAccess: Boolean = false,
        var disallowTwitterAccess: Boolean = false,
        var disallowYoutubeAccess: Boolean = false
) {

    /**
     * Each nullable API flag becomes false when absent, so a null disallowTwitterAccess leaves
     * that flag false.
     */
    constructor(userOptions: ServerUserOptions) : this() {
        disableWebsiteRequests = userOptions.disableWebsiteRequests ?: false
        disableMediaRequests = userOptions.disableMediaRequests ?: false
        disallowFacebookAccess = userOptions.disallowFacebookAccess ?: false
        disallowTwitterAccess = userOptions.disallowTwitterAccess ?: false
        disallowYoutubeAccess = userOptions.disallowYoutubeAccess ?: false
    }

}
