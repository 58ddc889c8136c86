package com.drararo.streamline3admin.features.students

import ea.a_2
import ea.f_2

/**
 * Parcelable wrapper for StudentsModelState. Each writeToParcel and createFromParcel call builds a
 * new a_2 context.
 */
class `StudentsModelState$$Parcelable`(
    private val wrapped: StudentsModelState?
): android.os.Parcelable, f_2<StudentsModelState> {
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        write(wrapped, parcel, flags, a_2())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): StudentsModelState? = wrapped

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<`StudentsModelState$$Parcelable`> = object : android.os.Parcelable.Creator<`StudentsModelState$$Parcelable`> {
            override fun createFromParcel(parcel: android.os.Parcel): `StudentsModelState$$Parcelable` = `StudentsModelState$$Parcelable`(read(parcel, a_2()))

            override fun newArray(size: Int): Array<`StudentsModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, context: a_2): StudentsModelState {
            val reference = parcel.readInt()
            val state: StudentsModelState
            if (context.a(reference))
            {
                if (context.d(reference))
                {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                state = context.b(reference) as StudentsModelState
            }
            else
            {
                // There are no fields to read. The new instance is passed to context.f under both
                // reserved and reference.
                val reserved = context.g()
                state = StudentsModelState()
                context.f(reserved, state)
                context.f(reference, state)
            }
            return state
        }

        @JvmStatic
        fun write(state: StudentsModelState?, parcel: android.os.Parcel, flags: Int, context: a_2) {
            val reference = context.c(state)
            if (reference != -1)
            {
                parcel.writeInt(reference)
            }
            else
            {
                val assigned = context.e(state)
                // Only this int is written, and read consumes exactly one int in return.
                parcel.writeInt(assigned)
            }
        }
    }
}
