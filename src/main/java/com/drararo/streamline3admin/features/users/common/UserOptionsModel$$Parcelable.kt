/*
 * Lets a UserOptionsModel travel through an Android Parcel as an id followed by five flags, each
 * stored as the Int 1 or 0. writeToParcel and CREATOR start a fresh IdentityCollection. The
 * companion's read and write are also called by the UserModel wrapper with its shared context.
 * Unlike the UserModel reader, this one creates an empty instance first, registers it and then
 * fills in its fields. The parcel order of the flags differs from their declaration order in the
 * data class, so the read and write lists must change together.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UserOptionsModel$$Parcelable`(private val userOptionsModel: UserOptionsModel) : Parcelable, ParcelWrapper<UserOptionsModel> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(userOptionsModel, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): UserOptionsModel = userOptionsModel

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`UserOptionsModel$$Parcelable`> = object : Parcelable.Creator<`UserOptionsModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `UserOptionsModel$$Parcelable` {
                return `UserOptionsModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`UserOptionsModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, parcelContext: IdentityCollection): UserOptionsModel {
            // The first int is the instance id written by write.
            val parcelId: Int = parcel.readInt()
            // A reserved id means the instance is still being built, so it is treated as a loop;
            // otherwise the earlier instance is returned.
            if (parcelContext.containsKey(parcelId)) {
                if (parcelContext.isReserved(parcelId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return parcelContext.get(parcelId) as UserOptionsModel
            }
            val wrappedInstanceParcelId: Int = parcelContext.reserve()

            val userOptionsModelInstance = UserOptionsModel()
            // Registered under the reserved id before its fields are read.
            parcelContext.put(wrappedInstanceParcelId, userOptionsModelInstance)

            // Order must match write: empty email reports, administrator elevated, email reports,
            // beta access, safe search. Any value other than 1 reads as false.
            userOptionsModelInstance.enableEmptyEmailReports = parcel.readInt() == 1
            userOptionsModelInstance.administratorElevated = parcel.readInt() == 1
            userOptionsModelInstance.enableEmailReports = parcel.readInt() == 1
            userOptionsModelInstance.betaVersionAccess = parcel.readInt() == 1
            userOptionsModelInstance.safeSearchAuthorized = parcel.readInt() == 1

            // Also stored under the stream's id so repeated references resolve to this instance.
            parcelContext.put(parcelId, userOptionsModelInstance)
            return userOptionsModelInstance
        }

        @JvmStatic
        fun write(model: UserOptionsModel, parcel: Parcel, flags: Int, parcelContext: IdentityCollection) {
            // -1 means this instance has not been written in the current context; otherwise only
            // its id is written.
            val newParcelId: Int = parcelContext.getKey(model)
            if (newParcelId != -1) {
                parcel.writeInt(newParcelId)
            } else {
                val wrappedInstanceParcelId: Int = parcelContext.put(model)
                parcel.writeInt(wrappedInstanceParcelId)

                // Each flag is written as 1 for true and 0 for false, in the order read expects.
                parcel.writeInt(if(model.enableEmptyEmailReports) 1 else 0)
                parcel.writeInt(if(model.administratorElevated) 1 else 0)
                parcel.writeInt(if(model.enableEmailReports) 1 else 0)
                parcel.writeInt(if(model.betaVersionAccess) 1 else 0)
                parcel.writeInt(if(model.safeSearchAuthorized) 1 else 0)
            }

        }

    }
}
