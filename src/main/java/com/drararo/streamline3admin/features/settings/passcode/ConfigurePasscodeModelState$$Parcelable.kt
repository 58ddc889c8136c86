package com.drararo.streamline3admin.features.settings.passcode

import android.os.Parcel
import android.os.Parcelable
import ea.a_2
import ea.f_2
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for ConfigurePasscodeModelState. No fields are copied, so the parcel carries
 * one int per instance.
 */
class `ConfigurePasscodeModelState$$Parcelable`(
        private val modelState: ConfigurePasscodeModelState
) : Parcelable, f_2<ConfigurePasscodeModelState> {
    /**
     * A new a_2() per top-level write, mirroring the new one in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = write(modelState, out, flags, a_2())
    override fun getParcel() = modelState
    override fun describeContents() = 0

    companion object {
        @JvmStatic
        fun write(modelState: ConfigurePasscodeModelState, parcel: Parcel, flags: Int, context: a_2) {
            // -1 selects the else branch. Both branches write a single int, keeping write and read
            // in step.
            var id = context.c(modelState)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                id = context.e(modelState)
                parcel.writeInt(id)
            }
        }

        /**
         * Must stay a static field named CREATOR for Android to unparcel this type.
         */
        @JvmField val CREATOR: Parcelable.Creator<`ConfigurePasscodeModelState$$Parcelable`> = object : Parcelable.Creator<`ConfigurePasscodeModelState$$Parcelable`> {
            override fun createFromParcel(p: Parcel) = `ConfigurePasscodeModelState$$Parcelable`(read(p, a_2()))
            override fun newArray(size: Int) = arrayOfNulls<`ConfigurePasscodeModelState$$Parcelable`>(size)
        }

        @JvmStatic
        fun read(p: Parcel, context: a_2): ConfigurePasscodeModelState {
            val id = p.readInt()
            // An id seen before refers to an instance already read from this parcel
            if (context.a(id)) {
                // Stops reading here rather than returning the stored instance.
                if (context.d(id)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return context.b(id) as ConfigurePasscodeModelState
            }

            // The new id is obtained before the instance exists, and both ids below are given the
            // same instance.
            val modelStateId = context.g()

            val modelState = ConfigurePasscodeModelState()

            context.f(modelStateId, modelState)
            // Passing the parcel id too lets a repeat of this id hit the early return instead of
            // building a second instance.
            context.f(id, modelState)

            return modelState
        }
    }
}
