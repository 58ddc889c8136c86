/*
 * Reads a single nullable "captured" number from JSON, which is null when the key is missing.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServerUserScreenCapturesFirstResult(
    @Expose @SerializedName("captured") val captured: Int? = null
)
