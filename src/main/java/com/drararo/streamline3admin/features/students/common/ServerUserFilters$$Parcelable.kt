/*
 * Writes ServerUserFilters into an Android Parcel and rebuilds it through Parceler's
 * IdentityCollection, so a filters object already written in the same context costs only an int
 * key. The record is the key followed by isDirty and newScreenCaptures as 1/0 ints, and read takes
 * them back in the same order. StudentListModel's wrapper calls the companion read and write with
 * its own context, so filters nested in a list share keys with the rest of that object graph.
 */
package com.drararo.streamline3admin.features.students.common

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

/**
 * Parcelable wrapper for ServerUserFilters. Each writeToParcel and createFromParcel call builds a
 * new IdentityCollection context.
 */
class `ServerUserFilters$$Parcelable`(
    private val wrapped: ServerUserFilters?
): android.os.Parcelable, ParcelWrapper<ServerUserFilters> {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        write(wrapped, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): ServerUserFilters? = wrapped

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<`ServerUserFilters$$Parcelable`> = object : android.os.Parcelable.Creator<`ServerUserFilters$$Parcelable`> {
            override fun createFromParcel(parcel: android.os.Parcel): `ServerUserFilters$$Parcelable`
             = `ServerUserFilters$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`ServerUserFilters$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, context: IdentityCollection): ServerUserFilters {
            val reference = parcel.readInt()
            val filters: ServerUserFilters
            // A known key means these filters were already read in this context, so the stored
            // instance is returned without reading any fields.
            if (context.containsKey(reference))
            {
                // Reaching a key that is still reserved is treated as a loop and aborts the read.
                if (context.isReserved(reference))
                {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                filters = context.get(reference) as ServerUserFilters
            }
            else
            {
                val reserved = context.reserve()
                filters = ServerUserFilters()
                context.put(reserved, filters)
                // 1 reads as true and any other int as false; swapping these two reads would cross
                // the flags.
                filters.isDirty = parcel.readInt() == 1
                filters.newScreenCaptures = parcel.readInt() == 1

                // The filters are registered under the written key only after both flags are read.
                context.put(reference, filters)
            }
            return filters
        }

        @JvmStatic
        fun write(filters: ServerUserFilters?, parcel: android.os.Parcel, flags: Int, context: IdentityCollection) {
            val reference = context.getKey(filters)
            if (reference != -1)
            {
                parcel.writeInt(reference)
            }
            else
            {
                val assigned = context.put(filters)
                parcel.writeInt(assigned)
                parcel.writeInt(if (filters!!.isDirty) 1 else 0)
                parcel.writeInt(if (filters.newScreenCaptures) 1 else 0)
            }
        }
    }
}
