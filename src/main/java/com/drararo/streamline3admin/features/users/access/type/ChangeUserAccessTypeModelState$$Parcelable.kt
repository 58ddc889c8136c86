/*
 * Parcels a ChangeUserAccessTypeModelState field by field and hands its two nested models to their
 * own Parceler wrappers with the shared IdentityCollection. write emits the identity key, then
 * userRow, position, userInfo and the isUserInfo flag, and read consumes them in exactly that
 * order. Adding or reordering a field therefore means changing both methods together. A fresh
 * collection is created only at the top level, in writeToParcel and createFromParcel.
 */
package com.drararo.streamline3admin.features.users.access.type

import android.os.Parcel
import android.os.Parcelable

import com.drararo.streamline3admin.features.settings.profile.info.common.`UserInfoModel$$Parcelable`
import com.drararo.streamline3admin.features.users.common.`UserRowModel$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ChangeUserAccessTypeModelState$$Parcelable`(private val changeUserAccessTypeModelState: ChangeUserAccessTypeModelState) :
    Parcelable,
    ParcelWrapper<ChangeUserAccessTypeModelState> {

    override fun getParcel(): ChangeUserAccessTypeModelState = changeUserAccessTypeModelState

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ChangeUserAccessTypeModelState$$Parcelable`> =
            object : Parcelable.Creator<`ChangeUserAccessTypeModelState$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ChangeUserAccessTypeModelState$$Parcelable` =
                    `ChangeUserAccessTypeModelState$$Parcelable`(read(parcel, IdentityCollection()))

                override fun newArray(size: Int): Array<`ChangeUserAccessTypeModelState$$Parcelable`?> =
                    arrayOfNulls(size)
            }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): ChangeUserAccessTypeModelState {
            val identity = parcel.readInt()
            return if (!context.containsKey(identity)) {
                // This object's key is claimed before its nested models are read, matching write,
                // which registers the object ahead of its children. A nested reference to the
                // still-reserved key hits the loop exception below instead of returning a
                // half-built object.
                val firstPass = context.reserve()
                val wrapped = ChangeUserAccessTypeModelState()
                wrapped.userRow = `UserRowModel$$Parcelable`.read(parcel, context)
                wrapped.position = parcel.readInt()
                wrapped.userInfo = `UserInfoModel$$Parcelable`.read(parcel, context)
                // Booleans travel as ints: 1 reads as true and any other value as false.
                wrapped.isUserInfo = parcel.readInt() == 1
                context.put(firstPass, wrapped)
                context.put(identity, wrapped)
                wrapped
            } else if (context.isReserved(identity)) {
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            } else {
                context.get<ChangeUserAccessTypeModelState>(identity)
            }
        }

        @JvmStatic
        fun write(
            wrapped: ChangeUserAccessTypeModelState,
            parcel: Parcel,
            flags: Int,
            context: IdentityCollection
        ) {
            val identity = context.getKey(wrapped)
            // -1 means this instance has not been written in this context. Otherwise only its key
            // is written, and read resolves it from the context.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                val firstPass = context.put(wrapped)
                parcel.writeInt(firstPass)
                // Nested models go through their wrappers with the same context and flags, so an
                // instance shared between them is written only once.
                `UserRowModel$$Parcelable`.write(wrapped.userRow, parcel, flags, context)
                parcel.writeInt(wrapped.position)
                `UserInfoModel$$Parcelable`.write(wrapped.userInfo, parcel, flags, context)
                parcel.writeInt(if (wrapped.isUserInfo) 1 else 0)

            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(changeUserAccessTypeModelState, parcel, flags, IdentityCollection())
    }
}
