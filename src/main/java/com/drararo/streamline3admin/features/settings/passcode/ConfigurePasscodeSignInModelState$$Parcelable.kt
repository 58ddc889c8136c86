/*
 * Turns ConfigurePasscodeSignInModelState, the fragment's field-less state, into a Parcelable for
 * Parceler. write stores the instance in an IdentityCollection, or finds its existing key, and
 * writes just that int id. read takes the int back and returns the instance already mapped to it,
 * or a new empty one. The collection is a parameter of both, so a caller can reuse one across
 * several objects; writeToParcel and CREATOR each supply their own.
 */
package com.drararo.streamline3admin.features.settings.passcode

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ConfigurePasscodeSignInModelState$$Parcelable`(
        private val modelState: ConfigurePasscodeSignInModelState
) : Parcelable, ParcelWrapper<ConfigurePasscodeSignInModelState> {
    /**
     * Each top-level write starts with a new IdentityCollection(), like createFromParcel does for reads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = write(modelState, out, flags, IdentityCollection())
    /**
     * Returns the same state instance the wrapper holds, which callers read after unparcelling.
     */
    override fun getParcel() = modelState
    override fun describeContents() = 0

    companion object {
        @JvmStatic
        fun write(modelState: ConfigurePasscodeSignInModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            var id = context.getKey(modelState)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                id = context.put(modelState)
                parcel.writeInt(id)
            }
        }

        @JvmField val CREATOR: Parcelable.Creator<`ConfigurePasscodeSignInModelState$$Parcelable`> = object : Parcelable.Creator<`ConfigurePasscodeSignInModelState$$Parcelable`> {
            override fun createFromParcel(p: Parcel) = `ConfigurePasscodeSignInModelState$$Parcelable`(read(p, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<`ConfigurePasscodeSignInModelState$$Parcelable`>(size)
        }

        @JvmStatic
        fun read(p: Parcel, context: IdentityCollection): ConfigurePasscodeSignInModelState {
            val id = p.readInt()
            // An id seen before refers to an instance already read from this parcel
            if (context.containsKey(id)) {
                if (context.isReserved(id)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return context.get(id) as ConfigurePasscodeSignInModelState
            }

            // The reserved key gets the new instance two lines below, so after a successful read
            // it is no longer reserved. The parcel's id is mapped too, so later reads of that id
            // return this object.
            val modelStateId = context.reserve()

            val modelState = ConfigurePasscodeSignInModelState()

            context.put(modelStateId, modelState)
            context.put(id, modelState)

            return modelState
        }
    }
}
