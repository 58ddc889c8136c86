/*
 * Writes a DeviceModel to a Parcel and rebuilds it, nesting the filter and the user through their
 * own wrappers with the same IdentityCollection. The layout is an identity int, then, for a new
 * instance: id, five strings (the two enums stored by name), lastOnline, billedTo, the nested
 * filter and user, the two alert counts and the millisecond timestamp last. read must consume
 * values in exactly that order.
 */
package com.drararo.streamline3admin.features.devices.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceModel$$Parcelable`(private val deviceModel: DeviceModel) : Parcelable, ParcelWrapper<DeviceModel>
{
    override fun getParcel() = deviceModel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(deviceModel, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object
    {
        @JvmField
        val CREATOR : Parcelable.Creator<`DeviceModel$$Parcelable`?> = object : Parcelable.Creator<`DeviceModel$$Parcelable`?> {
            override fun createFromParcel(parcel: Parcel): `DeviceModel$$Parcelable` {
                return `DeviceModel$$Parcelable`(`DeviceModel$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DeviceModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): DeviceModel {
            val identity = parcel.readInt()
            if (context.containsKey(identity)) {
                if (context.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return context.get<DeviceModel>(identity)
                }
            } else {
                // Reserved before the nested reads so the identities match the order used on write
                val reservation = context.reserve()
                return DeviceModel(
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                    type = DeviceModel.DeviceType.valueOf(parcel.readString()!!),
                    subType = DeviceModel.DeviceSubType.valueOf(parcel.readString()!!),
                    os = parcel.readString()!!,
                    osVersion = parcel.readString()!!,
                    lastOnline = parcel.readInt(),
                    billedTo = parcel.readString()!!,
                    filters = `DeviceFilterModel$$Parcelable`.read(parcel, context),
                    user = `DeviceUserModel$$Parcelable`.read(parcel, context),
                    criticalAlertCount = parcel.readInt(),
                    importantAlertCount = parcel.readInt()
                ).apply { context.put(reservation, this) }.apply { lastOnlineUtcDateTimeMilliseconds = parcel.readLong() }.apply { context.put(identity, this) }
            }
        }

        @JvmStatic
        fun write(data: DeviceModel, parcel: Parcel, flags: Int, context: IdentityCollection) {
            val identity = context.getKey(data)
            // An instance already written in this collection is recorded only by its key.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(context.put(data))
                parcel.writeInt(data.id)
                parcel.writeString(data.name)
                parcel.writeString(data.type.name)
                parcel.writeString(data.subType.name)
                parcel.writeString(data.os)
                parcel.writeString(data.osVersion)
                parcel.writeInt(data.lastOnline)
                parcel.writeString(data.billedTo)
                `DeviceFilterModel$$Parcelable`.write(data.filters, parcel, flags, context)
                `DeviceUserModel$$Parcelable`.write(data.user, parcel, flags, context)
                parcel.writeInt(data.criticalAlertCount)
                parcel.writeInt(data.importantAlertCount)
                // Written after all the constructor fields because read applies it after
                // construction.
                parcel.writeLong(data.lastOnlineUtcDateTimeMilliseconds)
            }
        }
    }
}
