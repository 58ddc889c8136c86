/*
 * Lets a UserDeviceModel travel through an Android Parcel. As in the telephone wrappers, write
 * emits an int key followed by the fields on an instance's first appearance only, and read uses
 * the same IdentityCollection to return an instance it has seen or build a new one. The
 * registration time goes out three ways: as a UTC DateTime, as its millis and as a local DateTime.
 * All three map onto the model's one stored millis field.
 */
package com.drararo.streamline3admin.features.settings.profile.info.common

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

import org.joda.time.DateTime
import org.parceler.ParcelerRuntimeException

class `UserDeviceModel$$Parcelable`(
    private val model: UserDeviceModel
) : Parcelable, ParcelWrapper<UserDeviceModel> {
    override fun getParcel(): UserDeviceModel {
        return model
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(model, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`UserDeviceModel$$Parcelable`> =
            object : Parcelable.Creator<`UserDeviceModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `UserDeviceModel$$Parcelable` {
                    return `UserDeviceModel$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`UserDeviceModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(model: UserDeviceModel, dest: Parcel, flags: Int, context: IdentityCollection) {
            // An instance already written is referenced by its key only
            val identity = context.getKey(model)
            if (identity != -1) {
                dest.writeInt(identity)
                return
            } else {
                val id = context.put(model)
                dest.writeInt(id)
            }
            run {
                dest.writeString(model.modelName)
                // Joda DateTime is Serializable, so it can go through writeSerializable; the next
                // line writes the same instant again as a long.
                dest.writeSerializable(model.registeredUtcDateTime)
                dest.writeLong(model.dateRegisteredUtcDateTimeMilliseconds)
                dest.writeSerializable(model.registeredLocalDateTime)
                dest.writeString(model.name)
                // These seven writes fix the layout read relies on: modelName, UTC time, millis,
                // local time, name, id, type.
                dest.writeInt(model.id)
                dest.writeString(model.type)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): UserDeviceModel {
            val identity = parcel.readInt()
            if (context.containsKey(identity)) {
                if (context.isReserved(identity)) throw ParcelerRuntimeException(
                    "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                )
                return context.get<UserDeviceModel>(identity)
            }
            val generatedId = context.reserve()
            val model = UserDeviceModel()
            context.put(generatedId, model)
            model.modelName = parcel.readString()!!
            // Each of these three assignments sets dateRegisteredUtcDateTimeMilliseconds, directly
            // or through the model's accessors, so the last one, the local-time setter, decides
            // the value the model keeps.
            model.registeredUtcDateTime = parcel.readSerializable() as DateTime
            model.dateRegisteredUtcDateTimeMilliseconds = parcel.readLong()
            model.registeredLocalDateTime = parcel.readSerializable() as DateTime?
            model.name = parcel.readString()!!
            model.id = parcel.readInt()
            model.type = parcel.readString()!!
            // Storing the finished model under the key from the parcel makes later references to
            // that key resolve to this same object.
            context.put(identity, model)
            return model
        }
    }
}
