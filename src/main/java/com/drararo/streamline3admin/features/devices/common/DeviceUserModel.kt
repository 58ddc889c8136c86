/*
 * Holds a device's user id and name, built empty, from plain values, or from an IdNamePair, and
 * parcelled through DeviceUserModel$$Parcelable.
 */
package com.drararo.streamline3admin.features.devices.common

import com.drararo.streamline3admin.common.models.api.IdNamePair
import org.parceler.Parcel

@Parcel
class DeviceUserModel()
{
    var id: Int = 0
    var name: String = ""

    constructor(id: Int, name: String) : this()
    {
        this.id = id
        this.name = name
    }

    constructor(deviceUser: IdNamePair) : this()
    {
        this.id = deviceUser.id
        this.name = deviceUser.name
    }
}
