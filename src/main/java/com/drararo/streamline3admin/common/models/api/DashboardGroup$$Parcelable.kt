/*
 * Parcels one DashboardGroup: its heading and colour strings, then its tiles, with each tile
 * handled by DashboardTile's parcelable class. An instance already seen in the same
 * IdentityCollection is written as its key alone and read back as the same object. A key reached
 * again while its slot is still only reserved stops reading with an exception.
 */
package com.drararo.streamline3admin.common.models.api

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Written as heading, colour, then the tiles list: its size (-1 for null) followed by one
 * DashboardTile record per element. read takes them in the same order.
 */
class `DashboardGroup$$Parcelable`(private val dashboardGroup: DashboardGroup?) : Parcelable, ParcelWrapper<DashboardGroup> {
    override fun writeToParcel(dest: Parcel, flags: Int) { write(dashboardGroup, dest, flags, IdentityCollection()) }
    override fun getParcel(): DashboardGroup? = dashboardGroup
    override fun describeContents() = 0
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<`DashboardGroup$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `DashboardGroup$$Parcelable` = `DashboardGroup$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`DashboardGroup$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DashboardGroup? {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<DashboardGroup?>(identity)
            }
            val reservation = identityMap.reserve()
            // The group is built with no fields set and put in its reserved slot before any field
            // is read.
            val group = DashboardGroup()
            identityMap.put(reservation, group)
            // Heading then colour, the order write uses. Reading them the other way round would
            // swap the two strings, and any mismatch in count shifts every later value in the
            // parcel.
            group.heading = parcel.readString()
            group.colour = parcel.readString()
            val size = parcel.readInt()
            // -1 restores null, and 0 gives an empty list.
            if (size < 0) {
                group.tiles = null
            } else {
                val tiles = ArrayList<DashboardTile?>(size)
                for (i in 0 until size) {
                    tiles.add(`DashboardTile$$Parcelable`.read(parcel, identityMap))
                }
                // A null tile comes back as null; the cast is not checked at runtime because
                // generic types are erased.
                @Suppress("UNCHECKED_CAST")
                group.tiles = tiles as List<DashboardTile>
            }
            // Also stored under the key that write put first, so a later reference to that key
            // returns this group.
            identityMap.put(identity, group)
            return group
        }

        @JvmStatic
        fun write(group: DashboardGroup?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val key = identityMap.getKey(group)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityMap.put(group))
                // Only a group not seen before reaches here, and its fields follow its key in the
                // same order read takes them.
                parcel.writeString(group!!.heading)
                parcel.writeString(group.colour)
                val tiles = group.tiles
                if (tiles == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(tiles.size)
                    for (tile in tiles) {
                        `DashboardTile$$Parcelable`.write(tile, parcel, flags, identityMap)
                    }
                }
            }
        }
    }
}
