/*
 * Serializes a NotificationsModelState into an Android Parcel and rebuilds it from one.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand it to write and read.
 * Those pass the same collection down to the nested wrappers for user info, the two reminder
 * models and user options. Each object goes out as an integer id followed by its fields the first
 * time it is met, or as the id alone after that. read mirrors this, so both methods must visit the
 * four fields in the same order.
 */
package com.drararo.streamline3admin.features.settings.notification

import android.os.Parcel
import android.os.Parcelable

import com.drararo.streamline3admin.features.settings.profile.info.common.`UserInfoModel$$Parcelable`
import com.drararo.streamline3admin.features.users.common.`UserOptionsModel$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

import org.parceler.ParcelerRuntimeException

class `NotificationsModelState$$Parcelable`(
    private val notificationsModelState: NotificationsModelState
) : Parcelable, ParcelWrapper<NotificationsModelState>

{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(notificationsModelState, dest, flags, IdentityCollection())
    }

    override fun getParcel(): NotificationsModelState = notificationsModelState

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`NotificationsModelState$$Parcelable`> = object : Parcelable.Creator<`NotificationsModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `NotificationsModelState$$Parcelable` {
                return `NotificationsModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`NotificationsModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, ctx: IdentityCollection): NotificationsModelState {


            val assignedId = parcel.readInt()



            // An id already in the collection means this object was read earlier from the same
            // parcel, so the existing instance is returned and no field data is consumed.
            return if (ctx.containsKey(assignedId)) {
                if (ctx.isReserved(assignedId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                ctx.get(assignedId) as NotificationsModelState
            } else {
                // Register the instance before reading its fields so nested references resolve to it
                val reservedId = ctx.reserve()
                val instance = NotificationsModelState()


                ctx.put(reservedId, instance)



                // Fields are read in exactly the order write emits them; reordering here without
                // the same change in write would make each nested wrapper consume another's bytes.
                instance.userInfo = `UserInfoModel$$Parcelable`.read(parcel, ctx)
                instance.unchangedNotificationsReminders = `NotificationsRemindersModel$$Parcelable`.read(parcel, ctx)
                instance.unchangedUserOptions = `UserOptionsModel$$Parcelable`.read(parcel, ctx)
                instance.notificationsReminders = `NotificationsRemindersModel$$Parcelable`.read(parcel, ctx)

                ctx.put(assignedId, instance)
                return instance
            }
        }

        @JvmStatic
        fun write(state: NotificationsModelState, parcel: Parcel, parcelFlags: Int, ctx: IdentityCollection) {
            val id = ctx.getKey(state)
            // getKey gives -1 for an object not yet written. For example, if
            // notificationsReminders and unchangedNotificationsReminders are the same object, the
            // second write emits only its id, and read hands back that single instance for both
            // fields.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                val identifier = ctx.put(state)
                parcel.writeInt(identifier)

                `UserInfoModel$$Parcelable`.write(state.userInfo, parcel, parcelFlags, ctx)
                `NotificationsRemindersModel$$Parcelable`.write(state.unchangedNotificationsReminders, parcel, parcelFlags, ctx)
                `UserOptionsModel$$Parcelable`.write(state.unchangedUserOptions, parcel, parcelFlags, ctx)
                `NotificationsRemindersModel$$Parcelable`.write(state.notificationsReminders, parcel, parcelFlags, ctx)
            }
        }
    }
}
