/*
 * Wraps a UserDeactivatedInfoModel for an Android Parcel, writing its timestamp as a long, then
 * the by string, the byId int and the notes string. writeToParcel and CREATOR.createFromParcel
 * each start a new IdentityCollection, so a repeated instance is shared only within one write and
 * its matching read. read passes parcel values straight into the model's constructor, so its reads
 * must stay in the order write uses: long, string, int, string.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

import org.parceler.ParcelerRuntimeException

class `UserDeactivatedInfoModel$$Parcelable`(private val userDeactivatedInfoModel: UserDeactivatedInfoModel): Parcelable, ParcelWrapper<UserDeactivatedInfoModel> {
    override fun getParcel(): UserDeactivatedInfoModel {
        return userDeactivatedInfoModel
    }


    companion object CREATOR : Parcelable.Creator<`UserDeactivatedInfoModel$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `UserDeactivatedInfoModel$$Parcelable` {
            return `UserDeactivatedInfoModel$$Parcelable`(`UserDeactivatedInfoModel$$Parcelable`.read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<`UserDeactivatedInfoModel$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): UserDeactivatedInfoModel {
            // This int is either a back-reference to a model already built in this context or the
            // key of the fields that follow.
            val id = parcel.readInt()
            if (context.containsKey(id)) {
                if (context.isReserved(id))  throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                return context.get(id) as UserDeactivatedInfoModel
            }
            val reservation = context.reserve()
            // Kotlin evaluates these arguments left to right, which keeps the reads aligned with
            // write: milliseconds, by, byId, notes.
            val model = UserDeactivatedInfoModel(parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readString())
            context.put(reservation, model)
            // Registering under the written key lets later back-references to it resolve to this
            // instance.
            context.put(id, model)
            return model
        }

        @JvmStatic
        fun write(model: UserDeactivatedInfoModel, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // A model already in this context is written as just its key, which read resolves
            // through context.get.
            val id = context.getKey(model)
            if (id != -1) {
                parcel.writeInt(id);
                return
            }
            parcel.writeInt(context.put(model))
            parcel.writeLong(model.utcDateTimeMilliseconds)
            parcel.writeString(model.by)
            parcel.writeInt(model.byId)
            parcel.writeString(model.notes)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(userDeactivatedInfoModel, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }
}
