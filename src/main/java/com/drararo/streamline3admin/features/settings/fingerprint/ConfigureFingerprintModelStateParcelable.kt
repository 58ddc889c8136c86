package com.drararo.streamline3admin.features.settings.fingerprint

import android.os.Parcel
import android.os.Parcelable
import ea.a_2
import ea.f_2
import org.parceler.ParcelerRuntimeException

/**
 * A parcelable representation of the [ConfigureFingerprintModelState].
 *
 */
open class `ConfigureFingerprintModelState$$Parcelable`(private val modelState: ConfigureFingerprintModelState) :
    Parcelable,
    f_2<ConfigureFingerprintModelState> {

    /**
     * Writes the state to the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new a_2 is made for each top-level write, and createFromParcel makes its own for each
        // read.
        write(modelState, dest, flags, a_2())
    }

    /**
     * Zero: the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun getParcel(): ConfigureFingerprintModelState = modelState

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ConfigureFingerprintModelState$$Parcelable`?> =
            object : Parcelable.Creator<`ConfigureFingerprintModelState$$Parcelable`?> {
                override fun createFromParcel(inputParcel: Parcel): `ConfigureFingerprintModelState$$Parcelable` {

                    val modelState = read(inputParcel, a_2())
                    return `ConfigureFingerprintModelState$$Parcelable`(modelState)
                }

                override fun newArray(size: Int): Array<`ConfigureFingerprintModelState$$Parcelable`?> {
                    // The Creator contract only asks for an array of the given size filled with
                    // nulls.
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(inputParcel: Parcel, context: a_2): ConfigureFingerprintModelState {
            // The state has no fields, so a parcel entry is exactly one int. Read and write must
            // stay in step if fields are ever added.
            val stateId = inputParcel.readInt()
            return when {
                context.a(stateId) -> {
                    if (context.d(stateId)) {
                        // Deserialization cannot continue when context.d reports true for this id.
                        throw ParcelerRuntimeException(
                            "An instance loop was detected whild building Parcelable and deseralization "
                                + "cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                        )
                    }
                    context.b(stateId) as ConfigureFingerprintModelState
                }
                else -> {
                    // Reserve an id first so that nested references can be resolved.
                    val reservedId = context.g()
                    // A fresh state is built with the no-argument constructor and registered under
                    // both the reserved id and the id read.
                    val state = ConfigureFingerprintModelState()
                    context.f(reservedId, state)
                    context.f(stateId, state)
                    state
                }
            }
        }

        @JvmStatic
        fun write(
            state: ConfigureFingerprintModelState,
            outputParcel: Parcel,
            flags: Int,
            context: a_2
        ) {
            val stateId = context.c(state)
            // Any id other than -1 is written on its own and the method returns. Either branch
            // writes exactly one int.
            if (stateId != -1) {
                outputParcel.writeInt(stateId)
                return
            }

            outputParcel.writeInt(context.e(state))
        }
    }

}
