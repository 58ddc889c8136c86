/*
 * Turns a DeactivateUserModelState into parcel data and back. write puts an int id and then, only
 * for the first occurrence in this parcel, the nested user row record. read takes the id and
 * returns the instance already built for it; otherwise it reserves an id, creates an empty state,
 * and fills userRowModel from the same parcel. Both sides must share one IdentityCollection for
 * the whole parcel, so a row object reached twice is written once and read back as one object.
 */
package com.drararo.streamline3admin.features.users.deactivate

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.users.common.`UserRowModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcel wrapper for DeactivateUserModelState. Its one field, userRowModel, is written as a nested
 * UserRowModel record that shares this identity context.
 */
class `DeactivateUserModelState$$Parcelable`(private val deactivateUserModelState: DeactivateUserModelState) : Parcelable, ParcelWrapper<DeactivateUserModelState> {
    override fun getParcel(): DeactivateUserModelState = deactivateUserModelState

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh IdentityCollection per top-level write, so sharing is tracked within one parcel.
        write(deactivateUserModelState, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DeactivateUserModelState$$Parcelable`> = object : Parcelable.Creator<`DeactivateUserModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `DeactivateUserModelState$$Parcelable` = `DeactivateUserModelState$$Parcelable`(read(parcel, IdentityCollection()))
            override fun newArray(size: Int): Array<`DeactivateUserModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): DeactivateUserModelState {
            // Every record starts with its id, and whether fields follow depends on whether that
            // id is already known here.
            val identity = parcel.readInt()
            if (context.containsKey(identity)) {
                // A reserved id marks an instance still being built, so meeting it again means a
                // loop, and reading stops.
                if (context.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return context.get(identity) as DeactivateUserModelState
            }
            // Reserving before the nested read keeps ids in step with the order write handed them
            // out, since the row reserves the next one.
            val reserved = context.reserve()
            val state = DeactivateUserModelState()
            // The empty state is registered before its field is read, so the reserved slot holds
            // it while the row is built.
            context.put(reserved, state)
            state.userRowModel = `UserRowModel$$Parcelable`.read(parcel, context)
            // Stored under the parcel's id, so later references to that id return this same
            // object.
            context.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: DeactivateUserModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            val identity = context.getKey(state)
            // Already written in this parcel, so only its id goes out, and read resolves it to the
            // existing instance.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(context.put(state))
                `UserRowModel$$Parcelable`.write(state.userRowModel, parcel, flags, context)
            }
        }
    }
}
