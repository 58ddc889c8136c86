/*
 * Wraps a UserRowModel so it can travel in an Android Parcel, and converts it to and from the
 * parcel field by field. writeToParcel and CREATOR each start an empty IdentityCollection, and
 * write and read pass that same collection to the nested model serializers. An object reached
 * twice is written once, and after that only by its integer id. write and read must visit fields
 * in exactly the same order, because the parcel carries values without names.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UserRowModel$$Parcelable`(private val userRowModel: UserRowModel): Parcelable, ParcelWrapper<UserRowModel>
{
    @Suppress("UNCHECKED_CAST")
    override fun writeToParcel(target: Parcel, flags: Int) = `UserRowModel$$Parcelable`.write(userRowModel, target, flags, IdentityCollection())
    override fun getParcel(): UserRowModel = userRowModel
    /**
     * No file descriptors or other special objects are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object
    {
        @JvmField val CREATOR: Parcelable.Creator<`UserRowModel$$Parcelable`> = object: Parcelable.Creator<`UserRowModel$$Parcelable`>
        {
            // Each top-level parcel gets its own empty IdentityCollection, so the ids written into
            // it only have meaning within that one parcel.
            override fun createFromParcel(parcel: Parcel): `UserRowModel$$Parcelable` = `UserRowModel$$Parcelable`(`UserRowModel$$Parcelable`.read(parcel, IdentityCollection()))
            override fun newArray(size: Int): Array<`UserRowModel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic fun read(_parcelWrapperIn: Parcel, _context: IdentityCollection): UserRowModel
        {
            // The leading int is the instance id assigned by write; an id already in the context
            // means this object was read earlier from this parcel.
            val __parcelableId = _parcelWrapperIn.readInt()
            if (_context.containsKey(__parcelableId))
            {
                // A reserved id has been claimed, but its object is not built yet. This happens
                // when a nested value refers back to a parent that is still being read, and the
                // parent cannot exist before its constructor has every field.
                if (_context.isReserved(__parcelableId))
                {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                @Suppress("UNCHECKED_CAST")
                return _context.get(__parcelableId) as UserRowModel
            }
            // Claims an id before any child is read, so nested objects receive later ids, in the
            // same order in which write assigns them.
            val _identity = _context.reserve()
            val username = _parcelWrapperIn.readString()!!
            val lastActive = _parcelWrapperIn.readInt()
            // The enum travels as its name and is rebuilt with valueOf, which throws on a name
            // that is not a Status constant.
            val status = _parcelWrapperIn.readString()?.let { UserModel.Status.valueOf(it) }
            val firstName = _parcelWrapperIn.readString()!!
            val lastName = _parcelWrapperIn.readString()!!
            val emailAddress = _parcelWrapperIn.readString()!!
            val secondaryEmailAddress = _parcelWrapperIn.readString()!!
            // Nested models share this context, so an instance that appeared earlier in the same
            // parcel comes back as that same object.
            val options = `UserOptionsModel$$Parcelable`.read(_parcelWrapperIn, _context)
            val failedEmailDeliveryInfo = `UserFailedEmailDeliveryInfoModel$$Parcelable`.read(_parcelWrapperIn, _context)
            val deactivatedInfo = `UserDeactivatedInfoModel$$Parcelable`.read(_parcelWrapperIn, _context)
            val id = _parcelWrapperIn.readInt()
            val filters = `UserFiltersModel$$Parcelable`.read(_parcelWrapperIn, _context)
            val type = `UserTypeModel$$Parcelable`.read(_parcelWrapperIn, _context)
            // Read through the same context as type, so if type and previousType were one instance
            // when written, they come back as one instance.
            val previousType = `UserTypeModel$$Parcelable`.read(_parcelWrapperIn, _context)
            val _output = UserRowModel(username, lastActive, status!!, firstName, lastName, emailAddress, secondaryEmailAddress, options, failedEmailDeliveryInfo, deactivatedInfo, id, filters, type, previousType)
            // Replaces the reservation with the built object, so later references to the reserved
            // id resolve to it.
            _context.put(_identity, _output)
            // This property is not a constructor argument, so it is set after construction. It
            // must be the last value read, matching its position at the end of write.
            _output.lastActiveUtcDateTimeMilliseconds = _parcelWrapperIn.readLong()
            // Also records the object under the id taken from the parcel, so back-references
            // written with that id find it.
            _context.put(__parcelableId, _output)
            return _output
        }

        @JvmStatic fun write(_input: UserRowModel, _parcelWrapperIn: Parcel, _flags: Int, _context: IdentityCollection)
        {
            // getKey returns -1 for an object not yet written into this parcel.
            val __parcelableId = _context.getKey(_input)
            if (__parcelableId != -1)
            {
                // Already written: only its id goes out, and read turns it back into the shared
                // instance.
                _parcelWrapperIn.writeInt(__parcelableId)
            }
            else
            {
                // The id is assigned before the fields so children get later ids, matching the
                // reader's reserve order.
                _parcelWrapperIn.writeInt(_context.put(_input))
                _parcelWrapperIn.writeString(_input.username)
                _parcelWrapperIn.writeInt(_input.lastActive)
                _parcelWrapperIn.writeString(_input.status?.name)
                _parcelWrapperIn.writeString(_input.firstName)
                _parcelWrapperIn.writeString(_input.lastName)
                _parcelWrapperIn.writeString(_input.emailAddress)
                _parcelWrapperIn.writeString(_input.secondaryEmailAddress)
                `UserOptionsModel$$Parcelable`.write(_input.options, _parcelWrapperIn, _flags, _context)
                `UserFailedEmailDeliveryInfoModel$$Parcelable`.write(_input.failedEmailDeliveryInfo, _parcelWrapperIn, _flags, _context)
                `UserDeactivatedInfoModel$$Parcelable`.write(_input.deactivatedInfo, _parcelWrapperIn, _flags, _context)
                _parcelWrapperIn.writeInt(_input.id)
                `UserFiltersModel$$Parcelable`.write(_input.filters, _parcelWrapperIn, _flags, _context)
                `UserTypeModel$$Parcelable`.write(_input.type, _parcelWrapperIn, _flags, _context)
                `UserTypeModel$$Parcelable`.write(_input.previousType, _parcelWrapperIn, _flags, _context)
                // Written last because read sets it only after the constructor has run.
                _parcelWrapperIn.writeLong(_input.lastActiveUtcDateTimeMilliseconds)
            }
        }
    }
}
