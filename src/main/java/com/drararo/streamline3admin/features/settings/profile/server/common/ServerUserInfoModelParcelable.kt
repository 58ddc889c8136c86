package com.drararo.streamline3admin.features.settings.profile.server.common

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.users.common.ServerUserOptionsModelParcelable
import ea.a_2
import ea.f_2
import org.parceler.ParcelerRuntimeException

class ServerUserInfoModelParcelable(private var serverUserInfoModel: ServerUserInfoModel) : Parcelable, f_2<ServerUserInfoModel> {
    override fun getParcel(): ServerUserInfoModel {
        return serverUserInfoModel
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ServerUserInfoModelParcelable> {
            override fun createFromParcel(parcel: Parcel): ServerUserInfoModelParcelable {
                return ServerUserInfoModelParcelable(ServerUserInfoModelParcelable.Companion.read(parcel, a_2()))
            }

            override fun newArray(size: Int): Array<ServerUserInfoModelParcelable?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, finalModel: a_2): ServerUserInfoModel {
            val int = parcel.readInt()
            if (finalModel.a(int)) {
                if (finalModel.d(int)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return finalModel.b(int) as ServerUserInfoModel
                }
            } else {
                // A reserved id is registered first so nested references can resolve to this instance
                val reservedId = finalModel.g()

                // Arguments are evaluated in order, so these reads follow write exactly: selected
                // id, username, two millis values, account name, six strings, devices, then
                // options.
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
                            val deviceCount = parcel.readInt()
                            // A count of -1 stands for a null list; the block then yields null and
                            // the !! below throws. Otherwise exactly deviceCount device records
                            // follow.
                            if (deviceCount < 0) {
                                null
                            } else {
                                val devices = ArrayList<ServerUserDeviceModel>(deviceCount)

                                for (index in 0..deviceCount - 1) {

                                    // The same finalModel is passed on, as write does for each
                                    // device.
                                    devices.add(ServerUserDeviceModelParcelable.read(parcel, finalModel))

                                }
                                devices
                            }
                        }()!!,
                        ServerUserOptionsModelParcelable.read(parcel, finalModel))
                finalModel.f(reservedId, serverUserInfoModel)
                // The constructor already set these from millis divided by 1000; the ints written
                // last replace them, so the stored seconds are what the model keeps.
                serverUserInfoModel.dateCreated = parcel.readInt()
                serverUserInfoModel.lastActive = parcel.readInt()
                finalModel.f(int, serverUserInfoModel)
                return serverUserInfoModel
            }
        }

        @JvmStatic
        fun write(serverUserInfoModel: ServerUserInfoModel, parcel: Parcel, flags: Int, finalModel: a_2) {
            // int holds the id first and is then reused for the device count.
            var int = finalModel.c(serverUserInfoModel)
            if (int != -1) {
                parcel.writeInt(int)
            } else {
                int = finalModel.e(serverUserInfoModel)
                parcel.writeInt(int)
                parcel.writeInt(serverUserInfoModel.selectedServerUserId)
                parcel.writeString(serverUserInfoModel.username)
                // Millis are written here and turned back into seconds by the constructor in read.
                parcel.writeLong(serverUserInfoModel.dateCreatedUtcDateTimeMilliseconds)
                parcel.writeLong(serverUserInfoModel.lastActiveUtcDateTimeMilliseconds)
                parcel.writeString(serverUserInfoModel.accountName)
                parcel.writeString(serverUserInfoModel.firstName)
                parcel.writeString(serverUserInfoModel.lastName)
                parcel.writeString(serverUserInfoModel.emailAddress)
                parcel.writeString(serverUserInfoModel.type)
                parcel.writeString(serverUserInfoModel.connection)
                parcel.writeString(serverUserInfoModel.connectionType)
                val devices: List<ServerUserDeviceModel>? = serverUserInfoModel.devices
                // A null list, which only Java code can assign through the field, is written as
                // count -1.
                if (devices == null) {
                    int = -1
                    parcel.writeInt(int)
                } else {
                    int = serverUserInfoModel.devices.size
                    parcel.writeInt(int)
                    val iterator = serverUserInfoModel.devices.iterator()

                    while (iterator.hasNext()) {
                        val device = iterator.next()
                        ServerUserDeviceModelParcelable.Companion.write(device, parcel, flags, finalModel)
                    }
                }

                // Options come after the devices and before the two trailing ints, the same order
                // read consumes them in.
                ServerUserOptionsModelParcelable.Companion.write(serverUserInfoModel.options, parcel, flags, finalModel)
                parcel.writeInt(serverUserInfoModel.dateCreated)
                parcel.writeInt(serverUserInfoModel.lastActive)
            }

        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts from a new a_2, matching createFromParcel.
        ServerUserInfoModelParcelable.Companion.write(serverUserInfoModel, parcel, flags, a_2())
    }

    override fun describeContents(): Int {
        return 0
    }
}
