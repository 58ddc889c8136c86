package com.drararo.streamline3admin.features.settings.passcode

import android.os.Parcel
import android.os.Parcelable
import ea.a_2
import ea.f_2
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for ConfigurePasscodeSignInModelState. The state has no fields, so only one
 * int per instance is written and read.
 */
class `ConfigurePasscodeSignInModelState$$Parcelable`(
        private val modelState: ConfigurePasscodeSignInModelState
) : Parcelable, f_2<ConfigurePasscodeSignInModelState> {
    /**
     * Each top-level write starts with a new a_2(), like createFromParcel does for reads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = write(modelState, out, flags, a_2())
    override fun getParcel() = modelState
    override fun describeContents() = 0

    companion object {
        @JvmStatic
        fun write(modelState: ConfigurePasscodeSignInModelState, parcel: Parcel, flags: Int, context: a_2) {
            var id = context.c(modelState)
            // -1 selects the else branch. Exactly one int is written either way, matching the
            // single readInt in read.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                id = context.e(modelState)
                parcel.writeInt(id)
            }
        }

        @JvmField val CREATOR: Parcelable.Creator<`ConfigurePasscodeSignInModelState$$Parcelable`> = object : Parcelable.Creator<`ConfigurePasscodeSignInModelState$$Parcelable`> {
            override fun createFromParcel(p: Parcel) = `ConfigurePasscodeSignInModelState$$Parcelable`(read(p, a_2()))
            override fun newArray(size: Int) = arrayOfNulls<`ConfigurePasscodeSignInModelState$$Parcelable`>(size)
        }

        @JvmStatic
        fun read(p: Parcel, context: a_2): ConfigurePasscodeSignInModelState {
            val id = p.readInt()
            // An id seen before refers to an instance already read from this parcel
            if (context.a(id)) {
                // Stops reading here instead of returning the stored instance.
                if (context.d(id)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return context.b(id) as ConfigurePasscodeSignInModelState
            }

            // Obtained before construction; the same instance is then given under both ids.
            val modelStateId = context.g()

            val modelState = ConfigurePasscodeSignInModelState()

            context.f(modelStateId, modelState)
            // Giving the parcel id the instance lets a repeated id return it through the early
            // branch instead of building another.
            context.f(id, modelState)

            return modelState
        }
    }
}
