/*
 * Writes a NotificationsRemindersModel to a Parcel and reads it back, using the same
 * id-then-fields scheme as the state wrapper. A first occurrence carries its id, the type string
 * and the enabled flag, while a repeat carries only the id. It works on its own through
 * writeToParcel and CREATOR. It also works nested, with a shared IdentityCollection, when the
 * state wrapper calls write and read directly.
 */
package com.drararo.streamline3admin.features.settings.notification

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

import org.parceler.ParcelerRuntimeException

class `NotificationsRemindersModel$$Parcelable`(
    private val notificationsRemindersModel: NotificationsRemindersModel
) : Parcelable, ParcelWrapper<NotificationsRemindersModel>

{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(notificationsRemindersModel, dest, flags, IdentityCollection())
    }

    override fun getParcel(): NotificationsRemindersModel = notificationsRemindersModel

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`NotificationsRemindersModel$$Parcelable`> = object : Parcelable.Creator<`NotificationsRemindersModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `NotificationsRemindersModel$$Parcelable` {
                return `NotificationsRemindersModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`NotificationsRemindersModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }



        @JvmStatic
        fun read(parcel: Parcel, ctx: IdentityCollection): NotificationsRemindersModel {


            val assignedId = parcel.readInt()



            return if (ctx.containsKey(assignedId)) {
                if (ctx.isReserved(assignedId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                ctx.get(assignedId) as NotificationsRemindersModel
            } else {
                // Register the instance before reading its fields so nested references resolve to it
                val reservedId = ctx.reserve()
                val instance = NotificationsRemindersModel()


                ctx.put(reservedId, instance)


                // type is read before enabled to match write. The !! throws NullPointerException
                // if the parcel holds a null string here; write never stores one, since type is a
                // non-null String.
                instance.type = parcel.readString()!!
                // Only the value 1 yields true; write stores true as 1 and false as 0, so any
                // other int also reads as false.
                instance.enabled = parcel.readInt() == 1

                ctx.put(assignedId, instance)
                return instance
            }
        }

        @JvmStatic
        fun write(state: NotificationsRemindersModel, parcel: Parcel, parcelFlags: Int, ctx: IdentityCollection) {
            val id = ctx.getKey(state)
            // A result of -1 means the object has not yet been written with this collection: a new
            // id is assigned and the fields follow. Otherwise the bare id serves as a
            // back-reference.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                val identifier = ctx.put(state)
                parcel.writeInt(identifier)

                parcel.writeString(state.type)
                parcel.writeInt(if (state.enabled) 1 else 0)
            }
        }
    }
}
