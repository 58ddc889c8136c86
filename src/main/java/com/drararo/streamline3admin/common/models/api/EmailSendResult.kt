package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer to a request to email screen captures. success stays false when the key is absent.
 */
data class EmailSendResult(
    @Expose @SerializedName("success") val success: Boolean = false,
    @Expose @SerializedName("error") val error: String? = null
)
