/*
 * Wraps a UsersModelState, which has no fields, so it can be passed through an Android Parcel
 * using Parceler's identity scheme. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to write or read. Wrappers that nest this one reuse that same
 * collection, so a repeated instance is written once and afterwards referenced only by its integer
 * key. Read and write must consume the same sequence of values, which here is a single int.
 */
package com.drararo.streamline3admin.features.users

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UsersModelState$$Parcelable`(private val usersModelState: UsersModelState) : Parcelable,
    ParcelWrapper<UsersModelState> {

    override fun getParcel(): UsersModelState = usersModelState

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`UsersModelState$$Parcelable`> = object : Parcelable.Creator<`UsersModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `UsersModelState$$Parcelable` = `UsersModelState$$Parcelable`(read(parcel, IdentityCollection()))
            override fun newArray(size: Int): Array<`UsersModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): UsersModelState {
            val identity = parcel.readInt()
            // An unseen key means a new instance follows. A reserved key means that object is
            // still being built, so reading stops with an exception. Any other key returns the
            // instance already restored.
            return if (!context.containsKey(identity)) {
                val firstPass = context.reserve()
                val wrapped = UsersModelState()
                context.put(firstPass, wrapped)
                context.put(identity, wrapped)
                wrapped
            } else if (context.isReserved(identity)) {
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            } else {
                context.get<UsersModelState>(identity)
            }
        }

        @JvmStatic
        fun write(wrapped: UsersModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // getKey returns -1 for an instance not yet written in this context. A known instance
            // is written as its key alone, so read hands back the shared object.
            val identity = context.getKey(wrapped)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                val firstPass = context.put(wrapped)
                parcel.writeInt(firstPass)

            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(usersModelState, parcel, flags, IdentityCollection())
    }
}
