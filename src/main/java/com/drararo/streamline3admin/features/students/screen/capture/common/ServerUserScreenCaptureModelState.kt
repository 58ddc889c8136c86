/*
 * Holds a screen capture with zero and empty-string defaults, keeping captured as the API's
 * integer rather than converting it to milliseconds. The secondary constructor copies an API
 * record field by field, so a null record yields default values throughout.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapture as ApiServerUserScreenCaptureModel
import org.parceler.Parcel

@Parcel
data class ServerUserScreenCaptureModelState constructor(
    var id: Int = 0,
    var url: String = "",
    var machineId: Int = 0,
    var captured: Int = 0,
    var name: String = "",
    var width: Int = 0,
    var height: Int = 0
) {
    constructor(serverUserScreenCaptureModel: ApiServerUserScreenCaptureModel?) : this() {
        id = serverUserScreenCaptureModel?.id ?: 0
        url = serverUserScreenCaptureModel?.url ?: ""
        machineId = serverUserScreenCaptureModel?.machineId ?: 0
        captured = serverUserScreenCaptureModel?.captured ?: 0
        name = serverUserScreenCaptureModel?.name ?: ""
        width = serverUserScreenCaptureModel?.width ?: 0
        height = serverUserScreenCaptureModel?.height ?: 0
    }
}
