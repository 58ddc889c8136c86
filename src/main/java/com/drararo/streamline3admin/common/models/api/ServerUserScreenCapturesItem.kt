/*
 * Describes one entry of a screen capture list read from JSON, with the single-capture fields plus
 * an optional nested full-image object and the "is_new" and "is_highlighted" flags.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Booleans default to false and numbers to 0, so a response without those keys yields a capture
 * that is not new, not highlighted, and has zero size.
 */
data class ServerUserScreenCapturesItem(
    @Expose @SerializedName("id") val id: Int = 0,
    @Expose @SerializedName("url") val url: String? = null,
    @Expose @SerializedName("captured") val captured: Int = 0,
    @Expose @SerializedName("width") val width: Int = 0,
    @Expose @SerializedName("height") val height: Int = 0,
    @Expose @SerializedName("machine_id") val machineId: Int = 0,
    @Expose @SerializedName("full_image") val fullImage: ServerUserScreenCapturesItemFullImage? = null,
    @Expose @SerializedName("is_new") val isNew: Boolean = false,
    @Expose @SerializedName("is_highlighted") val isHighlighted: Boolean = false,
    @Expose @SerializedName("screen_number") val screenNumber: Int = 0,
    @Expose @SerializedName("screen_count") val screenCount: Int = 0,
)
