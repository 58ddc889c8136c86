/*
 * Holds an email address, a list of capture ids and an id. The secondary constructor copies these
 * from a CaptureShare and falls back to 0, an empty list and "".
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import com.drararo.streamline3admin.common.models.api.CaptureShare
import org.parceler.Parcel

@Parcel
data class SendScreenCapturesEmailModelState(
    var id: Int = 0,
    var captureIds: MutableList<Int> = mutableListOf(),
    var emailAddress: String = ""
)
{
    constructor(captureShare: CaptureShare?) : this(
        id = captureShare?.id ?: 0,
        captureIds = mutableListOf<Int>().apply {
            // Copies the ids into a new list, so later changes here leave the CaptureShare's list
            // untouched.
            captureShare?.captureIds?.forEach { item -> this.add(item) }
        },
        emailAddress = captureShare?.emailAddress ?: ""
    )
}
