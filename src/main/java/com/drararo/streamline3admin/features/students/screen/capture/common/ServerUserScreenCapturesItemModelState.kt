/*
 * Holds one server screen capture together with local flags for newness, visibility, highlight and
 * selection, plus its screen number and count, all in var fields, and is made parcelable through
 * its wrapper class. The secondary constructor copies a possibly null server item, falling back to
 * zero, empty text or a new full image for each missing value.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapturesItem as ScreenCaptureItem
import com.drararo.streamline3admin.common.models.api.ServerUserScreenCapturesItemFullImage
import org.parceler.Parcel

/**
 * Because every parameter has a default, there is a no-argument constructor, which the parcel
 * reader calls before filling the fields.
 */
@Parcel
data class ServerUserScreenCapturesItemModelState(
    var id: Int = 0,
    var url: String = "",
    var captured: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var machineId: Int = 0,
    var fullImage: ServerUserScreenCapturesItemFullImage = ServerUserScreenCapturesItemFullImage(),

    var isBrandNew: Boolean = false,
    var wasBrandNew: Boolean = false,
    var firstViewedMillis: Long = -1,
    var hasComeIntoView: Boolean = false,
    var hasGoneOutOfView: Boolean = false,
    var highlighted: Boolean = false,
    var isSelected: Boolean = false,

    var screenNumber: Int = 0,
    var screenCount: Int = 0
) {
    constructor(item: ScreenCaptureItem?) : this() {
        this.id = item?.id ?: 0
        this.url = item?.url ?: ""
        this.captured = item?.captured ?: 0
        this.width = item?.width ?: 0
        this.height = item?.height ?: 0
        this.machineId = item?.machineId ?: 0
        this.fullImage = item?.fullImage ?: ServerUserScreenCapturesItemFullImage()
        // isNew sets both flags, and == true turns a null item or a null isNew into false; isNew
        // true makes both true.
        this.isBrandNew = item?.isNew == true
        this.wasBrandNew = item?.isNew == true
        // The tracking fields are reset to their defaults, so every state built from an item
        // starts with them cleared and firstViewedMillis at -1.
        this.firstViewedMillis = -1
        this.hasComeIntoView = false
        this.hasGoneOutOfView = false
        this.highlighted = item?.isHighlighted ?: false
        this.screenNumber = item?.screenNumber ?: 0
        this.screenCount = item?.screenCount ?: 0
    }
}
