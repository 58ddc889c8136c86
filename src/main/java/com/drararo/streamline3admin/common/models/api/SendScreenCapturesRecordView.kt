/*
 * Holds a record id and the ids of the oldest and newest captures, each a nullable Int that Gson
 * maps to a snake_case JSON key.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SendScreenCapturesRecordView(
    @SerializedName("id")
    @Expose
    var id: Int? = null,

    @SerializedName("oldest_capture_id")
    @Expose
    var oldestCaptureId: Int? = null,

    @SerializedName("newest_capture_id")
    @Expose
    var newestCaptureId: Int? = null,
)
