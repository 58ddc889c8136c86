/*
 * Parcels a ServerUserModel. write emits the identity key, the username, the two second-based
 * ints, six more strings, the nested options through their wrapper, and finally the two
 * millisecond longs; read restores them in the same order. Both paths share one IdentityCollection
 * with the options wrapper, so a ServerUserModel already handled in this pass is sent or restored
 * as its key alone. Any new field must be added at the same position in both methods, or every
 * later value shifts.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ServerUserModel$$Parcelable`(private val serverUserModel: ServerUserModel) : Parcelable,
    ParcelWrapper<ServerUserModel> {

    override fun getParcel(): ServerUserModel = serverUserModel

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ServerUserModel$$Parcelable`> = object : Parcelable.Creator<`ServerUserModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ServerUserModel$$Parcelable` = `ServerUserModel$$Parcelable`(read(parcel, IdentityCollection()))
            override fun newArray(size: Int): Array<`ServerUserModel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): ServerUserModel {
            val identity = parcel.readInt()
            return if (!context.containsKey(identity)) {
                val firstPass = context.reserve()
                val wrapped = ServerUserModel()
                wrapped.apply {
                    // readString()!! throws NullPointerException if a null string was written. The
                    // string fields are non-null Kotlin Strings, so write always supplies a value.
                    username = parcel.readString()!!
                    dateCreated = parcel.readInt()
                    lastActive = parcel.readInt()
                    firstName = parcel.readString()!!
                    lastName = parcel.readString()!!
                    emailAddress = parcel.readString()!!
                    type = parcel.readString()!!
                    connection = parcel.readString()!!
                    connectionType = parcel.readString()!!
                    // Options are read with the same context, so an options instance shared
                    // elsewhere comes back as one object.
                    options = `ServerUserOptionsModel$$Parcelable`.read(parcel, context)
                    // The reserved key is filled once the nested options are restored. The two
                    // longs that follow come straight from the parcel and do not touch the
                    // context.
                    context.put(firstPass, wrapped)
                    lastActiveUtcDateTimeMilliseconds = parcel.readLong()
                    dateCreatedUtcDateTimeMilliseconds = parcel.readLong()
                }
                // Also maps the key read from the parcel, so later references to that key return
                // this instance.
                context.put(identity, wrapped)
                wrapped
            } else if (context.isReserved(identity)) {
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            } else {
                context.get<ServerUserModel>(identity)
            }
        }

        @JvmStatic
        fun write(wrapped: ServerUserModel, parcel: Parcel, flags: Int, context: IdentityCollection) {
            val identity = context.getKey(wrapped)
            // -1 means this object has not yet been written in the current context.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                val firstPass = context.put(wrapped)
                parcel.writeInt(firstPass)
                wrapped.apply {
                    parcel.writeString(username)
                    parcel.writeInt(dateCreated)
                    parcel.writeInt(lastActive)
                    parcel.writeString(firstName)
                    parcel.writeString(lastName)
                    parcel.writeString(emailAddress)
                    parcel.writeString(type)
                    parcel.writeString(connection)
                    parcel.writeString(connectionType)
                    `ServerUserOptionsModel$$Parcelable`.write(options, parcel, flags, context)
                    // The millisecond fields come last, after the options, because that is where
                    // read expects them.
                    parcel.writeLong(lastActiveUtcDateTimeMilliseconds)
                    parcel.writeLong(dateCreatedUtcDateTimeMilliseconds)
                }
            }

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(serverUserModel, parcel, flags, IdentityCollection())
    }
}
