package com.drararo.streamline3admin.features.settings.profile.server.common

import android.os.Parcel
import android.os.Parcelable
import ea.a_2
import ea.f_2
import org.joda.time.DateTime
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper whose getParcel returns the wrapped model itself.
 */
class ServerUserDeviceModelParcelable(private var serverUserDeviceModel: ServerUserDeviceModel) : Parcelable, f_2<ServerUserDeviceModel> {
    override fun getParcel(): ServerUserDeviceModel {
        return serverUserDeviceModel
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ServerUserDeviceModelParcelable> {
            override fun createFromParcel(parcel: Parcel): ServerUserDeviceModelParcelable {
                return ServerUserDeviceModelParcelable(ServerUserDeviceModelParcelable.Companion.read(parcel, a_2()))
            }

            override fun newArray(size: Int): Array<ServerUserDeviceModelParcelable?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, finalModel: a_2): ServerUserDeviceModel {
            val int = parcel.readInt()
            if (finalModel.a(int)) {
                if (finalModel.d(int)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return finalModel.b(int) as ServerUserDeviceModel
                }
            } else {
                // A reserved id is registered first so nested references can resolve to this instance
                val reservedId = finalModel.g()

                val serverUserDeviceModel = ServerUserDeviceModel()
                finalModel.f(reservedId, serverUserDeviceModel)
                serverUserDeviceModel.lastActiveUtcDateTimeMilliseconds = parcel.readLong().toLong()
                serverUserDeviceModel.name = parcel.readString()
                // This setter and the local-time setter below both rewrite
                // lastActiveUtcDateTimeMilliseconds, so they replace the millis read just before.
                serverUserDeviceModel.lastActiveUtcDateTime = parcel.readSerializable() as DateTime
                serverUserDeviceModel.id = parcel.readInt()
                serverUserDeviceModel.type = parcel.readString()
                serverUserDeviceModel.lastActiveLocalDateTime = parcel.readSerializable() as DateTime?
                finalModel.f(int, serverUserDeviceModel)
                return serverUserDeviceModel
            }
        }

        @JvmStatic
        fun write(serverUserDeviceModel: ServerUserDeviceModel, parcel: Parcel, flags: Int, finalModel: a_2) {
            val serverUserDeviceModelID = finalModel.c(serverUserDeviceModel)
            // Any result other than -1 is written alone, with no fields after it.
            if (serverUserDeviceModelID != -1) {
                parcel.writeInt(serverUserDeviceModelID)
            } else {
                parcel.writeInt(finalModel.e(serverUserDeviceModel))
                parcel.writeLong(serverUserDeviceModel.lastActiveUtcDateTimeMilliseconds)
                parcel.writeString(serverUserDeviceModel.name)
                // The getter always builds a DateTime, so this value is never null, which the
                // non-null cast in read relies on.
                parcel.writeSerializable(serverUserDeviceModel.lastActiveUtcDateTime)
                parcel.writeInt(serverUserDeviceModel.id)
                parcel.writeString(serverUserDeviceModel.type)
                parcel.writeSerializable(serverUserDeviceModel.lastActiveLocalDateTime)
            }

        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts from a new a_2, as createFromParcel does for read.
        ServerUserDeviceModelParcelable.Companion.write(serverUserDeviceModel, parcel, flags, a_2())
    }

    override fun describeContents(): Int {
        return 0
    }
}
