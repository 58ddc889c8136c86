/*
 * Serializes a StudentRowModel to and from an Android Parcel by wrapping it in a Parcelable. Each
 * instance is written once per IdentityCollection. The first write emits a key followed by every
 * field, while a repeated write emits only that key, so the reader returns the same object. The
 * field order in write must match read exactly. The nested filters go through
 * ServerUserFilters$$Parcelable, which shares the same collection.
 */
package com.drararo.streamline3admin.features.students.common

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

import org.parceler.ParcelerRuntimeException

class `StudentRowModel$$Parcelable`(private val studentRowModel: StudentRowModel): Parcelable, ParcelWrapper<StudentRowModel> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a fresh IdentityCollection, so identity sharing spans only
        // this one parcel operation.
        `StudentRowModel$$Parcelable`.write(studentRowModel, dest, flags, IdentityCollection())
    }

    override fun getParcel(): StudentRowModel {
        return this.studentRowModel
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Exposed as a static field because Android looks up CREATOR by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`StudentRowModel$$Parcelable`> = object: Parcelable.Creator<`StudentRowModel$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `StudentRowModel$$Parcelable` {
                return `StudentRowModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`StudentRowModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }

        }

        @JvmStatic
        fun write(studentRowModel: StudentRowModel, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // A key other than -1 means this instance was already written in this context, so only
            // a back-reference is emitted.
            val id = context.getKey(studentRowModel)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(context.put(studentRowModel))
            parcel.writeString(studentRowModel.firstName)
            parcel.writeString(studentRowModel.lastName)
            parcel.writeString(studentRowModel.userFullName)
            parcel.writeInt(studentRowModel.id)
            `ServerUserFilters$$Parcelable`.write(studentRowModel.filters, parcel, flags, context)
            parcel.writeString(studentRowModel.username)
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): StudentRowModel {

            val id = parcel.readInt()
            if (context.containsKey(id)) {
                // A reserved key belongs to an object that is still being built, so returning it
                // would hand out a half-filled model.
                if (context.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return context.get(id) as StudentRowModel
            }
            val model = StudentRowModel()
            context.put(context.reserve(), model)
            // Reads follow the write order exactly. A null string in the parcel makes the non-null
            // assertion throw.
            model.firstName = parcel.readString()!!
            model.lastName = parcel.readString()!!
            model.userFullName = parcel.readString()!!
            model.id = parcel.readInt()
            model.filters = `ServerUserFilters$$Parcelable`.read(parcel, context)
            model.username = parcel.readString()!!
            context.put(id, model)
            return model
        }

    } //end companion object

}
