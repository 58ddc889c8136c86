/*
 * Wraps ConfigurePasscodeModelState as a Parcelable for Parceler, so the activity's state can be
 * written to and read from an Android Parcel. The static write assigns or reuses an integer id for
 * each instance in an IdentityCollection and writes only that id, because the state has no fields.
 * read reads that one int and, for an id it has not seen, constructs an empty state. Both take the
 * collection as a parameter, and writeToParcel and CREATOR pass in their own.
 */
package com.drararo.streamline3admin.features.settings.passcode

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ConfigurePasscodeModelState$$Parcelable`(
        private val modelState: ConfigurePasscodeModelState
) : Parcelable, ParcelWrapper<ConfigurePasscodeModelState> {
    /**
     * A new IdentityCollection() per top-level write, mirroring the new one in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = write(modelState, out, flags, IdentityCollection())
    override fun getParcel() = modelState
    override fun describeContents() = 0

    companion object {
        @JvmStatic
        fun write(modelState: ConfigurePasscodeModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            var id = context.getKey(modelState)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                id = context.put(modelState)
                parcel.writeInt(id)
            }
        }

        @JvmField val CREATOR: Parcelable.Creator<`ConfigurePasscodeModelState$$Parcelable`> = object : Parcelable.Creator<`ConfigurePasscodeModelState$$Parcelable`> {
            override fun createFromParcel(p: Parcel) = `ConfigurePasscodeModelState$$Parcelable`(read(p, IdentityCollection()))
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            override fun newArray(size: Int) = arrayOfNulls<`ConfigurePasscodeModelState$$Parcelable`>(size)
        }

        @JvmStatic
        fun read(p: Parcel, context: IdentityCollection): ConfigurePasscodeModelState {
            val id = p.readInt()
            // An id seen before refers to an instance already read from this parcel
            if (context.containsKey(id)) {
                // A key still marked reserved has no finished instance behind it, so read stops
                // with ParcelerRuntimeException instead of returning one.
                if (context.isReserved(id)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return context.get(id) as ConfigurePasscodeModelState
            }

            val modelStateId = context.reserve()

            val modelState = ConfigurePasscodeModelState()

            context.put(modelStateId, modelState)
            context.put(id, modelState)

            return modelState
        }
    }
}
