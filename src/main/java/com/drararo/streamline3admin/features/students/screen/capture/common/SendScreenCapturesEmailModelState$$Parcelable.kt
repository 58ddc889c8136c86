/*
 * Converts a SendScreenCapturesEmailModelState to and from an Android Parcel through Parceler's
 * ParcelWrapper. writeToParcel and CREATOR each start a fresh IdentityCollection and pass the work
 * to the companion write and read. Those two must handle the fields in the same order: an identity
 * int, then emailAddress, then captureIds, then id. The identity table lets an instance that
 * appears twice in one pass be written as just its key and read back as the same object.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `SendScreenCapturesEmailModelState$$Parcelable` : ParcelWrapper<SendScreenCapturesEmailModelState>, Parcelable
{
    // Held by reference, so getParcel returns the same object the wrapper was built with.
    private val state: SendScreenCapturesEmailModelState
    constructor(state: SendScreenCapturesEmailModelState)
    {
        this.state = state
    }

    override fun getParcel(): SendScreenCapturesEmailModelState
    {
        return state
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        write(state, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object
    {
        @JvmField val CREATOR = object: Parcelable.Creator<`SendScreenCapturesEmailModelState$$Parcelable`>
        {
            override fun createFromParcel(parcel: Parcel): `SendScreenCapturesEmailModelState$$Parcelable`
            {
                return `SendScreenCapturesEmailModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`SendScreenCapturesEmailModelState$$Parcelable`?>
            {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(state: SendScreenCapturesEmailModelState, parcel: Parcel, flags: Int, associations: IdentityCollection)
        {
            // getKey returns -1 for an instance not yet written in this pass. Any other value
            // means the instance was already written, so only its key goes out.
            val ref = associations.getKey(state)
            if (ref != -1)
            {
                parcel.writeInt(ref)
                return
            }
            parcel.writeInt(associations.put(state))
            parcel.writeString(state.emailAddress)
            // A null list is written as count -1, which keeps it distinct from an empty list
            // written as count 0.
            if (state.captureIds == null)
            {
                parcel.writeInt(-1)
            }
            else
            {
                parcel.writeInt(state.captureIds!!.size)
                for (item in state.captureIds!!)
                {
                    // Each item is preceded by a marker int: -1 for null, 1 before a value. For
                    // example, captureIds [7, 9] and id 3 are written after the email as 2, 1, 7,
                    // 1, 9, 3.
                    if (item == null)
                    {
                        parcel.writeInt(-1)
                    }
                    else
                    {
                        parcel.writeInt(1)
                        parcel.writeInt(item)
                    }
                }
            }
            parcel.writeInt(state.id)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun read(parcel: Parcel, associations: IdentityCollection) : SendScreenCapturesEmailModelState
        {
            val identifier = parcel.readInt()
            // An identifier that is still reserved belongs to an instance whose read has not
            // finished, so this is treated as a loop. Otherwise the earlier instance is shared.
            if (associations.containsKey(identifier)) {
                if (associations.isReserved(identifier)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return (associations.get(identifier) as SendScreenCapturesEmailModelState)
            }
            // Reserve an identity first so a reference back to this instance is seen as a loop
            val retValIdent = associations.reserve()
            val retVal = SendScreenCapturesEmailModelState()
            associations.put(retValIdent, retVal)
            retVal.emailAddress = parcel.readString()!!
            val size: Int = parcel.readInt()
            var collection: ArrayList<Int?>? = null
            if (size >= 0) {
                collection = ArrayList(size)
                for (index in 0 until size) {
                    // The marker is read first. A negative marker gives null without reading a
                    // value, which matches how write encodes null items.
                    collection.add(if (parcel.readInt() < 0) null else parcel.readInt())
                }
            }
            retVal.captureIds = collection as MutableList<Int>
            retVal.id = parcel.readInt()!!
            // Files the finished instance under the identifier from the stream, so later
            // back-references to that key return this object.
            associations.put(identifier, retVal)
            return retVal
        }
    }
}
