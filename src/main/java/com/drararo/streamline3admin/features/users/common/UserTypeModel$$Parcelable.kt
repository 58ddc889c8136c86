/*
 * Moves a UserTypeModel into and out of an Android Parcel as four fields in a fixed order,
 * preceded by an instance id. The id is tracked in an IdentityCollection shared with the enclosing
 * serializer. It lets write emit a repeated instance as its id alone, and lets read return the
 * object it has already built. This is how type and previousType of a row keep their shared
 * identity when they are one object.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UserTypeModel$$Parcelable`(private val userTypeModel: UserTypeModel): Parcelable, ParcelWrapper<UserTypeModel>
{
    @Suppress("UNCHECKED_CAST")
    override fun writeToParcel(target: Parcel, flags: Int) = `UserTypeModel$$Parcelable`.write(userTypeModel, target, flags, IdentityCollection())
    override fun getParcel(): UserTypeModel = userTypeModel
    override fun describeContents(): Int = 0

    companion object
    {
        @JvmField val CREATOR: Parcelable.Creator<`UserTypeModel$$Parcelable`> = object : Parcelable.Creator<`UserTypeModel$$Parcelable`>
        {
            override fun createFromParcel(parcel: Parcel): `UserTypeModel$$Parcelable` = `UserTypeModel$$Parcelable`(`UserTypeModel$$Parcelable`.read(parcel, IdentityCollection()))
            override fun newArray(size: Int): Array<`UserTypeModel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic fun read(_parcelWrapperIn: Parcel, _context: IdentityCollection): UserTypeModel
        {
            val __parcelableId = _parcelWrapperIn.readInt()
            // An id already seen in this parcel returns the existing instance instead of reading
            // fields.
            if (_context.containsKey(__parcelableId))
            {
                if (_context.isReserved(__parcelableId))
                {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                @Suppress("UNCHECKED_CAST")
                return _context.get(__parcelableId) as UserTypeModel
            }
            // Reserved before the fields are read, to match the writer, which assigns the id
            // before writing the fields.
            val _identity = _context.reserve()
            val id = _parcelWrapperIn.readInt()
            // A null string read here throws, because the model's String fields are not nullable.
            val name = _parcelWrapperIn.readString()!!
            val type = _parcelWrapperIn.readString()!!
            val description = _parcelWrapperIn.readString()!!
            val _output = UserTypeModel(id, name, type, description)
            // Both the reserved slot and the id read from the parcel are mapped to the finished
            // object.
            _context.put(_identity, _output)
            _context.put(__parcelableId, _output)
            return _output
        }

        @JvmStatic fun write(_input: UserTypeModel, _parcelWrapperIn: Parcel, _flags: Int, _context: IdentityCollection)
        {
            val __parcelableId = _context.getKey(_input)
            // -1 means this instance has not been written yet within this context.
            if (__parcelableId != -1)
            {
                _parcelWrapperIn.writeInt(__parcelableId)
            }
            else
            {
                // put assigns and returns the next id, which is written before the fields so that
                // read sees it first.
                _parcelWrapperIn.writeInt(_context.put(_input))
                _parcelWrapperIn.writeInt(_input.id)
                _parcelWrapperIn.writeString(_input.name)
                _parcelWrapperIn.writeString(_input.type)
                _parcelWrapperIn.writeString(_input.description)
            }
        }
    }
}
