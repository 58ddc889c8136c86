/*
 * Maps the JSON keys "enabled" and "type" to a nullable flag and string, and either stays null
 * when its key is missing.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationsRemindersResult(
    @Expose @SerializedName("enabled") var enabled: Boolean? = null,
    @Expose @SerializedName("type") var type: String? = null
)
