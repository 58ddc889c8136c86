/*
 * Converts a FilterUsersModelState to and from parcel data. write emits an id and, the first time
 * that state appears in the IdentityCollection, the nested filters record. read either resolves a
 * known id to the object already built, or reserves an id, reads the filters and passes them to
 * the constructor. The two sides must agree on order and share one IdentityCollection per parcel.
 */
package com.drararo.streamline3admin.features.users.filter

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.users.common.`UserFiltersModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcel wrapper for FilterUsersModelState. Its only field, the filters, goes through the
 * @ParcelConstructor, so it is read before the state is built.
 */
class `FilterUsersModelState$$Parcelable`(private val filterUsersModelState: FilterUsersModelState) :
    Parcelable, ParcelWrapper<FilterUsersModelState> {
    override fun getParcel(): FilterUsersModelState = filterUsersModelState

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each call starts a fresh IdentityCollection, so back-references reach only records
        // written in this same parcel.
        write(filterUsersModelState, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`FilterUsersModelState$$Parcelable`> =
            object : Parcelable.Creator<`FilterUsersModelState$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `FilterUsersModelState$$Parcelable` =
                    `FilterUsersModelState$$Parcelable`(read(parcel, IdentityCollection()))

                override fun newArray(size: Int): Array<`FilterUsersModelState$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): FilterUsersModelState {
            val id = parcel.readInt()
            if (context.containsKey(id)) {
                // The state is built only after its filters are read, so a back-reference to it
                // from inside them finds the id still reserved and ends here.
                if (context.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return context.get(id) as FilterUsersModelState
            }
            // Reserved before the filters are read, so the nested record takes the next id, as it
            // did in write.
            val reserved = context.reserve()
            val state = FilterUsersModelState(`UserFiltersModel$$Parcelable`.read(parcel, context))
            // The built state replaces the reservation and is then also stored under the id read
            // from the parcel.
            context.put(reserved, state)
            context.put(id, state)
            return state
        }

        @JvmStatic
        fun write(state: FilterUsersModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            val id = context.getKey(state)
            // Anything but -1 means this state is already in the parcel, so only its id is
            // written.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // put assigns the next id, and it goes ahead of the filters so read can tell this
                // is a first occurrence.
                parcel.writeInt(context.put(state))
                `UserFiltersModel$$Parcelable`.write(state.filters, parcel, flags, context)
            }
        }
    }
}
