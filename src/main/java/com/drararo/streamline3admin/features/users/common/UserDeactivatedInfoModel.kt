/*
 * Records when, by whom and with what notes a user was deactivated, keeping the time only as UTC
 * epoch milliseconds. utcDateTime and localDateTime are computed views over that number, and local
 * values pass through DateTimeHelper to and from UTC. getById and setById expose byId as a
 * nullable Int, with -1 standing for null. The AuditNote constructor fills the fields from an API
 * note.
 */
package com.drararo.streamline3admin.features.users.common

import com.drararo.streamline3admin.common.models.api.AuditNote

import app.passcode.DateTimeUtils as DateTimeHelper

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.parceler.Parcel

@Parcel
class UserDeactivatedInfoModel(
        @JvmField var utcDateTimeMilliseconds: Long = DateTime.now().millis,
        @JvmField var by: String = "",
        @JvmField var byId: Int = -1,
        @JvmField var notes: String = ""
) {

    var utcDateTime: DateTime
        get() = DateTime(utcDateTimeMilliseconds, DateTimeZone.UTC)
        set(value) {
            utcDateTimeMilliseconds = value.millis
        }
    var localDateTime: DateTime
        get() = DateTimeHelper.convertUtcToLocal(utcDateTime)
        set(value) {
            utcDateTime = DateTimeHelper.convertLocalToUtc(value)
        }

    fun getById(): Int? {
        return byId
    }

    fun setById(byId: Int?) {
        this.byId = byId ?: -1
    }

    // Without a note (a user never deactivated) or a date the timestamp stays at zero.
    constructor(deactivatedInfo: AuditNote?) : this(0L) {
        deactivatedInfo ?: return
        deactivatedInfo.date?.let {
            // The note's date is treated as seconds, so 1600000000 becomes 1600000000000
            // milliseconds.
            utcDateTimeMilliseconds = it.toInt() * 1000L
        }
        by = deactivatedInfo.by
        byId = deactivatedInfo.byId ?: -1
        notes = deactivatedInfo.notes
    }
}
