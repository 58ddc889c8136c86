/*
 * Parcels a StudentsContextMenuModelState by writing its flag, position and row item in a fixed
 * order and reading them back in that same order. The nested StudentRowModel is written and read
 * through StudentRowModel$$Parcelable with the same IdentityCollection. An instance met twice
 * within one operation therefore becomes a single back-reference. A state already seen in the
 * collection is written as its key alone, and read returns the cached object. Reaching a key that
 * is only reserved stops reading with an exception.
 */
package com.drararo.streamline3admin.features.students.contextmenu

import android.os.Parcel
import android.os.Parcelable

import com.drararo.streamline3admin.features.students.common.`StudentRowModel$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

import org.parceler.ParcelerRuntimeException

class `StudentsContextMenuModelState$$Parcelable`(private val studentsContextMenuModelState: StudentsContextMenuModelState): Parcelable, ParcelWrapper<StudentsContextMenuModelState> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new IdentityCollection per top-level write keeps the keys local to this parcel.
        `StudentsContextMenuModelState$$Parcelable`.write(studentsContextMenuModelState, dest, flags, IdentityCollection())
    }

    override fun getParcel(): StudentsContextMenuModelState {
        return this.studentsContextMenuModelState
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`StudentsContextMenuModelState$$Parcelable`> = object: Parcelable.Creator<`StudentsContextMenuModelState$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `StudentsContextMenuModelState$$Parcelable` {
                return `StudentsContextMenuModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`StudentsContextMenuModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }

        }

        @JvmStatic
        fun write(studentsContextMenuModelState: StudentsContextMenuModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            val id = context.getKey(studentsContextMenuModelState)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(context.put(studentsContextMenuModelState))
            // The Boolean is stored as an Int: 1 for true and 0 for false.
            parcel.writeInt(if (studentsContextMenuModelState.doRefresh) 1 else 0)
            parcel.writeInt(studentsContextMenuModelState.position)
            // Passing the same context lets a row already written elsewhere in this parcel be
            // emitted as just its key.
            `StudentRowModel$$Parcelable`.write(studentsContextMenuModelState.rowItem, parcel, flags, context)
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): StudentsContextMenuModelState {
            val id = parcel.readInt()
            if (context.containsKey(id)) {
                if (context.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return context.get(id) as StudentsContextMenuModelState
            }
            val model = StudentsContextMenuModelState()
            // The model is registered under a reserved key before its nested row is read, and is
            // filed under the stream's id only once it is complete.
            context.put(context.reserve(), model)
            // Only exactly 1 reads as true; any other value, such as 2, gives false.
            model.doRefresh = parcel.readInt() == 1
            model.position = parcel.readInt()
            model.rowItem = `StudentRowModel$$Parcelable`.read(parcel, context)
            context.put(id, model)
            return model
        }

    } //end companion object

}
