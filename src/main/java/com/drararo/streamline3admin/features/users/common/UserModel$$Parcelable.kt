/*
 * Lets a UserModel travel through an Android Parcel by writing its fields in a fixed order and
 * rebuilding a new instance from them. writeToParcel and CREATOR.createFromParcel each start a
 * fresh IdentityCollection, then call the companion's write or read. Those methods pass the same
 * context to the nested wrappers for options, failed email delivery info, deactivated info and
 * both user types. The context maps integer ids to instances, so an instance already seen is
 * written as its id only and read back as the same object. read must consume values in exactly the
 * order write emits them.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * This is the [`UserModel$$Parcelable`] wrapper class that allows the [UserModel] to be parceled.
 *      - Useage: Provide a [UserModel] to the [userModel] property.
 **/
class `UserModel$$Parcelable`(private val userModel: UserModel) : Parcelable, ParcelWrapper<UserModel> {
    override fun getParcel(): UserModel = userModel
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new context per top-level write means ids are numbered only within this one parcel.
        write(userModel, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`UserModel$$Parcelable`> = object : Parcelable.Creator<`UserModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `UserModel$$Parcelable` {
                return `UserModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`UserModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, parcelContext: IdentityCollection): UserModel {
            val parcelId: Int = parcel.readInt()
            // A known id is either still reserved, meaning the instance is mid-construction and
            // refers back to itself, or already built and returned as is, so shared references
            // stay shared.
            if (parcelContext.containsKey(parcelId)) {
                if (parcelContext.isReserved(parcelId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return parcelContext.get(parcelId) as UserModel
            }
            // Reserved so that a reference back to this instance while it is being built is detected as a loop.
            val wrappedInstanceParcelId: Int = parcelContext.reserve()
            // Order must match write: username, lastActive, status name, first name, last name,
            // email, secondary email.
            val activeUserId: String? = parcel.readString()
            val activeUserLastActive = parcel.readInt()
            val modelUserStatusValue: String? = parcel.readString()
            // Status travels by constant name; a name that matches no Status constant makes
            // enumValueOf throw.
            val modelUserStatus: UserModel.Status? = modelUserStatusValue?.let { enumValueOf<UserModel.Status>(it) }
            val activeUserFirstName: String? = parcel.readString()
            val activeUserLastName: String? = parcel.readString()
            val activeUserEmailAddress: String? = parcel.readString()
            val activeUserSecondaryEmailAddress: String? = parcel.readString()

            // Nested reads share parcelContext, so an object referenced from several places comes
            // back as one instance.
            val activeUserOptions = `UserOptionsModel$$Parcelable`.read(parcel, parcelContext)
            val activeUserFailedEmailDeliveryInfo = `UserFailedEmailDeliveryInfoModel$$Parcelable`.read(parcel, parcelContext)
            val activeUserDeactivatedInfo = `UserDeactivatedInfoModel$$Parcelable`.read(parcel, parcelContext)

            val activeUserType = `UserTypeModel$$Parcelable`.read(parcel, parcelContext)
            val activeUserPreviousType = `UserTypeModel$$Parcelable`.read(parcel, parcelContext)

            // A null string or status in the parcel fails here with a NullPointerException from
            // the non-null assertions.
            val userModelInstance = UserModel(
                    activeUserId!!, activeUserLastActive, modelUserStatus!!,
                    activeUserFirstName!!, activeUserLastName!!, activeUserEmailAddress!!, activeUserSecondaryEmailAddress!!,
                    activeUserOptions, activeUserFailedEmailDeliveryInfo, activeUserDeactivatedInfo, activeUserType, activeUserPreviousType
            )

            parcelContext.put(wrappedInstanceParcelId, userModelInstance)

            // Read after construction so it replaces the constructor's lastActive times 1000. For
            // example, lastActive 1700 gives 1700000, but a stored 1700500 wins.
            userModelInstance.lastActiveUtcDateTimeMilliseconds = parcel.readLong()

            // Also registered under the id from the stream so later back-references carrying that
            // id resolve to this instance.
            parcelContext.put(parcelId, userModelInstance)
            return userModelInstance
        }

        @JvmStatic
        fun write(model: UserModel, parcel: Parcel, flags: Int, parcelContext: IdentityCollection) {
            // -1 means this exact instance has not been written in the current context.
            val newParcelId: Int = parcelContext.getKey(model)
            if (newParcelId != -1) {
                parcel.writeInt(newParcelId)
            } else {
                // The model gets its id before its fields are written, so references back to it
                // from nested models are written as that id.
                val wrappedInstanceParcelId: Int = parcelContext.put(model)
                parcel.writeInt(wrappedInstanceParcelId)

                parcel.writeString(model.username)
                parcel.writeInt(model.lastActive)
                parcel.writeString(model.status.name)
                parcel.writeString(model.firstName)
                parcel.writeString(model.lastName)
                parcel.writeString(model.emailAddress)
                parcel.writeString(model.secondaryEmailAddress)

                `UserOptionsModel$$Parcelable`.write(model.options, parcel, flags, parcelContext)
                `UserFailedEmailDeliveryInfoModel$$Parcelable`.write(model.failedEmailDeliveryInfo, parcel, flags, parcelContext)
                `UserDeactivatedInfoModel$$Parcelable`.write(model.deactivatedInfo, parcel, flags, parcelContext)

                `UserTypeModel$$Parcelable`.write(model.type, parcel, flags, parcelContext)
                `UserTypeModel$$Parcelable`.write(model.previousType, parcel, flags, parcelContext)

                // Written last, after the nested models, matching where read picks it up.
                parcel.writeLong(model.lastActiveUtcDateTimeMilliseconds)
            }

        }
    }
}
