/*
 * Holds one screen capture, defaulting numbers to -1, strings to empty and the capture time to the
 * current UTC instant in milliseconds. The secondary constructor maps an API capture record into
 * it, and a null record or null field keeps the default.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapture as ApiServerUserScreenCaptureModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.parceler.Parcel

@Parcel
data class ServerUserScreenCaptureModel constructor(
    var id: Int = -1,
    var url: String = "",
    var machineId: Int = -1,
    var capturedUtcDateTimeMilliseconds: Long = DateTime.now(DateTimeZone.UTC).millis,
    var name: String = "",
    var width: Int = -1,
    var height: Int = -1,
    var screenNumber: Int = -1,
    var screenCount: Int = -1) {

    constructor(serverUserScreenCaptureModel: ApiServerUserScreenCaptureModel?) : this() {
        id = serverUserScreenCaptureModel?.id ?: -1
        url = serverUserScreenCaptureModel?.url ?: ""
        machineId = serverUserScreenCaptureModel?.machineId ?: -1
        // The API time is multiplied by 1000 to give milliseconds, so 1600000000 becomes
        // 1600000000000. A null record or null time falls back to the current time.
        capturedUtcDateTimeMilliseconds = serverUserScreenCaptureModel?.captured?.times(1000L) ?: DateTime.now(
            DateTimeZone.UTC).millis
        name = serverUserScreenCaptureModel?.name ?: ""
        width = serverUserScreenCaptureModel?.width ?: -1
        height = serverUserScreenCaptureModel?.height ?: -1
        screenNumber = serverUserScreenCaptureModel?.screenNumber ?: -1
        screenCount = serverUserScreenCaptureModel?.screenCount ?: -1
    }
}
