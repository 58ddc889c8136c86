/*
 * Gson model of one user's access options, keyed by id. Each flag is a nullable Boolean, so null
 * means the option was left unset, which is not the same as false.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewServerUserOptions(
    @Expose @SerializedName("id") var id: Int? = null,
    @Expose @SerializedName("disable_website_requests") var disableWebsiteRequests: Boolean? = null,
    @Expose @SerializedName("disable_media_requests") var disableMediaRequests: Boolean? = null,
    @Expose @SerializedName("disallow_facebook_access") var disallowFacebookAccess: Boolean? = null,
    @Expose @SerializedName("disallow_twitter_access") var disallowTwitterAccess: Boolean? = null,
    @Expose @SerializedName("disallow_youtube_access") var disallowYoutubeAccess: Boolean? = null
) {
    /**
     * Prints every flag including nulls, so a log shows which options were unset and which were
     * explicitly false.
     */
    override fun toString(): String {
        return "NewServerUserOptions(id=$id, disableWebsiteRequests=$disableWebsiteRequests, disableMediaRequests=$disableMediaRequests, disallowFacebookAccess=$disallowFacebookAccess, disallowTwitterAccess=$disallowTwitterAccess, disallowYoutubeAccess=$disallowYoutubeAccess)"
    }
}
