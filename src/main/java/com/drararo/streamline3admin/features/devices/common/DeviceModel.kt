/*
 * Describes one device: identity, type and subtype enums, operating system, last-online time,
 * billing target, the filter flags reported for it, its user and its alert counts. The MachineInfo
 * constructor maps server strings onto the enums and converts the nested filter and user. The
 * other constructor takes values as they stand and is the one the parcel reader uses. The
 * last-online time is kept as UTC milliseconds, seeded from lastOnline in seconds. UTC and local
 * DateTime views read and write that one field.
 */
package com.drararo.streamline3admin.features.devices.common

import app.passcode.DateTimeUtils
import com.drararo.streamline3admin.common.models.api.MachineInfo
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.parceler.Parcel

@Parcel
class DeviceModel()
{
    var id: Int = 0
    var name: String = ""

    var type: DeviceType = DeviceType.Unknown
    var subType: DeviceSubType = DeviceSubType.Unknown

    var os: String = ""
    var osVersion: String = ""

    /**
     * Seconds; the constructors multiply it by 1000 to get lastOnlineUtcDateTimeMilliseconds.
     */
    var lastOnline: Int = 0

    var billedTo: String = ""

    /**
     * The only stored last-online timestamp the DateTime properties use. Setting those properties
     * leaves lastOnline unchanged.
     */
    var lastOnlineUtcDateTimeMilliseconds: Long = 0

    var filters: DeviceFilterModel = DeviceFilterModel()
    var user: DeviceUserModel = DeviceUserModel()

    var criticalAlertCount: Int = 0
    var importantAlertCount: Int = 0

    var lastOnlineLocalDateTime: DateTime
        get()
        {
            // Reads through the UTC property, so both views always agree with the millisecond
            // field.
            return DateTimeUtils.toLocalZone(lastOnlineUtcDateTime)
        }
        set(lastActiveLocalDateTime)
        {
            lastOnlineUtcDateTime = DateTimeUtils.toUtc(lastActiveLocalDateTime)
        }

    var lastOnlineUtcDateTime: DateTime
        get()
        {
            // The default of zero gives the start of the epoch in UTC.
            return DateTime(lastOnlineUtcDateTimeMilliseconds, DateTimeZone.UTC)
        }
        set(lastActiveUtcDateTime)
        {
            lastOnlineUtcDateTimeMilliseconds = lastActiveUtcDateTime.millis
        }

    constructor(id: Int,
                name: String,
                type: DeviceType,
                subType: DeviceSubType,
                os: String,
                osVersion: String,
                lastOnline: Int,
                billedTo: String,
                filters: DeviceFilterModel,
                user: DeviceUserModel,
                criticalAlertCount: Int,
                importantAlertCount: Int) : this()
    {
        this.id = id
        this.name = name

        this.type = type
        this.subType = subType

        this.os = os
        this.osVersion = osVersion

        this.lastOnline = lastOnline

        this.billedTo = billedTo

        // A lastOnline of 1500 gives 1500000. The 1000L makes the product a Long, so large second
        // counts do not overflow Int.
        lastOnlineUtcDateTimeMilliseconds = lastOnline * 1000L

        this.filters = filters
        this.user = user

        this.criticalAlertCount = criticalAlertCount
        this.importantAlertCount = importantAlertCount
    }

    constructor(machineInfo: MachineInfo) : this()
    {
        this.id = machineInfo.id
        this.name = machineInfo.name

        this.type = DeviceType.Unknown
        // when compares exactly, so only "mobile" and "machine" map. Any other string, such as
        // "Mobile", leaves the type Unknown.
        if (machineInfo.type != null)
        {
            when (machineInfo.type)
            {
                "mobile" ->
                {
                    this.type = DeviceType.Mobile
                }

                "machine" ->
                {
                    this.type = DeviceType.Machine
                }
            }
        }

        this.subType = DeviceSubType.Unknown
        // Only these three exact strings map; any other value, or null, stays Unknown.
        if (machineInfo.subType != null)
        {
            when (machineInfo.subType)
            {
                "streamline3_pc" ->
                {
                    this.subType = DeviceSubType.Streamline3PC
                }

                "timelock_pc" ->
                {
                    this.subType = DeviceSubType.TimelockPC
                }

                "streamline3_mobile" ->
                {
                    this.subType = DeviceSubType.Streamline3Mobile
                }
            }
        }

        this.os = machineInfo.os
        this.osVersion = machineInfo.osVersion

        this.lastOnline = machineInfo.lastOnline

        // A missing billing target becomes an empty string so the field stays non-null.
        this.billedTo = machineInfo.billedTo ?: ""

        this.lastOnlineUtcDateTimeMilliseconds = this.lastOnline * 1000L

        // That constructor clears mobiles, machines and both dirty flags, unlike the defaults.
        this.filters = DeviceFilterModel(machineInfo.filters)
        this.user = DeviceUserModel(machineInfo.user)

        this.criticalAlertCount = machineInfo.criticalAlertCount
        this.importantAlertCount = machineInfo.importantAlertCount
    }

    enum class DeviceType
    {
        Machine,
        Mobile,
        Unknown
    }

    enum class DeviceSubType
    {
        Streamline3PC,
        TimelockPC,
        Streamline3Mobile,
        Unknown
    }

}
