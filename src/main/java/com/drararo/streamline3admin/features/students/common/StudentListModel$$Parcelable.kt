/*
 * Writes a StudentListModel into an Android Parcel and rebuilds it. Each row goes through
 * StudentRowModel's wrapper and the filters through ServerUserFilters' wrapper, all with one
 * shared IdentityCollection. The record is the key, then totalCount, totalRegisteredCount, page,
 * count, the row count, each row's record and finally the filters record, and read takes them back
 * in that order.
 */
package com.drararo.streamline3admin.features.students.common

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

/**
 * The instance methods only start a fresh context and call the companion read and write.
 */
class `StudentListModel$$Parcelable`(
    private val wrapped: StudentListModel?
): android.os.Parcelable, ParcelWrapper<StudentListModel> {
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        write(wrapped, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): StudentListModel? = wrapped

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<`StudentListModel$$Parcelable`> = object : android.os.Parcelable.Creator<`StudentListModel$$Parcelable`> {
            override fun createFromParcel(parcel: android.os.Parcel): `StudentListModel$$Parcelable` = `StudentListModel$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`StudentListModel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, context: IdentityCollection): StudentListModel {
            // A key seen before returns the stored model; a new key means the full record follows.
            val reference = parcel.readInt()
            val model: StudentListModel
            if (context.containsKey(reference))
            {
                // A reserved key belongs to a model whose read has not finished, and reaching it
                // again is treated as a loop.
                if (context.isReserved(reference))
                {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                model = context.get(reference) as StudentListModel
            }
            else
            {
                // Unlike the other readers, every field is read before the instance exists,
                // because the constructor takes them as arguments. The nested row and filter reads
                // therefore run before model is passed to context.put.
                val reserved = context.reserve()
                val totalCount = parcel.readInt()
                val totalRegisteredCount = parcel.readInt()
                val page = parcel.readInt()
                val count = parcel.readInt()
                val listSize = parcel.readInt()
                // A negative size stands for a null list. Otherwise exactly listSize row records
                // are read in order; for example, a size of 3 reads three rows before the filters.
                val rowItems = if (listSize < 0) null
                else MutableList<com.drararo.streamline3admin.features.students.common.StudentRowModel>(listSize, {
                    com.drararo.streamline3admin.features.students.common.`StudentRowModel$$Parcelable`.read(parcel, context)
                })
                val filters = com.drararo.streamline3admin.features.students.common.`ServerUserFilters$$Parcelable`.read(parcel, context)
                // The arguments follow the constructor's order: totalCount, totalRegisteredCount,
                // page, count, rowItems, filters.
                model = StudentListModel(totalCount, totalRegisteredCount, page, count, rowItems!!, filters)
                context.put(reserved, model)
                context.put(reference, model)
            }
            return model
        }

        @JvmStatic
        fun write(model: StudentListModel?, parcel: android.os.Parcel, flags: Int, context: IdentityCollection) {
            val reference = context.getKey(model)
            if (reference != -1)
            {
                parcel.writeInt(reference)
            }
            else
            {
                val assigned = context.put(model)
                parcel.writeInt(assigned)
                parcel.writeInt(model!!.totalCount)
                parcel.writeInt(model.totalRegisteredCount)
                parcel.writeInt(model.page)
                parcel.writeInt(model.count)
                // The size prefix tells read how many row records to take, and -1 marks a null
                // list. For example, two rows write 2 followed by two row records.
                if (model.rowItems == null)
                {
                    parcel.writeInt(-1)
                }
                else
                {
                    parcel.writeInt(model.rowItems.size)
                    for (rowItem in model.rowItems)
                    {
                        com.drararo.streamline3admin.features.students.common.`StudentRowModel$$Parcelable`.write(rowItem, parcel, flags, context)
                    }
                }
                // Filters go last, after all rows, where read at the filters step expects them.
                com.drararo.streamline3admin.features.students.common.`ServerUserFilters$$Parcelable`.write(model.filters, parcel, flags, context)
            }
        }
    }
}
