/*
 * Converts a SendScreenCapturesEmailResultModelState to and from an Android Parcel for Parceler.
 * Each write or read pass starts with its own IdentityCollection and follows the sequence identity
 * int, success flag, error string. read must consume values in exactly the order write emits them,
 * so adding a field means changing both methods together.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `SendScreenCapturesEmailResultModelState$$Parcelable` : ParcelWrapper<SendScreenCapturesEmailResultModelState>, Parcelable
{
    private val state: SendScreenCapturesEmailResultModelState
    constructor(state: SendScreenCapturesEmailResultModelState)
    {
        this.state = state
    }

    override fun getParcel(): SendScreenCapturesEmailResultModelState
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
        @JvmField val CREATOR = object: Parcelable.Creator<`SendScreenCapturesEmailResultModelState$$Parcelable`>
        {
            override fun createFromParcel(parcel: Parcel): `SendScreenCapturesEmailResultModelState$$Parcelable`
            {
                return `SendScreenCapturesEmailResultModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`SendScreenCapturesEmailResultModelState$$Parcelable`?>
            {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(state: SendScreenCapturesEmailResultModelState, parcel: Parcel, flags: Int, associations: IdentityCollection)
        {
            // A result object already seen in this pass is written only as its existing key, which
            // read turns back into the shared instance.
            val ref = associations.getKey(state)
            if (ref != -1)
            {
                parcel.writeInt(ref)
                return
            }
            // put registers the instance and returns its new key. The key is written first so read
            // can recognize it.
            parcel.writeInt(associations.put(state))
            // Booleans travel as ints: 1 for true, 0 for false.
            parcel.writeInt(if (state.success) 1 else 0)
            parcel.writeString(state.error)
        }

        @JvmStatic
        fun read(parcel: Parcel, associations: IdentityCollection) : SendScreenCapturesEmailResultModelState
        {
            val identifier = parcel.readInt()
            if (associations.containsKey(identifier)) {
                if (associations.isReserved(identifier)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return (associations.get(identifier) as SendScreenCapturesEmailResultModelState)
            }
            // Reserve an identity first so a reference back to this instance is seen as a loop
            val retValIdent = associations.reserve()
            val retVal = SendScreenCapturesEmailResultModelState()
            associations.put(retValIdent, retVal)
            // Only the value 1 gives true, so any other int, including a corrupt one, reads as
            // false.
            retVal.success = parcel.readInt() == 1
            // Expects a non-null string in the stream, since error is non-null.
            retVal.error = parcel.readString()!!
            // Replaces the reserved placeholder mapping with the stream's identifier, so repeated
            // keys resolve to this instance.
            associations.put(identifier, retVal)
            return retVal
        }
    }
}
