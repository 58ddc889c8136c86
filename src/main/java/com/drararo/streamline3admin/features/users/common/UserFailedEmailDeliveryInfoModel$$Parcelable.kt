/*
 * Wraps a UserFailedEmailDeliveryInfoModel for an Android Parcel, writing its timestamp as a long
 * and its reason as a string after an identity key. writeToParcel and CREATOR.createFromParcel
 * each start a new IdentityCollection, so instance sharing only spans one write and its matching
 * read. read feeds the parcel values straight into the model's constructor, so its
 * long-then-string order must match write.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

import org.parceler.ParcelerRuntimeException

class `UserFailedEmailDeliveryInfoModel$$Parcelable`(private val userFailedEmailDeliveryInfoModel: UserFailedEmailDeliveryInfoModel) : Parcelable, ParcelWrapper<UserFailedEmailDeliveryInfoModel> {
    override fun getParcel(): UserFailedEmailDeliveryInfoModel {
        return userFailedEmailDeliveryInfoModel
    }



    companion object CREATOR : Parcelable.Creator<`UserFailedEmailDeliveryInfoModel$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `UserFailedEmailDeliveryInfoModel$$Parcelable` {
            return `UserFailedEmailDeliveryInfoModel$$Parcelable`(`UserFailedEmailDeliveryInfoModel$$Parcelable`.read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<`UserFailedEmailDeliveryInfoModel$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): UserFailedEmailDeliveryInfoModel {
            // This int is either a back-reference to a model already read in this context,
            // returned without reading further, or the key of the fields that follow.
            val id = parcel.readInt()
            if (context.containsKey(id)) {
                if (context.isReserved(id))  throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                return context.get(id) as UserFailedEmailDeliveryInfoModel
            }
            val reservation = context.reserve()
            // Arguments are evaluated left to right, so the long is read before the string,
            // matching write.
            val model = UserFailedEmailDeliveryInfoModel(parcel.readLong(), parcel.readString())
            context.put(reservation, model)
            // Registering under the written key lets later back-references to it resolve to this
            // instance.
            context.put(id, model)
            return model
        }

        @JvmStatic
        fun write(model: UserFailedEmailDeliveryInfoModel, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // getKey gives -1 for a model not yet written with this context; otherwise only its
            // key is written.
            val id = context.getKey(model)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(context.put(model))
            parcel.writeLong(model.utcDateTimeMilliseconds)
            parcel.writeString(model.reason)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(userFailedEmailDeliveryInfoModel, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }
}
