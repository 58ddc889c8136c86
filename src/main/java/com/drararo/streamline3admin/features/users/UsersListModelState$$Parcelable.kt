package com.drararo.streamline3admin.features.users

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.users.common.`UserListModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcel wrapper for UsersListModelState: the users record, then the search text and the three
 * search flags (each 1 or 0). read takes them in the same order and hands them to the
 * constructor, which sets the inherited search fields too.
 */
class `UsersListModelState$$Parcelable`(private val usersListModelState: UsersListModelState) :
    Parcelable, ParcelWrapper<UsersListModelState> {
    override fun getParcel(): UsersListModelState = usersListModelState

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh IdentityCollection per top-level write, so sharing is tracked within one parcel.
        write(usersListModelState, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`UsersListModelState$$Parcelable`> = object : Parcelable.Creator<`UsersListModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `UsersListModelState$$Parcelable` = `UsersListModelState$$Parcelable`(read(parcel, IdentityCollection()))
            override fun newArray(size: Int): Array<`UsersListModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): UsersListModelState {
            val identity = parcel.readInt()
            if (context.containsKey(identity)) {
                if (context.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return context.get(identity) as UsersListModelState
            }
            val reserved = context.reserve()
            // Kotlin evaluates the arguments left to right, in the order write put them.
            val state = UsersListModelState(
                `UserListModel$$Parcelable`.read(parcel, context),
                parcel.readString()!!,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1)
            context.put(reserved, state)
            context.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: UsersListModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            val identity = context.getKey(state)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(context.put(state))
                `UserListModel$$Parcelable`.write(state.users, parcel, flags, context)
                parcel.writeString(state.searchText)
                parcel.writeInt(if (state.isSearchBoxFocused) 1 else 0)
                parcel.writeInt(if (state.isSearchBoxOpened) 1 else 0)
                parcel.writeInt(if (state.isKeyboardVisible) 1 else 0)
            }
        }
    }
}
