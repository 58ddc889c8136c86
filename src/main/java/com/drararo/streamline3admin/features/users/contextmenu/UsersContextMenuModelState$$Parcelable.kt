/*
 * Flattens a UsersContextMenuModelState into an Android Parcel and rebuilds it, so the state can
 * be carried in an Intent or a saved-instance Bundle. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read, which must agree field for field:
 * an identity int, then the nested UserRowModel, the position, and doRefresh as 1 or 0. Because
 * the collection is shared with the nested row serializer, an instance already seen in one pass is
 * stored or restored as just its id.
 */
package com.drararo.streamline3admin.features.users.contextmenu

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.users.common.`UserRowModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UsersContextMenuModelState$$Parcelable`(_usersContextMenuModelState: UsersContextMenuModelState) :
        Parcelable,
        ParcelWrapper<UsersContextMenuModelState> {

    private val usersContextMenuModelState: UsersContextMenuModelState = _usersContextMenuModelState

    override fun getParcel() = usersContextMenuModelState

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(usersContextMenuModelState, dest, flags, IdentityCollection())
    }

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<`UsersContextMenuModelState$$Parcelable`> = object :
                Parcelable.Creator<`UsersContextMenuModelState$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `UsersContextMenuModelState$$Parcelable` {
                return `UsersContextMenuModelState$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`UsersContextMenuModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(source: Parcel, context: IdentityCollection): UsersContextMenuModelState {
            // The leading int is either a back-reference to an instance already rebuilt in this
            // pass or a new id that is followed by the full field data.
            val id = source.readInt()
            if (context.containsKey(id)) {
                // A reserved id means that object's constructor has not returned yet, so a
                // reference to it cannot be satisfied.
                if (context.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return context.get(id) as UsersContextMenuModelState
                }
            } else {
                // The slot is reserved before the nested row is read with the same context, so a
                // reference back to this object during that read is caught.
                val reservedId = context.reserve()
                val rowItem = `UserRowModel$$Parcelable`.read(source, context)
                val position = source.readInt()
                // Only exactly 1 reads as true; any other int reads as false.
                val doRefresh = source.readInt() == 1
                val _instance = UsersContextMenuModelState(
                        rowItem,
                        position,
                        doRefresh
                )
                context.put(reservedId, _instance)
                context.put(id, _instance)
                return _instance
            }
        }

        @JvmStatic
        fun write(_instance: UsersContextMenuModelState, dest: Parcel, flags: Int, context: IdentityCollection) {
            val id = context.getKey(_instance)
            // getKey gives -1 for an instance not yet in this collection, and a known instance
            // costs a single int.
            if (id != -1) {
                dest.writeInt(id)
            } else {
                // The order here (id, row, position, flag) must match read exactly, or every later
                // value is misread.
                dest.writeInt(context.put(_instance))
                `UserRowModel$$Parcelable`.write(_instance.rowItem, dest, flags, context)
                dest.writeInt(_instance.position)
                dest.writeInt (if (_instance.doRefresh) 1 else 0)
            }

        }
    }
}
