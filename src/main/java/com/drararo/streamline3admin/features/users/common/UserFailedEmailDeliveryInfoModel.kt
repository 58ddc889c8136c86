/*
 * Records when and why email delivery to a user failed, keeping the time only as UTC epoch
 * milliseconds behind UTC and local DateTime views; the second constructor builds it from an API
 * FailedEmailDeliveryInfo.
 */
package com.drararo.streamline3admin.features.users.common

import com.drararo.streamline3admin.common.models.api.FailedEmailDeliveryInfo

import app.passcode.DateTimeUtils as DateTimeHelper

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.parceler.Parcel

@Parcel
class UserFailedEmailDeliveryInfoModel(
        @JvmField var utcDateTimeMilliseconds: Long = DateTime.now().millis,
        @JvmField var reason: String = ""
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

    // Without info or a date the timestamp stays at zero.
    constructor(info: FailedEmailDeliveryInfo?) : this(0L) {
        info?.let {
            info.date?.let {
                // The date is treated as seconds, so 1700000000 is stored as 1700000000000
                // milliseconds.
                utcDateTimeMilliseconds = it.toInt() * 1000L
            }
            reason = info.reason
        }
    }
}
