/*
 * Converts a UserListModel to and from a Parcel, using the same id and back-reference scheme as
 * the filters wrapper. write emits the id, six counters, the row list as a size followed by each
 * row, and finally the filters record. read consumes them in that order and hands the same
 * IdentityCollection to the row and filter readers. An instance met twice in one pass is therefore
 * restored as one shared object.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UserListModel$$Parcelable`(private val userListModel: UserListModel) :
    Parcelable, ParcelWrapper<UserListModel> {
    override fun getParcel(): UserListModel {
        return userListModel
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses a fresh context for each top-level write, and the nested rows and filters reuse it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(userListModel, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`UserListModel$$Parcelable`?> =
            object : Parcelable.Creator<`UserListModel$$Parcelable`?> {
                override fun createFromParcel(parcel: Parcel): `UserListModel$$Parcelable` {
                    return `UserListModel$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`UserListModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Named arguments run in the order written, so the six counters, the rows and the filters
         * are read in the same order that write emits them.
         */
        @JvmStatic
        fun read(`in`: Parcel, context: IdentityCollection): UserListModel {
            val id = `in`.readInt()
            // A known id is a back-reference, or, if it is reserved, a loop through an object
            // still being built.
            if (context.containsKey(id)) {
                if (context.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                return context.get(id) as UserListModel
            }
            // Reserve an id first so that a reference back to this instance is detected as a loop.
            val mostRecentId = context.reserve()
            val instance = UserListModel(
                totalCount = `in`.readInt(),
                totalRegisteredCount = `in`.readInt(),
                totalAdministratorCount = `in`.readInt(),
                totalFailedEmailDeliveryCount = `in`.readInt(),
                page = `in`.readInt(),
                count = `in`.readInt(),
                rowItems = run {
                    // In the size prefix, -1 stands for a null list, and any other value is the
                    // number of row records that follow.
                    val count: Int = `in`.readInt()
                    if (count < 0) {
                        return@run null
                    }
                    // Presizing with count avoids regrowth, and a count of 0 yields an empty list.
                    val value: MutableList<UserRowModel> = ArrayList<UserRowModel>(count)
                    for (i in 0 until count) {
                        value.add(`UserRowModel$$Parcelable`.read(`in`, context))
                    }
                    return@run value
                }!!,
                filters = `UserFiltersModel$$Parcelable`.read(`in`, context)
            )
            // The instance is registered under both keys, as in the filters reader.
            context.put(mostRecentId, instance)
            context.put(id, instance)
            return instance
        }

        @JvmStatic
        fun write(
            userListModel: UserListModel,
            parcel: Parcel,
            flags: Int,
            context: IdentityCollection
        ) {
            // A value of -1 means this model has not yet been written in this pass.
            val id = context.getKey(userListModel)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(context.put(userListModel))
            parcel.writeInt(userListModel.totalCount)
            parcel.writeInt(userListModel.totalRegisteredCount)
            parcel.writeInt(userListModel.totalAdministratorCount)
            parcel.writeInt(userListModel.totalFailedEmailDeliveryCount)
            parcel.writeInt(userListModel.page)
            parcel.writeInt(userListModel.count)
            // For example, a list of two rows writes 2, then two row records, before the filters
            // record.
            if (userListModel.rowItems == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(userListModel.rowItems.size)
                for (userRowModel in userListModel.rowItems) {
                    `UserRowModel$$Parcelable`.write(userRowModel, parcel, flags, context)
                }
            }
            // Filters go last and share the context, so a filters object already written elsewhere
            // in this pass becomes a single id int.
            `UserFiltersModel$$Parcelable`.write(userListModel.filters, parcel, flags, context)
        }
    }
}
