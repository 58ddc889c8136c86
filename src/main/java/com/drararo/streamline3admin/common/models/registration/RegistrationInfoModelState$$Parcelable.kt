/*
 * Copies a RegistrationInfoModelState into an Android Parcel and rebuilds it from one, using
 * Parceler's wrapper and identity-tracking types. The write and read functions walk the fields in
 * one fixed order, so the read side must mirror the write side step for step. Nested API objects
 * are handed to their own `$$Parcelable` writers and readers. One IdentityCollection is passed
 * through the whole walk, so an instance met twice in one parcel is stored once and read back as
 * the same object. Nullable lists and the map are written as a size or -1, followed by their
 * elements.
 */
package com.drararo.streamline3admin.common.models.registration

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.common.models.api.`AccessPermissions$$Parcelable`
import com.drararo.streamline3admin.common.models.api.`Agreement$$Parcelable`
import com.drararo.streamline3admin.common.models.api.`Agreements$$Parcelable`
import com.drararo.streamline3admin.common.models.api.CountryCode
import com.drararo.streamline3admin.common.models.api.`CountryCode$$Parcelable`
import com.drararo.streamline3admin.common.models.api.`Dashboard$$Parcelable`
import com.drararo.streamline3admin.common.models.api.MediaType
import com.drararo.streamline3admin.common.models.api.`MediaType$$Parcelable`
import com.drararo.streamline3admin.common.models.api.TimeZone
import com.drararo.streamline3admin.common.models.api.`TimeZone$$Parcelable`
import com.drararo.streamline3admin.common.models.api.UserType
import com.drararo.streamline3admin.common.models.api.`UserType$$Parcelable`
import org.parceler.MapsUtil
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one RegistrationInfoModelState so it can be passed wherever Android expects a Parcelable,
 * such as in a Bundle or an Intent extra.
 */
class `RegistrationInfoModelState$$Parcelable`(private val registrationInfoModelState: RegistrationInfoModelState) : Parcelable, ParcelWrapper<RegistrationInfoModelState> {

