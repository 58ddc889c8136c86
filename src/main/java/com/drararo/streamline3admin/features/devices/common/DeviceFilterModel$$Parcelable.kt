/*
 * Writes a DeviceFilterModel to an Android Parcel and rebuilds it, for use with Parceler's wrap
 * and unwrap. write and read share one layout: an identity int from the IdentityCollection, then
 * thirteen ints in a fixed field order. The thirteen ints are written only the first time an
 * instance is seen, each 1 for true and 0 for false. DeviceModel$$Parcelable also calls read and
 * write with its own shared collection. A filter object reached twice in one parcel is therefore
 * stored once and read back as the same instance.
 */
package com.drararo.streamline3admin.features.devices.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceFilterModel$$Parcelable`(private val filterModel: DeviceFilterModel) : Parcelable, ParcelWrapper<DeviceFilterModel>
{
    /**
     * Returns the wrapped model unchanged; this is what Parcels.unwrap hands back.
     */
    override fun getParcel() = filterModel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(filterModel, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object
    {
        @JvmField
        val CREATOR : Parcelable.Creator<`DeviceFilterModel$$Parcelable`?> = object : Parcelable.Creator<`DeviceFilterModel$$Parcelable`?> {
            override fun createFromParcel(parcel: Parcel): `DeviceFilterModel$$Parcelable` {
                return `DeviceFilterModel$$Parcelable`(`DeviceFilterModel$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DeviceFilterModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): DeviceFilterModel {
            val identity = parcel.readInt()
            // A known identity means the instance was already rebuilt earlier in this parcel. A
            // reserved but unfilled identity means it is still being built, which only a loop of
            // references could reach.
            if (context.containsKey(identity)) {
                if (context.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return context.get<DeviceFilterModel>(identity)
                }
            } else {
                // Reserved before reading the fields so the identity matches the one given on write
                val reservation = context.reserve()
                // Named arguments are evaluated in the order written, so this list is the read
                // order and must match the write order below. Any int other than 1, such as 2,
                // reads as false.
                return DeviceFilterModel(
                    online = (parcel.readInt() == 1),
                    offline = (parcel.readInt() == 1),
                    deactivated = (parcel.readInt() == 1),
                    mobiles = (parcel.readInt() == 1),
                    machines = (parcel.readInt() == 1),
                    registered = (parcel.readInt() == 1),
                    billed = (parcel.readInt() == 1),
                    isDirtyMobiles = (parcel.readInt() == 1),
                    isDirtyMachines = (parcel.readInt() == 1),
                    criticalAlerts = (parcel.readInt() == 1),
                    importantAlerts = (parcel.readInt() == 1),
                    registeredNotBilled = (parcel.readInt() == 1),
                    billedNotRegistered = (parcel.readInt() == 1)
                ).apply { context.put(reservation, this) }.apply { context.put(identity, this) }
            }
        }

        @JvmStatic
        fun write(data: DeviceFilterModel, parcel: Parcel, flags: Int, context: IdentityCollection) {
            val identity = context.getKey(data)
            // getKey returns -1 for an instance not yet written in this collection. Otherwise only
            // its key is written and the fields are skipped.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put assigns the next key; read reaches the same key by calling reserve at the
                // matching point.
                parcel.writeInt(context.put(data))
                parcel.writeInt(if (data.online) 1 else 0)
                parcel.writeInt(if (data.offline) 1 else 0)
                parcel.writeInt(if (data.deactivated) 1 else 0)
                parcel.writeInt(if (data.mobiles) 1 else 0)
                parcel.writeInt(if (data.machines) 1 else 0)
                parcel.writeInt(if (data.registered) 1 else 0)
                parcel.writeInt(if (data.billed) 1 else 0)
                parcel.writeInt(if (data.isDirtyMobiles) 1 else 0)
                parcel.writeInt(if (data.isDirtyMachines) 1 else 0)
                parcel.writeInt(if (data.criticalAlerts) 1 else 0)
                parcel.writeInt(if (data.importantAlerts) 1 else 0)
                parcel.writeInt(if (data.registeredNotBilled) 1 else 0)
                parcel.writeInt(if (data.billedNotRegistered) 1 else 0)
            }
        }
    }
}
