/*
 * Writes a UserInfoModel into an Android Parcel and reads it back, wrapping the model so it can
 * travel as a Parcelable. write and read must handle fields in exactly the same order: selected
 * id, username, two timestamps with createdBy between them, status name, seven strings, telephone
 * and mobile, language, device count then devices, the options, failed-email, deactivated and two
 * type models, and finally lastActive. One IdentityCollection is passed through a whole write or a
 * whole read, including every nested model. An object already handled in that pass is sent as just
 * its integer key and restored as the same instance.
 */
package com.drararo.streamline3admin.features.settings.profile.info.common

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.users.common.`UserDeactivatedInfoModel$$Parcelable`
import com.drararo.streamline3admin.features.users.common.`UserFailedEmailDeliveryInfoModel$$Parcelable`
import com.drararo.streamline3admin.features.users.common.UserModel
import com.drararo.streamline3admin.features.users.common.`UserOptionsModel$$Parcelable`
import com.drararo.streamline3admin.features.users.common.`UserTypeModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds at most one model, and the CREATOR companion is what Android uses to rebuild the wrapper
 * from a Parcel.
 */
class `UserInfoModel$$Parcelable`: Parcelable, ParcelWrapper<UserInfoModel>
{
    companion object CREATOR: Parcelable.Creator<`UserInfoModel$$Parcelable`>
    {
        /**
         * Each call uses a fresh IdentityCollection, so identity reuse only spans a single read.
         */
        override fun createFromParcel(parcel: Parcel): `UserInfoModel$$Parcelable`
        {
            return `UserInfoModel$$Parcelable`(read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<`UserInfoModel$$Parcelable`?>
        {
            return arrayOfNulls(size)
        }

        /**
         * Reads the identity key first. A key already mapped returns the stored instance, while a
         * key that is only reserved means this object is still being built further up the same
         * read, so the loop ends in a ParcelerRuntimeException.
         */
        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): UserInfoModel
        {
            val identity = parcel.readInt()
            val parcelledInput: UserInfoModel

            if(context.containsKey(identity))
            {
                if(context.isReserved(identity))
                {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization " + "cannot continue.  This error is most likely due to using @ParcelConstructor or " + "@ParcelFactory.")
                }
                else
                {
                    return context.get(identity) as UserInfoModel
                }
            }
            else
            {
                // Reserves a slot before any nested model is read, so a nested read that refers
                // back to this object finds it reserved rather than absent.
                val id = context.reserve()
                val id1 = parcel.readInt()
                val value = parcel.readString()
                val value1 = parcel.readLong()
                val createdBy = parcel.readString()
                val value2 = parcel.readLong()
                val tmpempvalue = parcel.readString()
                // Status travels as its enum name, and valueOf throws IllegalArgumentException for
                // a name that is not in UserModel.Status.
                val employeeType = if(tmpempvalue == null) null else UserModel.Status.valueOf(tmpempvalue)
                val value3 = parcel.readString()
                val value4 = parcel.readString()
                val value5 = parcel.readString()
                val value6 = parcel.readString()
                val value7 = parcel.readString()
                val value8 = parcel.readString()
                val value9 = parcel.readString()
                val value10 = `TelephoneNumberModel$$Parcelable`.read(parcel, context)
                val value11 = `MobileTelephoneNumberModel$$Parcelable`.read(parcel, context)
                val value12 = parcel.readString()
                var value13: ArrayList<UserDeviceModel>?
                var index: Int
                // A count of -1 marks an absent list, and any other count gives that many device
                // records read in turn, e.g. 2 reads two UserDeviceModel entries.
                val count1 = parcel.readInt()
                if(count1 < 0)
                {
                    value13 = null
                }
                else
                {
                    value13 = ArrayList(count1)

                    index = 0

                    while(index < count1)
                    {
                        value13.add(`UserDeviceModel$$Parcelable`.read(parcel, context))
                        ++index
                    }
                }

                val employeeSubtype = `UserOptionsModel$$Parcelable`.read(parcel, context)
                val tab = `UserFailedEmailDeliveryInfoModel$$Parcelable`.read(parcel, context)
                val newuser = `UserDeactivatedInfoModel$$Parcelable`.read(parcel, context)
                val employee = `UserTypeModel$$Parcelable`.read(parcel, context)
                val previoustype = `UserTypeModel$$Parcelable`.read(parcel, context)
                // Because of the !! calls, a null string, status or device list in the parcel ends
                // the read with a NullPointerException.
                parcelledInput = UserInfoModel(id1, value!!, value1, createdBy!!, value2, employeeType!!, value3!!, value4!!, value5!!, value6!!, value7!!, value8!!, value9!!, value10, value11, value12!!, value13!!, employeeSubtype, tab, newuser, employee, previoustype)

                context.put(id, parcelledInput)
                // lastActive is read after construction and overwrites the value the constructor
                // derived from the millisecond timestamp, so the parcelled value is the one kept.
                parcelledInput.lastActive = parcel.readInt()
                // Also stored under the written identity, so later references to it in the same
                // read resolve to this instance.
                context.put(identity, parcelledInput)
                return parcelledInput
            }
        }

        @JvmStatic
        fun write(data: UserInfoModel, parcel: Parcel, flags: Int, context: IdentityCollection)
        {
            // getKey returns -1 for an object not yet written in this pass. A known object is
            // written as just its key, which read turns back into the shared instance.
            val identity = context.getKey(data)

            if(identity != -1)
            {
                parcel.writeInt(identity)
            }
            else
            {
                val identityId = context.put(data)
                parcel.writeInt(identityId)

                parcel.writeInt(data.selectedUserId)
                parcel.writeString(data.username)
                parcel.writeLong(data.dateCreatedUtcDateTimeMilliseconds)
                parcel.writeString(data.createdBy)
                parcel.writeLong(data.lastActiveUtcDateTimeMilliseconds)

                // A null status is still written, as a null string, so the reader consumes one
                // string at this position either way.
                data.status?.let()
                {
                    parcel.writeString(it.name)
                }?: parcel.writeString(null)

                parcel.writeString(data.accountName)
                parcel.writeString(data.accessName)
                parcel.writeString(data.firstName)
                parcel.writeString(data.lastName)
                parcel.writeString(data.emailAddress)
                parcel.writeString(data.secondaryEmailAddress)
                parcel.writeString(data.timeZone)

                `TelephoneNumberModel$$Parcelable`.write(data.telephone, parcel, flags, context)
                `MobileTelephoneNumberModel$$Parcelable`.write(data.mobile, parcel, flags, context)

                parcel.writeString(data.language)

                // Writing -1 in place of the size tells read that the list was null.
                if(data.devices == null)
                {
                    parcel.writeInt(-1)
                }
                else
                {
                    parcel.writeInt(data.devices!!.size)

                    for(device in data.devices!!)
                    {
                        `UserDeviceModel$$Parcelable`.write(device, parcel, flags, context)
                    }
                }

                `UserOptionsModel$$Parcelable`.write(data.options, parcel, flags, context)
                `UserFailedEmailDeliveryInfoModel$$Parcelable`.write(data.failedEmailDeliveryInfo, parcel, flags, context)
                `UserDeactivatedInfoModel$$Parcelable`.write(data.deactivatedInfo, parcel, flags, context)
                `UserTypeModel$$Parcelable`.write(data.type, parcel, flags, context)
                `UserTypeModel$$Parcelable`.write(data.previousType, parcel, flags, context)
                // Must stay last to match read, which sets lastActive only after the constructor
                // has run.
                parcel.writeInt(data.lastActive)
            }
        }
    }

    override fun getParcel(): UserInfoModel?
    {
        return userInfoModel
    }

    override fun describeContents(): Int
    {
        // 0 means the content carries no file descriptors.
        return 0
    }

    /**
     * Null only when the wrapper was built with null. getParcel then returns null and
     * writeToParcel throws.
     */
    private var userInfoModel: UserInfoModel?

    constructor(item: UserInfoModel?): super()
    {
        userInfoModel = item
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh IdentityCollection per call means identity sharing covers only this one write.
        write(userInfoModel!!, parcel, flags, IdentityCollection())
    }
}
