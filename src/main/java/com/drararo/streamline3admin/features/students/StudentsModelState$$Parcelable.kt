/*
 * Parcels StudentsModelState, which has no fields, so its whole parcel form is one int: the
 * instance's key in Parceler's IdentityCollection. read returns the stored instance for a known
 * key or makes a new empty one. write emits either the known key or a newly assigned one. The
 * companion methods take the context as a parameter, so a caller can share one context across
 * several objects.
 */
package com.drararo.streamline3admin.features.students

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

/**
 * Parcelable wrapper for StudentsModelState. Each writeToParcel and createFromParcel call builds a
 * new IdentityCollection context.
 */
class `StudentsModelState$$Parcelable`(
    private val wrapped: StudentsModelState?
): android.os.Parcelable, ParcelWrapper<StudentsModelState> {
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        write(wrapped, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): StudentsModelState? = wrapped

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<`StudentsModelState$$Parcelable`> = object : android.os.Parcelable.Creator<`StudentsModelState$$Parcelable`> {
            override fun createFromParcel(parcel: android.os.Parcel): `StudentsModelState$$Parcelable` = `StudentsModelState$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`StudentsModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, context: IdentityCollection): StudentsModelState {
            // Only this int is ever written for this type, so the read ends after it.
            val reference = parcel.readInt()
            val state: StudentsModelState
            if (context.containsKey(reference))
            {
                // A reserved key marks an instance whose read is still in progress; meeting it
                // again is treated as a loop and stops the read.
                if (context.isReserved(reference))
                {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                state = context.get(reference) as StudentsModelState
            }
            else
            {
                // There are no fields to read. The new instance is passed to context.put under both
                // reserved and reference.
                val reserved = context.reserve()
                state = StudentsModelState()
                context.put(reserved, state)
                context.put(reference, state)
            }
            return state
        }

        @JvmStatic
        fun write(state: StudentsModelState?, parcel: android.os.Parcel, flags: Int, context: IdentityCollection) {
            val reference = context.getKey(state)
            // An instance already written in this context is emitted as its key alone.
            if (reference != -1)
            {
                parcel.writeInt(reference)
            }
            else
            {
                val assigned = context.put(state)
                // Nothing follows the new key, which matches read, where no fields are read.
                parcel.writeInt(assigned)
            }
        }
    }
}
