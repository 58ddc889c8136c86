/*
 * Holds a group name and a list of nullable alert integers for a device's status, marked with
 * Parceler's @Parcel so it can be wrapped by DeviceStatusModel$$Parcelable.
 */
package com.drararo.streamline3admin.features.devices.details.common

import com.drararo.streamline3admin.common.models.api.AlertGroup
import org.parceler.Parcel

@Parcel
class DeviceStatusModel {

    @JvmField
    var group: String = ""
    @JvmField
    var alerts: MutableList<Int?> = mutableListOf()

    /**
     * A no-argument constructor leaves group empty and alerts as a new empty list.
     */
    constructor()

    constructor(group: String, alerts: MutableList<Int?>) {
        this.group = group
        this.alerts = alerts
    }

    /**
     * Null group or alerts on the AlertGroup become an empty string or an empty list, so neither
     * field is ever null.
     */
    constructor(value: AlertGroup) {
        this.group = value.group ?: ""
        this.alerts = value.alerts ?: mutableListOf()
    }
}
