/*
 * Holds a success flag and error text. The secondary constructor copies them from a
 * ResultResponse2, falling back to false and "" when the response or a field is null.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import com.drararo.streamline3admin.common.models.api.ResultResponse2
import org.parceler.Parcel

@Parcel
data class SendScreenCapturesEmailResultModelState(
    var success: Boolean = false,
    var error: String = ""
)
{
    constructor(resultResponse: ResultResponse2?) : this(
        success = resultResponse?.success ?: false,
        error = resultResponse?.error ?: ""
    )
}
