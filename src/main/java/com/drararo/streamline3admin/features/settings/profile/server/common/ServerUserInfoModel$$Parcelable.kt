/*
 * Serializes a ServerUserInfoModel, including its device list and options, into an Android Parcel
 * and rebuilds it. write emits an identity id, then the scalar fields, a count-prefixed list of
 * devices and the options. Each device and the options go to their own Parcelable companions with
 * the same IdentityCollection, so shared instances are written once. read consumes the same stream
 * in the same order, passing most values straight to the long ServerUserInfoModel constructor and
 * then setting dateCreated and lastActive. The wrapper's writeToParcel and CREATOR start each
 * top-level pass with a new IdentityCollection.
 */
package com.drararo.streamline3admin.features.settings.profile.server.common

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.users.common.`ServerUserOptionsModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ServerUserInfoModel$$Parcelable`(private var serverUserInfoModel: ServerUserInfoModel) : Parcelable, ParcelWrapper<ServerUserInfoModel> {
    override fun getParcel(): ServerUserInfoModel {
        return serverUserInfoModel
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`ServerUserInfoModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ServerUserInfoModel$$Parcelable` {
                return `ServerUserInfoModel$$Parcelable`(`ServerUserInfoModel$$Parcelable`.Companion.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ServerUserInfoModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, finalModel: IdentityCollection): ServerUserInfoModel {
            // Either a back-reference id for an instance already rebuilt in this collection or the
            // fresh id written on first occurrence.
            val int = parcel.readInt()
            if (finalModel.containsKey(int)) {
                // A reserved but unfilled key means the model is still being constructed, e.g. a
                // nested object refers back to it before its constructor returns.
                if (finalModel.isReserved(int)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return finalModel.get(int) as ServerUserInfoModel
                }
            } else {
                // A reserved id is registered first so nested references can resolve to this instance
                val reservedId = finalModel.reserve()

                // Kotlin evaluates constructor arguments left to right, so the reads below must
                // line up with the parameter order and with write: selectedServerUserId, username,
                // the two millisecond longs, then seven strings.
                val serverUserInfoModel = ServerUserInfoModel(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readLong().toLong(),
                        parcel.readLong().toLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        {
                            // The count matches write: -1 is what write emits for a null list, and
                            // otherwise that many device records follow.
                            val deviceCount = parcel.readInt()
                            if (deviceCount < 0) {
                                null
                            } else {
                                val devices = ArrayList<ServerUserDeviceModel>(deviceCount)

                                for (index in 0..deviceCount - 1) {

                                    // Sharing finalModel means a device already seen in this
                                    // parcel comes back as the same instance rather than a copy.
                                    devices.add(`ServerUserDeviceModel$$Parcelable`.read(parcel, finalModel))

                                }
                                devices
                            }
                        }()!!,
                        `ServerUserOptionsModel$$Parcelable`.read(parcel, finalModel))
                // The model is registered under the reserved id only after all nested reads
                // finish, since the constructor needs their results.
                finalModel.put(reservedId, serverUserInfoModel)
                // These ints were written last and overwrite the values the constructor derived by
                // dividing the millisecond longs by 1000, e.g. 1500000 ms became 1500.
                serverUserInfoModel.dateCreated = parcel.readInt()
                serverUserInfoModel.lastActive = parcel.readInt()
                // Registering under the written id lets later back-references in the same parcel
                // resolve to this object.
                finalModel.put(int, serverUserInfoModel)
                return serverUserInfoModel
            }
        }

        @JvmStatic
        fun write(serverUserInfoModel: ServerUserInfoModel, parcel: Parcel, flags: Int, finalModel: IdentityCollection) {
            // getKey returns -1 when this instance has not yet been written with this collection;
            // otherwise only its id is written.
            var int = finalModel.getKey(serverUserInfoModel)
            if (int != -1) {
                parcel.writeInt(int)
            } else {
                int = finalModel.put(serverUserInfoModel)
                parcel.writeInt(int)
                parcel.writeInt(serverUserInfoModel.selectedServerUserId)
                parcel.writeString(serverUserInfoModel.username)
                parcel.writeLong(serverUserInfoModel.dateCreatedUtcDateTimeMilliseconds)
                parcel.writeLong(serverUserInfoModel.lastActiveUtcDateTimeMilliseconds)
                parcel.writeString(serverUserInfoModel.accountName)
                parcel.writeString(serverUserInfoModel.firstName)
                parcel.writeString(serverUserInfoModel.lastName)
                parcel.writeString(serverUserInfoModel.emailAddress)
                parcel.writeString(serverUserInfoModel.type)
                parcel.writeString(serverUserInfoModel.connection)
                parcel.writeString(serverUserInfoModel.connectionType)
                // The list length is written before the elements so read can size its ArrayList
                // and know how many device records to consume.
                val devices: List<ServerUserDeviceModel>? = serverUserInfoModel.devices
                if (devices == null) {
                    int = -1
                    parcel.writeInt(int)
                } else {
                    int = serverUserInfoModel.devices.size
                    parcel.writeInt(int)
                    val iterator = serverUserInfoModel.devices.iterator()

                    while (iterator.hasNext()) {
                        val device = iterator.next()
                        `ServerUserDeviceModel$$Parcelable`.Companion.write(device, parcel, flags, finalModel)
                    }
                }

                // Options follow the devices, the same position read expects after the list.
                `ServerUserOptionsModel$$Parcelable`.write(serverUserInfoModel.options, parcel, flags, finalModel)
                // dateCreated and lastActive go last because read assigns them after construction.
                parcel.writeInt(serverUserInfoModel.dateCreated)
                parcel.writeInt(serverUserInfoModel.lastActive)
            }

        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts from a new IdentityCollection, matching createFromParcel.
        `ServerUserInfoModel$$Parcelable`.Companion.write(serverUserInfoModel, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }
}
