/*
 * Describes one registered device of a user. Only the millis field stores the registration time,
 * and both DateTime properties compute from it or write back into it.
 */
package com.drararo.streamline3admin.features.settings.profile.info.common

import com.drararo.streamline3admin.common.models.api.DeviceInfo2

import app.passcode.DateTimeUtils as DateTimeHelper

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.parceler.Parcel

@Parcel
data class UserDeviceModel(
    var id: Int = -1,
    var type: String = "",
    var name: String = "",
    var modelName: String = "",
    var dateRegisteredUtcDateTimeMilliseconds: Long = 0L
) {
    /**
     * A new DateTime is built on each get; the setter keeps only the instant's millis and drops
     * whatever zone the given DateTime had.
     */
    var registeredUtcDateTime: DateTime
        get() = DateTime(dateRegisteredUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(registeredUtcDateTime) {
            dateRegisteredUtcDateTimeMilliseconds = registeredUtcDateTime.millis
        }

    var registeredLocalDateTime
        get() = DateTimeHelper.convertUtcToLocal(registeredUtcDateTime)
        set(registeredLocalDateTime) {
            registeredUtcDateTime = DateTimeHelper.convertLocalToUtc(registeredLocalDateTime)
        }

    /**
     * A null request leaves every default in place. Otherwise seconds become millis, so 90 becomes
     * 90000, and the Long literal keeps the product in Long.
     */
    constructor(request: DeviceInfo2?) : this() {
        id = request?.id ?: -1
        type = request?.type ?: ""
        name = request?.name ?: ""
        modelName = request?.modelName ?: ""
        // The registration date comes in seconds
        dateRegisteredUtcDateTimeMilliseconds = (request?.dateRegistered ?: 0) * 1000L
    }
}
