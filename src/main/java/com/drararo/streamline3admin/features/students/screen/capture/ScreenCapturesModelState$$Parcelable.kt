/*
 * Writes a ScreenCapturesModelState to a Parcel and reads it back using Parceler's
 * IdentityCollection. An instance written twice in one parcel is stored once and read back as the
 * same object. writeToParcel delegates to write and CREATOR delegates to read. Both must keep the
 * same field order: the student row first, then the help flag as an int.
 */
package com.drararo.streamline3admin.features.students.screen.capture

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.students.common.`StudentRowModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `ScreenCapturesModelState$$Parcelable` : Parcelable, ParcelWrapper<ScreenCapturesModelState> {
    /**
     * The wrapped state; it can be null, but write dereferences it when its identity is new.
     */
    private var screenCapturesModelState: ScreenCapturesModelState? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(screenCapturesModelState, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): ScreenCapturesModelState? {
        return screenCapturesModelState
    }

    constructor(screenCapturesModelState1: ScreenCapturesModelState?) {
        screenCapturesModelState = screenCapturesModelState1
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ScreenCapturesModelState$$Parcelable`> = object : Parcelable.Creator<`ScreenCapturesModelState$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `ScreenCapturesModelState$$Parcelable` {
                return `ScreenCapturesModelState$$Parcelable`(read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ScreenCapturesModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(screenCapturesModelState: ScreenCapturesModelState?, parcel: Parcel, flags: Int, parcelContext: IdentityCollection) {
            // getKey returns -1 for an instance not yet written in this parcel. Any other value is
            // a back-reference, and only that int is written.
            val id = parcelContext.getKey(screenCapturesModelState)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // A new instance registers itself first and writes its new key, then its fields. A
                // nested reference to it therefore resolves to the key.
                parcel.writeInt(parcelContext.put(screenCapturesModelState))
                `StudentRowModel$$Parcelable`.write(screenCapturesModelState!!.studentRowModel, parcel, flags, parcelContext)
                // The boolean is stored as 1 or 0, and read treats only 1 as true.
                parcel.writeInt(if (screenCapturesModelState.helpButtonVisible) 1 else 0)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, parcelContext: IdentityCollection): ScreenCapturesModelState {
            val existingId = parcel.readInt()
            // A key seen earlier returns the instance built for it. A key that is only reserved
            // means the object is still being built, so the read cannot finish and throws.
            if (parcelContext.containsKey(existingId)) {
                if (parcelContext.isReserved(existingId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return parcelContext.get<ScreenCapturesModelState>(existingId)
                }
            }
            // A slot is reserved and the empty instance stored before the fields are read, so
            // nested reads can refer back to it.
            val newId = parcelContext.reserve()
            val screenCapturesModelState = ScreenCapturesModelState()
            parcelContext.put(newId, screenCapturesModelState)
            screenCapturesModelState.studentRowModel = `StudentRowModel$$Parcelable`.read(parcel, parcelContext)
            screenCapturesModelState.helpButtonVisible = parcel.readInt() == 1
            // The instance is also registered under the key read from the parcel, so later
            // back-references carrying that key return this same object.
            parcelContext.put(existingId, screenCapturesModelState)
            return screenCapturesModelState
        }
    }
}
