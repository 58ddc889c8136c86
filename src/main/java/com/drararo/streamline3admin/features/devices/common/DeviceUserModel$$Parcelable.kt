/*
 * Writes a DeviceUserModel to a Parcel as an identity int followed, the first time only, by its id
 * and name, and rebuilds it the same way. DeviceModel$$Parcelable calls read and write with its
 * own IdentityCollection. A user shared by several devices in one parcel is therefore written once
 * and comes back as one instance. CREATOR and writeToParcel start a fresh collection for a user
 * parcelled on its own.
 */
package com.drararo.streamline3admin.features.devices.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceUserModel$$Parcelable`(private val deviceUserModel: DeviceUserModel) : Parcelable, ParcelWrapper<DeviceUserModel>
{
    override fun getParcel() = deviceUserModel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(deviceUserModel, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object
    {
        @JvmField
        val CREATOR : Parcelable.Creator<`DeviceUserModel$$Parcelable`?> = object : Parcelable.Creator<`DeviceUserModel$$Parcelable`?> {
            override fun createFromParcel(parcel: Parcel): `DeviceUserModel$$Parcelable` {
                return `DeviceUserModel$$Parcelable`(`DeviceUserModel$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DeviceUserModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): DeviceUserModel {
            val identity = parcel.readInt()
            // A known identity returns the instance rebuilt earlier; a reserved one is still being
            // built and stops the read.
            if (context.containsKey(identity)) {
                if (context.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return context.get<DeviceUserModel>(identity)
                }
            } else {
                val reservation = context.reserve()
                // id is read before name to match write; a null name read from the parcel throws.
                return DeviceUserModel(id = parcel.readInt(),name = parcel.readString()!!).apply { context.put(reservation, this) }.apply { context.put(identity, this) }
            }
        }

        @JvmStatic
        fun write(data: DeviceUserModel, parcel: Parcel, flags: Int, context: IdentityCollection) {
            val identity = context.getKey(data)
            // A user already written in this collection is recorded only by its key.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(context.put(data))
                parcel.writeInt(data.id)
                parcel.writeString(data.name)
            }
        }
    }
}
