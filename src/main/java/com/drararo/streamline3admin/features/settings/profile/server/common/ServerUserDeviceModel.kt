/*
 * Holds one user device with its last-active time kept only as UTC milliseconds, exposed as UTC
 * and local DateTime views that convert on each access.
 */
package com.drararo.streamline3admin.features.settings.profile.server.common

import com.drararo.streamline3admin.common.models.api.ServerUserDevice
import app.passcode.DateTimeUtils as DateTimeHelper
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.parceler.Parcel

@Parcel
data class ServerUserDeviceModel(
        var id: Int = -1,
        var type: String = "",
        var name: String = "",
        var lastActiveUtcDateTimeMilliseconds: Long = 0) {

    constructor(serverUserDevice: ServerUserDevice?) : this() {
        this.id = serverUserDevice?.id ?: -1
        this.type = serverUserDevice?.type ?: ""
        this.name = serverUserDevice?.name ?: ""
        // The API value is treated as seconds and scaled to milliseconds, e.g. 1700 becomes
        // 1700000; a null device or null lastActive leaves 0.
        this.lastActiveUtcDateTimeMilliseconds = serverUserDevice?.lastActive?.toLong()?.times (1000) ?: 0
    }

    var lastActiveUtcDateTime: DateTime
        get() = DateTime(lastActiveUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(registeredUtcDateTime) {
            this.lastActiveUtcDateTimeMilliseconds = registeredUtcDateTime.millis
        }

    var lastActiveLocalDateTime: DateTime?
        get() = DateTimeHelper.toLocalZone(lastActiveUtcDateTime)
        set(time) {
            // Only milliseconds are stored: the local value is converted to UTC and passed through
            // the UTC setter.
            this.lastActiveUtcDateTime = DateTimeHelper.toUtc(time)
        }
}
