/*
 * Moves a ReactivateUserModelState in and out of a Parcel. A record is an int id followed, only on
 * first occurrence within the parcel, by the nested UserInfoModel record for userModel. read
 * checks the id against the shared IdentityCollection and returns the existing object for a known
 * id; otherwise it creates an empty state, registers it, and fills userModel from the following
 * data. A change to write needs the matching change in read, since nothing in the parcel names the
 * fields.
 */
package com.drararo.streamline3admin.features.users.reactivate

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.settings.profile.info.common.`UserInfoModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcel wrapper for ReactivateUserModelState. Its one field, userModel, is written as a nested
 * UserInfoModel record that shares this identity context.
 */
class `ReactivateUserModelState$$Parcelable`(private val reactivateUserModelState: ReactivateUserModelState) : Parcelable, ParcelWrapper<ReactivateUserModelState> {
    override fun getParcel(): ReactivateUserModelState = reactivateUserModelState

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh IdentityCollection per top-level write, so sharing is tracked within one parcel.
        write(reactivateUserModelState, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ReactivateUserModelState$$Parcelable`> = object : Parcelable.Creator<`ReactivateUserModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ReactivateUserModelState$$Parcelable` = `ReactivateUserModelState$$Parcelable`(read(parcel, IdentityCollection()))
            override fun newArray(size: Int): Array<`ReactivateUserModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): ReactivateUserModelState {
            // The leading id decides whether this is a back-reference or a new record with fields
            // after it.
            val identity = parcel.readInt()
            if (context.containsKey(identity)) {
                // A still-reserved id belongs to a state whose userModel is being read, so
                // reaching it again is a loop and reading fails.
                if (context.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return context.get(identity) as ReactivateUserModelState
            }
            // The reservation comes before the nested read so the user model takes the following
            // id, matching write.
            val reserved = context.reserve()
            val state = ReactivateUserModelState()
            // Registering the empty state first lets the nested read run while the slot is held.
            context.put(reserved, state)
            state.userModel = `UserInfoModel$$Parcelable`.read(parcel, context)
            // Later records that carry this id resolve to this same state.
            context.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: ReactivateUserModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            val identity = context.getKey(state)
            // A repeat within one parcel is written as its id alone.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // The new id precedes the user model so read knows full data follows.
                parcel.writeInt(context.put(state))
                `UserInfoModel$$Parcelable`.write(state.userModel, parcel, flags, context)
            }
        }
    }
}
