/*
 * Converts a ServerUserFiltersModelState, which has a single boolean, to and from an Android
 * Parcel for Parceler. writeToParcel and CREATOR each create a new IdentityCollection before
 * calling the companion write and read. The stream for one instance is an identity int followed by
 * the newScreenCaptures flag. An instance already seen in the pass is reduced to just its key.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `ServerUserFiltersModelState$$Parcelable` : ParcelWrapper<ServerUserFiltersModelState>, Parcelable
{
    private val state: ServerUserFiltersModelState
    constructor(state: ServerUserFiltersModelState)
    {
        this.state = state
    }

    override fun getParcel(): ServerUserFiltersModelState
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
        @JvmField val CREATOR = object: Parcelable.Creator<`ServerUserFiltersModelState$$Parcelable`>
        {
            override fun createFromParcel(parcel: Parcel): `ServerUserFiltersModelState$$Parcelable`
            {
                return `ServerUserFiltersModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ServerUserFiltersModelState$$Parcelable`?>
            {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(state: ServerUserFiltersModelState, parcel: Parcel, flags: Int, associations: IdentityCollection)
        {
            val ref = associations.getKey(state)
            // A value other than -1 means this instance was already written in this pass, so only
            // that key is written and the fields are skipped.
            if (ref != -1)
            {
                parcel.writeInt(ref)
                return
            }
            parcel.writeInt(associations.put(state))
            // Written as 1 for true and 0 for false. read treats only 1 as true.
            parcel.writeInt(if (state.newScreenCaptures) 1 else 0)
        }

        @JvmStatic
        fun read(parcel: Parcel, associations: IdentityCollection) : ServerUserFiltersModelState
        {
            val identifier = parcel.readInt()
            // A known but still reserved identifier means the instance is still being built, so
            // the read throws rather than return it.
            if (associations.containsKey(identifier)) {
                if (associations.isReserved(identifier)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return (associations.get(identifier) as ServerUserFiltersModelState)
            }
            // Reserve an identity first so a reference back to this instance is seen as a loop
            val retValIdent = associations.reserve()
            val retVal = ServerUserFiltersModelState()
            associations.put(retValIdent, retVal)
            // Must be read after the identity int, in the same position write placed it.
            retVal.newScreenCaptures = parcel.readInt() == 1
            associations.put(identifier, retVal)
            return retVal
        }
    }
}
