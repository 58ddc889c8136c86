/*
 * Parcels a Dashboard and its groups with the same identity scheme: each instance is written once
 * with its key and referred to by key afterwards, so a group written twice comes back as one
 * object. A Dashboard can be built empty, so read creates it first and fills its groups
 * afterwards. Each group is read and written by DashboardGroup's parcelable class.
 */
package com.drararo.streamline3admin.common.models.api

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * The groups list is written as its size (-1 for null) followed by one DashboardGroup record per
 * element, which is the order read takes them in.
 */
class `Dashboard$$Parcelable`(private val dashboard: Dashboard) : Parcelable, ParcelWrapper<Dashboard> {
    /**
     * Takes only a non-null Dashboard.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { write(dashboard, dest, flags, IdentityCollection()) }
    override fun getParcel(): Dashboard = dashboard
    override fun describeContents() = 0
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<`Dashboard$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Dashboard$$Parcelable` = `Dashboard$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`Dashboard$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Dashboard {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<Dashboard>(identity)
            }
            val reservation = identityMap.reserve()
            // Created before its groups are read and put in its reserved slot at once, so while
            // the groups are read the slot holds this object rather than a bare reservation.
            val dashboard = Dashboard()
            identityMap.put(reservation, dashboard)
            val size = parcel.readInt()
            // A negative size restores a null list. Zero gives an empty list, so the two stay
            // distinct.
            if (size < 0) {
                dashboard.groups = null
            } else {
                // Sized up front to the count that write put before the elements.
                val groups = ArrayList<DashboardGroup?>(size)
                for (i in 0 until size) {
                    groups.add(`DashboardGroup$$Parcelable`.read(parcel, identityMap))
                }
                // A null group comes back as null; the cast is not checked at runtime because
                // generic types are erased.
                @Suppress("UNCHECKED_CAST")
                dashboard.groups = groups as List<DashboardGroup>
            }
            identityMap.put(identity, dashboard)
            return dashboard
        }

        @JvmStatic
        fun write(dashboard: Dashboard, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val key = identityMap.getKey(dashboard)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityMap.put(dashboard))
                val groups = dashboard.groups
                if (groups == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(groups.size)
                    // Every element, null ones included, goes to DashboardGroup's write in list
                    // order, the order in which read adds them back.
                    for (group in groups) {
                        `DashboardGroup$$Parcelable`.write(group, parcel, flags, identityMap)
                    }
                }
            }
        }
    }
}