    /**
     * Each top-level write gets a new IdentityCollection, so instance ids are shared only within this
     * one parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(registrationInfoModelState, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel holds no file descriptors or other special objects.
        return 0
    }

    override fun getParcel(): RegistrationInfoModelState {
        // Hands back the wrapped instance, so Parceler's unwrap path can return the model without
        // copying it.
        return registrationInfoModelState
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`RegistrationInfoModelState$$Parcelable`> = object : Parcelable.Creator<`RegistrationInfoModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RegistrationInfoModelState$$Parcelable` {
                // A fresh IdentityCollection is created here, just as writeToParcel creates one,
                // so the ids read from the parcel line up with the ids that one write produced.
                return `RegistrationInfoModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RegistrationInfoModelState$$Parcelable`?> {
                // The array slots start as null, as Parcelable.Creator.newArray expects.
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(registrationInfoModelState: RegistrationInfoModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // getKey returns -1 when this instance has not been written yet in this context. Any
            // other value means the instance is already in the parcel, so only its id is written
            // and the field data is skipped.
            val disabledUsersCountId = context.getKey(registrationInfoModelState)
            if (disabledUsersCountId != -1) {
                parcel.writeInt(disabledUsersCountId)
                return
            }
            // The id is written before any field, because read takes it first to decide between a
            // cached instance and a new one.
            val id = context.put(registrationInfoModelState)
            parcel.writeInt(id)
            // The field order below matches no declaration order, but it must stay identical to
            // the order of the reads in read(). Moving, adding or removing one line on only one
            // side shifts every later value.
            parcel.writeInt(registrationInfoModelState.deactivatedUsers)
            // Nested writers receive the same context, so an object shared by several fields is
            // written once and referenced by id afterwards.
            `AccessPermissions$$Parcelable`.write(registrationInfoModelState.accessPermissions, parcel, flags, context)
            parcel.writeString(registrationInfoModelState.companyName)
            parcel.writeInt(registrationInfoModelState.administratorElevationLimit)
            val userTypes = registrationInfoModelState.userTypes
            // A size of -1 marks a null list, and any other value is the element count. For
            // example, two user types give 2 followed by two UserType records, while an empty list
            // gives 0 and reads back as an empty list, not as null.
            if (userTypes == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(userTypes.size)
                for (userType in userTypes) {
                    `UserType$$Parcelable`.write(userType, parcel, flags, context)
                }
            }

            parcel.writeString(registrationInfoModelState.jiraPassword)
            parcel.writeInt(registrationInfoModelState.websiteRequests)
            parcel.writeInt(registrationInfoModelState.importantAlertCount)
            parcel.writeInt(registrationInfoModelState.machineCount)
            parcel.writeString(registrationInfoModelState.appWarningMessage)
            parcel.writeString(registrationInfoModelState.userEmail)
            parcel.writeInt(registrationInfoModelState.serverUserCount)
            val timeZones = registrationInfoModelState.timeZones
            if (timeZones == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(timeZones.size)
                for (timeZone in timeZones) {
                    `TimeZone$$Parcelable`.write(timeZone, parcel, flags, context)
                }
            }

            parcel.writeInt(registrationInfoModelState.pendingUsers)
            // The dashboard property is non-null, so it goes straight to its writer with no null
            // marker.
            `Dashboard$$Parcelable`.write(registrationInfoModelState.dashboard, parcel, flags, context)
            `Agreement$$Parcelable`.write(registrationInfoModelState.agreement, parcel, flags, context)
            parcel.writeInt(registrationInfoModelState.mediaRequests)
            parcel.writeString(registrationInfoModelState.jiraUsername)
            parcel.writeString(registrationInfoModelState.batchWebsiteWarningMessage)
            parcel.writeInt(registrationInfoModelState.criticalAlertCount)
            parcel.writeString(registrationInfoModelState.userFullName)
            parcel.writeInt(registrationInfoModelState.mobileCount)
            `Agreements$$Parcelable`.write(registrationInfoModelState.agreements, parcel, flags, context)
            parcel.writeInt(registrationInfoModelState.activeUsers)
            parcel.writeString(registrationInfoModelState.userName)

            parcel.writeInt(registrationInfoModelState.userId)
            parcel.writeInt(registrationInfoModelState.consoleAdmins)
            parcel.writeInt(registrationInfoModelState.mobileAppRequests)
            parcel.writeInt(registrationInfoModelState.screenCaptureCount)
            parcel.writeString(registrationInfoModelState.websiteWarningMessage)
            val countryCodes = registrationInfoModelState.countryCodes
            if (countryCodes == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(countryCodes.size)
                for (countryCode in countryCodes) {
                    `CountryCode$$Parcelable`.write(countryCode, parcel, flags, context)
                }
            }

            val mediaTypes = registrationInfoModelState.mediaTypes
            if (mediaTypes == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(mediaTypes.size)
                // Each entry is written as its key string followed by its MediaType record, which
                // is the pair order that read() consumes.
                for ((key, value) in mediaTypes) {
                    parcel.writeString(key)
                    `MediaType$$Parcelable`.write(value, parcel, flags, context)
                }
            }
            // requestAdmins is the last value written, and it must also stay the last value read.
            parcel.writeInt(registrationInfoModelState.requestAdmins)

        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): RegistrationInfoModelState {
            // This is the id written first by write(), either for a new instance or for a
            // back-reference.
            val id = parcel.readInt()

            if (context.containsKey(id)) {
                // A reserved id means this instance is still being built further up the current
                // read. Reaching it again is reported as an instance loop instead of returning an
                // incomplete object.
                if (context.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // The id was already fully read earlier in this parcel, so the shared instance is
                // returned and this record holds no field data.
                return context.get(id) as RegistrationInfoModelState
            }

            val reservedId = context.reserve()
            // The object is built with the no-argument constructor and filled through its var
            // properties. Every field therefore starts at its default until the matching read
            // below replaces it.
            val adminDashboardModelState = RegistrationInfoModelState()

            // The new instance is registered under the reserved id before any nested read, so the
            // context already holds an entry for it while children are being read.
            context.put(reservedId, adminDashboardModelState)

            adminDashboardModelState.deactivatedUsers = parcel.readInt()
            adminDashboardModelState.accessPermissions = `AccessPermissions$$Parcelable`.read(parcel, context)
            // The !! throws NullPointerException if the parcel holds a null string here. write()
            // only stores the non-null String properties, so this holds for parcels that write()
            // produced.
            adminDashboardModelState.companyName = parcel.readString()!!
            adminDashboardModelState.administratorElevationLimit = parcel.readInt()
            // A negative size restores a null list. A size of zero or more pre-sizes an ArrayList
            // and reads exactly that many elements.
            val userTypesSize = parcel.readInt()
            val userTypes: ArrayList<UserType>?
            if (userTypesSize < 0) {
                userTypes = null
            } else {
                userTypes = ArrayList(userTypesSize)
                for (index in 0 until userTypesSize) {
                    userTypes.add(`UserType$$Parcelable`.read(parcel, context))
                }
            }
            adminDashboardModelState.userTypes = userTypes

            adminDashboardModelState.jiraPassword = parcel.readString()!!
            adminDashboardModelState.websiteRequests = parcel.readInt()
            adminDashboardModelState.importantAlertCount = parcel.readInt()
            adminDashboardModelState.machineCount = parcel.readInt()
            adminDashboardModelState.appWarningMessage = parcel.readString()!!
            adminDashboardModelState.userEmail = parcel.readString()!!
            adminDashboardModelState.serverUserCount = parcel.readInt()
            val timeZonesSize = parcel.readInt()
            val timeZones: ArrayList<TimeZone>?
            if (timeZonesSize < 0) {
                timeZones = null
            } else {
                timeZones = ArrayList(timeZonesSize)
                for (index in 0 until timeZonesSize) {
                    timeZones.add(`TimeZone$$Parcelable`.read(parcel, context))
                }
            }
            adminDashboardModelState.timeZones = timeZones

            adminDashboardModelState.pendingUsers = parcel.readInt()
            adminDashboardModelState.dashboard = `Dashboard$$Parcelable`.read(parcel, context)
            adminDashboardModelState.agreement = `Agreement$$Parcelable`.read(parcel, context)
            adminDashboardModelState.mediaRequests = parcel.readInt()
            adminDashboardModelState.jiraUsername = parcel.readString()!!
            adminDashboardModelState.batchWebsiteWarningMessage = parcel.readString()!!
            adminDashboardModelState.criticalAlertCount = parcel.readInt()
            adminDashboardModelState.userFullName = parcel.readString()!!
            adminDashboardModelState.mobileCount = parcel.readInt()
            adminDashboardModelState.agreements = `Agreements$$Parcelable`.read(parcel, context)
            adminDashboardModelState.activeUsers = parcel.readInt()
            adminDashboardModelState.userName = parcel.readString()!!

            adminDashboardModelState.userId = parcel.readInt()
            adminDashboardModelState.consoleAdmins = parcel.readInt()
            adminDashboardModelState.mobileAppRequests = parcel.readInt()
            adminDashboardModelState.screenCaptureCount = parcel.readInt()
            adminDashboardModelState.websiteWarningMessage = parcel.readString()!!
            val countryCodesSize = parcel.readInt()
            val countryCodes: ArrayList<CountryCode>?
            if (countryCodesSize < 0) {
                countryCodes = null
            } else {
                countryCodes = ArrayList(countryCodesSize)
                for (index in 0 until countryCodesSize) {
                    countryCodes.add(`CountryCode$$Parcelable`.read(parcel, context))
                }
            }
            adminDashboardModelState.countryCodes = countryCodes

            val mediaTypesSize = parcel.readInt()
            var mediaTypes: HashMap<String?, MediaType?>? = null
            if (mediaTypesSize >= 0) {
                // MapsUtil sizes the HashMap from the entry count so that filling it does not
                // force a resize.
                mediaTypes = HashMap(MapsUtil.initialHashMapCapacity(mediaTypesSize))
                for (index in 0 until mediaTypesSize) {
                    // The key is read before the value, matching the order in which write() emits
                    // each entry.
                    mediaTypes.put(parcel.readString(), `MediaType$$Parcelable`.read(parcel, context))
                }
            }
            // Keys and values are read as nullable but were written from a Map<String, MediaType>.
            // For parcels produced by write, this unchecked cast matches what was written.
            adminDashboardModelState.mediaTypes = mediaTypes as Map<String, MediaType>?
            adminDashboardModelState.requestAdmins = parcel.readInt()

            // The finished instance is stored under the id taken from the parcel, so later
            // back-references to that id resolve to it.
            context.put(id, adminDashboardModelState)
            return adminDashboardModelState
        }
    }
}
