/*
 * Wraps a FilterStudentsModelState so it can travel through an Android Parcel, and hands its
 * filters field to ServerUserFilters$$Parcelable. The write step puts an int id before each
 * instance, using an IdentityCollection shared by the whole pass. An instance already seen in that
 * pass is written as its id alone. The read step does the same in reverse, returning the cached
 * instance for a known id. The read step must take values in exactly the order the write step puts
 * them.
 */
package com.drararo.streamline3admin.features.students.filter

import android.os.Parcel
import android.os.Parcelable

import com.drararo.streamline3admin.features.students.common.`ServerUserFilters$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `FilterStudentsModelState$$Parcelable`(private val filterStudentsModelState: FilterStudentsModelState) : Parcelable, ParcelWrapper<FilterStudentsModelState> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts a new IdentityCollection, so ids are only shared within this
        // one parcel write.
        write(filterStudentsModelState, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): FilterStudentsModelState {
        return filterStudentsModelState
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`FilterStudentsModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `FilterStudentsModelState$$Parcelable` {
                return `FilterStudentsModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`FilterStudentsModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): FilterStudentsModelState {
            // The leading int is the id the write step gave this instance; an id already in the
            // map means the instance was rebuilt earlier in this read.
            val id = parcel.readInt()
            var output: FilterStudentsModelState 
            if(identityMap.containsKey(id)) {
                // A reserved id belongs to an instance that is still being built, so taking it
                // would hand out a half-filled object.
                if(identityMap.isReserved(id))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                @Suppress("UNCHECKED_CAST") output = identityMap.get(id) as FilterStudentsModelState
            } else {
                // The empty instance is stored under a reserved slot before filters are read, so
                // nested reads that point back to it can find it instead of recursing forever.
                val cachedId = identityMap.reserve()
                output = FilterStudentsModelState()
                identityMap.put(cachedId, output)
                output.filters = `ServerUserFilters$$Parcelable`.read(parcel, identityMap)
                // Storing the instance under the id from the parcel lets later copies of that id
                // resolve to this same object.
                identityMap.put(id, output)
                
            }
            return output
        }

        @JvmStatic
        fun write(state: FilterStudentsModelState, parcel: Parcel, flags: Int, identityMap: IdentityCollection): Unit {
            // getKey gives -1 for a state not yet written in this pass; for any other key only the
            // id is written, and the read step resolves it from its map.
            val cacheId = identityMap.getKey(state)
            if(cacheId != -1) {
                parcel.writeInt(cacheId)
                return
            } else {
                val id = identityMap.put(state)
                parcel.writeInt(id)
                // Filters come after the id, the same order in which the read step takes them.
                `ServerUserFilters$$Parcelable`.write(state.filters, parcel, flags, identityMap)
            }
        }
    }
}
