/*
 * Gson model of the reply to sending screen captures: a success flag and an optional error
 * message, both null when absent.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SendScreenCapturesResult(
    @Expose @SerializedName("success") val success: Boolean? = null,
    @Expose @SerializedName("error") val error: String? = null
) {
    override fun toString(): String {
        return "SendScreenCapturesRecordViewResult(success=$success, error=$error)"
    }
}
