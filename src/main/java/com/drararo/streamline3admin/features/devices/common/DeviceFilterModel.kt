/*
 * Holds the device-list filter as mutable flags and derives two counts from them. The defaults
 * select mobiles, machines and registered devices. The UserStatusFilters constructor instead
 * copies the server's status flags and clears the device-type and dirty flags. filtersCount and
 * filtersDirtyCount read the same flags but count the device-type flags differently, and
 * setDirtyDevices changes the flags they read.
 */
package com.drararo.streamline3admin.features.devices.common

import com.drararo.streamline3admin.common.models.api.UserStatusFilters
import org.parceler.Parcel

@Parcel
data class DeviceFilterModel(
    var online: Boolean = false,
    var offline: Boolean = false,
    var deactivated: Boolean = false,

    var mobiles: Boolean = true,
    var machines: Boolean = true,

    var registered: Boolean = true,
    var billed: Boolean = false,

    var isDirtyMobiles: Boolean = false,
    var isDirtyMachines: Boolean = false,

    var criticalAlerts: Boolean = false,
    var importantAlerts: Boolean = false,
    var registeredNotBilled: Boolean = false,
    var billedNotRegistered: Boolean = false
)
{
    /**
     * Counts each set flag except registered, billed and the two dirty flags. With the defaults it
     * is 2, from machines and mobiles.
     */
    val filtersCount: Int
        get()
        {
            var count = 0

            if (online)
                count++

            if (offline)
                count++

            if (deactivated)
                count++

            if (machines)
            {
                count++
            }

            if (mobiles)
            {
                count++
            }

            if (criticalAlerts)
                count++

            if (importantAlerts)
                count++

            if (registeredNotBilled)
                count++

            if (billedNotRegistered)
                count++

            return count
        }

    /**
     * Like filtersCount, but machines and mobiles count only when their dirty flag is also set.
     * The defaults give 0; after setDirtyDevices(true) they give 2.
     */
    val filtersDirtyCount: Int
        get()
        {
            var count = 0

            if (online)
                count++

            if (offline)
                count++

            if (deactivated)
                count++

            if (machines)
            {
                if (isDirtyMachines)
                    count++
            }

            if (mobiles)
            {
                if (isDirtyMobiles)
                    count++
            }

            if (criticalAlerts)
                count++

            if (importantAlerts)
                count++

            if (registeredNotBilled)
                count++

            if (billedNotRegistered)
                count++

            return count
        }

    fun setDirtyDevices(isDirty: Boolean)
    {
        this.isDirtyMachines = isDirty
        this.isDirtyMobiles = isDirty

        // Clearing the dirty state turns both device types back on, so filtersCount counts them
        // again. Setting it leaves mobiles and machines as they were.
        if (!isDirty)
        {
            mobiles = true
            machines = true
        }

    }

    /**
     * Starts from the defaults, then overwrites every field. The four nullable alert and billing
     * flags become false when absent.
     */
    constructor(filters: UserStatusFilters) : this()
    {
        this.online = filters.online
        this.offline = filters.offline
        this.deactivated = filters.deactivated

        this.mobiles = false
        this.machines = false

        this.registered = filters.registered
        this.billed = filters.billed

        this.isDirtyMobiles = false
        this.isDirtyMachines = false

        this.criticalAlerts = filters.criticalAlerts ?: false
        this.importantAlerts = filters.importantAlerts ?: false
        this.registeredNotBilled = filters.registeredNotBilled ?: false
        this.billedNotRegistered = filters.billedNotRegistered ?: false
    }
}
