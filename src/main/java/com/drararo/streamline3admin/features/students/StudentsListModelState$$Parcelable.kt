/*
 * Writes a StudentsListModelState into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so that an instance met again in the same context is written as a bare int
 * key instead of its fields. The instance methods start a fresh context and hand off to the
 * companion read and write, which other wrappers can also call with a shared context. The record
 * is an int key, then searchBoxFocused, searchText, keyboardVisible, the nested StudentListModel
 * record and searchBoxOpened. read must take them in exactly that order, or every later value is
 * misread.
 */
package com.drararo.streamline3admin.features.students

import com.drararo.streamline3admin.features.students.common.`StudentListModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

/**
 * Parcelable wrapper for StudentsListModelState. Each writeToParcel and createFromParcel call
 * builds a new IdentityCollection context.
 */
class `StudentsListModelState$$Parcelable`(
    private val wrapped: StudentsListModelState?
): android.os.Parcelable, ParcelWrapper<StudentsListModelState> {
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        write(wrapped, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): StudentsListModelState? = wrapped

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<`StudentsListModelState$$Parcelable`> = object : android.os.Parcelable.Creator<`StudentsListModelState$$Parcelable`> {
            override fun createFromParcel(parcel: android.os.Parcel): `StudentsListModelState$$Parcelable`
             = `StudentsListModelState$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`StudentsListModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, context: IdentityCollection): StudentsListModelState {
            // This is the key that write emitted: either one already seen in this context, or a
            // new one followed by the fields.
            val reference = parcel.readInt()
            val state: StudentsListModelState
            if (context.containsKey(reference))
            {
                // A key still marked reserved belongs to an instance whose read has not finished,
                // so reaching it again is treated as a loop that cannot be resolved.
                if (context.isReserved(reference))
                {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // Returning the stored object means two references to one state in the written
                // data come back as a single shared object.
                state = context.get(reference) as StudentsListModelState
            }
            else
            {
                val reserved = context.reserve()
                state = StudentsListModelState()
                context.put(reserved, state)
                // Booleans travel as ints: 1 reads as true and any other value as false.
                state.searchBoxFocused = parcel.readInt() == 1
                // The non-null assertion throws if the parcel holds a null string at this
                // position.
                state.searchText = parcel.readString()!!
                state.keyboardVisible = parcel.readInt() == 1
                // The nested read gets the same context, so keys inside the student list resolve
                // against the same table as this state.
                state.students = `StudentListModel$$Parcelable`.read(parcel, context)
                state.searchBoxOpened = parcel.readInt() == 1
                context.put(reference, state)
            }
            return state
        }

        @JvmStatic
        fun write(state: StudentsListModelState?, parcel: android.os.Parcel, flags: Int, context: IdentityCollection) {
            val reference = context.getKey(state)
            // When getKey returns -1, the field values follow the assigned int. Any other value is
            // written alone, with no fields after it.
            if (reference != -1)
            {
                parcel.writeInt(reference)
            }
            else
            {
                // put gives the state a new key, which read will not yet know, so read goes on to
                // read the fields written after it.
                val assigned = context.put(state)
                parcel.writeInt(assigned)
                parcel.writeInt(if (state!!.searchBoxFocused) 1 else 0)
                parcel.writeString(state.searchText)
                parcel.writeInt(if (state.keyboardVisible) 1 else 0)
                // Passing the same context lets rows or filters that were already written in this
                // pass be emitted as keys only.
                `StudentListModel$$Parcelable`.write(state.students, parcel, flags, context)
                parcel.writeInt(if (state.searchBoxOpened) 1 else 0)
            }
        }
    }
}
