/*
 * Serializes a ServerUserDeviceModel into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so an instance is written in full only the first time and later occurrences
 * become a reference id. The wrapper holds one model, and its writeToParcel and
 * CREATOR.createFromParcel call the companion write and read with a new IdentityCollection. Other
 * wrappers can call write and read directly with a shared collection. Fields are written and read
 * in one fixed order, which both methods must keep identical.
 */
package com.drararo.streamline3admin.features.settings.profile.server.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.joda.time.DateTime
import org.parceler.ParcelerRuntimeException

class `ServerUserDeviceModel$$Parcelable`(private var serverUserDeviceModel: ServerUserDeviceModel) : Parcelable, ParcelWrapper<ServerUserDeviceModel> {
    override fun getParcel(): ServerUserDeviceModel {
        return serverUserDeviceModel
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`ServerUserDeviceModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ServerUserDeviceModel$$Parcelable` {
                return `ServerUserDeviceModel$$Parcelable`(`ServerUserDeviceModel$$Parcelable`.Companion.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ServerUserDeviceModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, finalModel: IdentityCollection): ServerUserDeviceModel {
            // The leading int is either a back-reference to an instance already read through this
            // collection or the id assigned when the instance was first written.
            val int = parcel.readInt()
            if (finalModel.containsKey(int)) {
                // A key that is still only reserved means this instance is still being built, so
                // it cannot be handed back.
                if (finalModel.isReserved(int)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return finalModel.get(int) as ServerUserDeviceModel
                }
            } else {
                // A reserved id is registered first so nested references can resolve to this instance
                val reservedId = finalModel.reserve()

                val serverUserDeviceModel = ServerUserDeviceModel()
                finalModel.put(reservedId, serverUserDeviceModel)
                // Reads follow the exact order of write, and changing either side shifts every
                // later field.
                serverUserDeviceModel.lastActiveUtcDateTimeMilliseconds = parcel.readLong().toLong()
                serverUserDeviceModel.name = parcel.readString()
                // Each DateTime setter stores into lastActiveUtcDateTimeMilliseconds, so the
                // millisecond field ends up holding whatever the lastActiveLocalDateTime
                // assignment below derives, not only the long read first.
                serverUserDeviceModel.lastActiveUtcDateTime = parcel.readSerializable() as DateTime
                serverUserDeviceModel.id = parcel.readInt()
                serverUserDeviceModel.type = parcel.readString()
                serverUserDeviceModel.lastActiveLocalDateTime = parcel.readSerializable() as DateTime?
                finalModel.put(int, serverUserDeviceModel)
                return serverUserDeviceModel
            }
        }

        @JvmStatic
        fun write(serverUserDeviceModel: ServerUserDeviceModel, parcel: Parcel, flags: Int, finalModel: IdentityCollection) {
            // getKey gives -1 for an instance not yet written through this collection, and
            // otherwise only that id is written.
            val serverUserDeviceModelID = finalModel.getKey(serverUserDeviceModel)
            if (serverUserDeviceModelID != -1) {
                parcel.writeInt(serverUserDeviceModelID)
            } else {
                // put assigns the next id, which read later uses to register the rebuilt instance.
                parcel.writeInt(finalModel.put(serverUserDeviceModel))
                parcel.writeLong(serverUserDeviceModel.lastActiveUtcDateTimeMilliseconds)
                parcel.writeString(serverUserDeviceModel.name)
                parcel.writeSerializable(serverUserDeviceModel.lastActiveUtcDateTime)
                parcel.writeInt(serverUserDeviceModel.id)
                parcel.writeString(serverUserDeviceModel.type)
                parcel.writeSerializable(serverUserDeviceModel.lastActiveLocalDateTime)
            }

        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts from a new IdentityCollection, as createFromParcel does for read.
        `ServerUserDeviceModel$$Parcelable`.Companion.write(serverUserDeviceModel, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }
}
