/*
 * Describes one screen capture read from JSON: its id, image url, machine id, captured value,
 * name, pixel size, and which screen out of how many it shows.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Numbers default to 0 and strings to null, so an absent numeric key reads as 0 and cannot be told
 * apart from a real zero.
 */
data class ServerUserScreenCapture(
    @Expose @SerializedName("id") val id: Int = 0,
    @Expose @SerializedName("url") val url: String? = null,
    @Expose @SerializedName("machine_id") val machineId: Int = 0,
    @Expose @SerializedName("captured") val captured: Int = 0,
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("width") val width: Int = 0,
    @Expose @SerializedName("height") val height: Int = 0,
    @Expose @SerializedName("screen_number") val screenNumber: Int = 0,
    @Expose @SerializedName("screen_count") val screenCount: Int = 0,
)
