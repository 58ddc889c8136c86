/*
 * Carries the Parceler-annotated NotificationModelState through an Android Parcel. Each top-level
 * write or CREATOR read starts its own IdentityCollection and calls the static write or read.
 * Because the state has no fields, only an int identity id is written. Repeated instances are
 * written as their earlier id, and on reading they resolve to the object already built.
 */
package com.drararo.streamline3admin.features.settings.notification

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * A parcelable representation of the [NotificationModelState].
 *
 */
open class `NotificationModelState$$Parcelable`(private val modelState: NotificationModelState) :
    Parcelable,
    ParcelWrapper<NotificationModelState> {

    /**
     * Writes the state to the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new IdentityCollection is made for each top-level write, and createFromParcel makes its own for each
        // read.
        write(modelState, dest, flags, IdentityCollection())
    }

    /**
     * No file descriptors are in the parcel.
     */
    override fun describeContents() = 0

    override fun getParcel(): NotificationModelState = modelState

    companion object {
        /**
         * Exposed as a static Java field because Android looks up CREATOR by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`NotificationModelState$$Parcelable`?> =
            object : Parcelable.Creator<`NotificationModelState$$Parcelable`?> {
                override fun createFromParcel(inputParcel: Parcel): `NotificationModelState$$Parcelable` {

                    val modelState = read(inputParcel, IdentityCollection())
                    return `NotificationModelState$$Parcelable`(modelState)
                }

                override fun newArray(size: Int): Array<`NotificationModelState$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(inputParcel: Parcel, context: IdentityCollection): NotificationModelState {
            val stateId = inputParcel.readInt()
            return when {
                context.containsKey(stateId) -> {
                    if (context.isReserved(stateId)) {
                        // Deserialization cannot continue when context.isReserved reports true for this id.
                        throw ParcelerRuntimeException(
                            "An instance loop was detected whild building Parcelable and deseralization "
                                + "cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                        )
                    }
                    // The id was already read into this collection, so the earlier instance is
                    // returned instead of a new one.
                    context.get(stateId) as NotificationModelState
                }
                else -> {
                    // Reserve an id first so that nested references can be resolved.
                    val reservedId = context.reserve()
                    val state = NotificationModelState()
                    context.put(reservedId, state)
                    // Both ids now map to the new state, so any later reference to either resolves
                    // to it.
                    context.put(stateId, state)
                    state
                }
            }
        }

        @JvmStatic
        fun write(
            state: NotificationModelState,
            outputParcel: Parcel,
            flags: Int,
            context: IdentityCollection
        ) {
            val stateId = context.getKey(state)
            // -1 from getKey means the instance is new to this collection; otherwise only its
            // existing id is written and nothing more.
            if (stateId != -1) {
                outputParcel.writeInt(stateId)
                return
            }

            // Registers the state and writes the id that put returns, which read uses to look it
            // up.
            outputParcel.writeInt(context.put(state))
        }
    }

}
