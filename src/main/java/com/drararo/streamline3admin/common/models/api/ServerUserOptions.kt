/*
 * Carries five nullable flags read from the "disable_*" and "disallow_*" JSON keys, where null
 * means the key was absent and is distinct from false.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the JVM class gets a no-arg constructor that Gson can use,
 * leaving missing keys at null.
 */
data class ServerUserOptions(
    @Expose @SerializedName("disable_website_requests") val disableWebsiteRequests: Boolean? = null,
    @Expose @SerializedName("disable_media_requests") val disableMediaRequests: Boolean? = null,
    @Expose @SerializedName("disallow_facebook_access") val disallowFacebookAccess: Boolean? = null,
    @Expose @SerializedName("disallow_twitter_access") val disallowTwitterAccess: Boolean? = null,
    @Expose @SerializedName("disallow_youtube_access") val disallowYoutubeAccess: Boolean? = null
)
