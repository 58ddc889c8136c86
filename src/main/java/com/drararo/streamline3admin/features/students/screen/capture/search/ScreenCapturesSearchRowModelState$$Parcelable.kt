/*
 * Writes a ScreenCapturesSearchRowModelState into an Android Parcel and reads it back. It is used
 * on its own through the wrapper, or nested inside the search list serializer with that
 * serializer's IdentityCollection. Each row is written as an id followed by its name and count,
 * and a row already in the collection is written as its id alone. read registers a placeholder
 * under a reserved id, fills the fields in write order, then stores the row under the id it read.
 */
package com.drararo.streamline3admin.features.students.screen.capture.search

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ScreenCapturesSearchRowModelState$$Parcelable`(private val screenCapturesSearchRowModelState: ScreenCapturesSearchRowModelState) : Parcelable,
    ParcelWrapper<ScreenCapturesSearchRowModelState> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh IdentityCollection is made per call, so ids here are local to this one top-level
        // write.
        `ScreenCapturesSearchRowModelState$$Parcelable`.write(screenCapturesSearchRowModelState, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): ScreenCapturesSearchRowModelState {
        return screenCapturesSearchRowModelState
    }

    companion object {
        /**
         * The wire format is an id, a name string and a count int, and read consumes the same
         * three values in that order.
         */
        @JvmStatic
        fun write(screenCapturesSearchRowModelState: ScreenCapturesSearchRowModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // An instance already written is stored by its id only
            val screenCapturesSearchRowModelStateId = context.getKey(screenCapturesSearchRowModelState)
            // getKey gives -1 for an instance not yet in the collection, so any other value is a
            // back-reference.
            if (screenCapturesSearchRowModelStateId != -1) {
                parcel.writeInt(screenCapturesSearchRowModelStateId)
                return
            }

            val newScreenCapturesSearchRowModelStateId = context.put(screenCapturesSearchRowModelState)
            parcel.writeInt(newScreenCapturesSearchRowModelStateId)

            parcel.writeString(screenCapturesSearchRowModelState.name)
            parcel.writeInt(screenCapturesSearchRowModelState.count)
        }

        /**
         * Android needs this static CREATOR to rebuild the wrapper from a Parcel, and each rebuild
         * uses a new IdentityCollection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`ScreenCapturesSearchRowModelState$$Parcelable`> = object : Parcelable.Creator<`ScreenCapturesSearchRowModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ScreenCapturesSearchRowModelState$$Parcelable`? {
                return `ScreenCapturesSearchRowModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ScreenCapturesSearchRowModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * If the id is known and complete, the stored row is returned without reading any fields.
         * An id that is only reserved throws, since that row is still mid-build.
         */
        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): ScreenCapturesSearchRowModelState {
            val screenCapturesSearchRowModelStateId = parcel.readInt()

            if (context.containsKey(screenCapturesSearchRowModelStateId)) {
                if (context.isReserved(screenCapturesSearchRowModelStateId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return (context.get(screenCapturesSearchRowModelStateId) as ScreenCapturesSearchRowModelState?)!!
            }

            // Reserving the id before reading fields marks this row as under construction for any
            // nested lookup.
            val reservedId = context.reserve()
            val screenCapturesSearchRowModelState = ScreenCapturesSearchRowModelState()
            context.put(reservedId, screenCapturesSearchRowModelState)

            // The cast to String throws if the parcel holds a null string at this position.
            screenCapturesSearchRowModelState.name = parcel.readString() as String
            screenCapturesSearchRowModelState.count = parcel.readInt()

            // This also maps the parcel's id to the row, which later back-references in the same
            // read rely on.
            context.put(screenCapturesSearchRowModelStateId, screenCapturesSearchRowModelState)

            return screenCapturesSearchRowModelState
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
