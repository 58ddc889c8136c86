/*
 * Lets a TelephoneNumberModel travel through an Android Parcel as an int key followed by number,
 * areaCode and countryCodeId, with the fields written only the first time that instance is
 * written. The static write and read share one IdentityCollection per parcel operation, so a
 * repeated instance is written as its key alone and read back as the same object.
 */
package com.drararo.streamline3admin.features.settings.profile.info.common

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

import org.parceler.ParcelerRuntimeException

class `TelephoneNumberModel$$Parcelable`(
    private val model: TelephoneNumberModel
) : Parcelable, ParcelWrapper<TelephoneNumberModel> {
    override fun getParcel(): TelephoneNumberModel {
        return model
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(model, dest, flags, IdentityCollection())
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`TelephoneNumberModel$$Parcelable`> =
            object : Parcelable.Creator<`TelephoneNumberModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `TelephoneNumberModel$$Parcelable` {
                    return `TelephoneNumberModel$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`TelephoneNumberModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(model: TelephoneNumberModel, dest: Parcel, flags: Int, context: IdentityCollection) {
            // An instance already written is referenced by its key only
            val identity = context.getKey(model)
            if (identity != -1) {
                dest.writeInt(identity)
                return
            } else {
                // On a first sighting the model is registered and its new key is written, so later
                // writes in the same context can refer to it by that key.
                val id = context.put(model)
                dest.writeInt(id)
            }
            run {
                dest.writeString(model.number)
                dest.writeString(model.areaCode)
                dest.writeInt(model.countryCodeId)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): TelephoneNumberModel {
            val identity = parcel.readInt()
            if (context.containsKey(identity)) {
                if (context.isReserved(identity)) throw ParcelerRuntimeException(
                    "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                )
                return context.get<TelephoneNumberModel>(identity)
            }
            // The reserved slot marks this instance as under construction, which is what the
            // isReserved check above catches. The model is stored under the parcel's own key only
            // after all its fields are read.
            val generatedId = context.reserve()
            val model = TelephoneNumberModel()
            context.put(generatedId, model)
            model.number = parcel.readString()!!
            // Reads follow write's order exactly, with areaCode between number and countryCodeId.
            model.areaCode = parcel.readString()!!
            model.countryCodeId = parcel.readInt()
            context.put(identity, model)
            return model
        }
    }
}
