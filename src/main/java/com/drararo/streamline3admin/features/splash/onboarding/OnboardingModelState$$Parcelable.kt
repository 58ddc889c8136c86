/*
 * Converts OnboardingModelState to and from a Parcel for Parceler, wrapped as a Parcelable. Each
 * object is written as an identity id, then page number, last-page flag as 1 or 0, and page max.
 * An object already seen in the IdentityCollection is written as its id alone and read back as the
 * same instance. read must consume ints in exactly the order write emits them.
 */
package com.drararo.streamline3admin.features.splash.onboarding

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `OnboardingModelState$$Parcelable`(private val onboardingModelState: OnboardingModelState) : Parcelable, ParcelWrapper<OnboardingModelState> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(onboardingModelState, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): OnboardingModelState {
        return onboardingModelState
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`OnboardingModelState$$Parcelable`> = object : Parcelable.Creator<`OnboardingModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `OnboardingModelState$$Parcelable` {
                return `OnboardingModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`OnboardingModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): OnboardingModelState {
            val id = parcel.readInt()

            if (context.containsKey(id)) {
                if (context.isReserved(id)) {
                    // A reserved id belongs to an object still being built further up this read,
                    // so returning it would hand out a half-built instance.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return context.get<OnboardingModelState>(id)
            }

            val reservation = context.reserve()

            val objDeserialized = OnboardingModelState()
            context.put(reservation, objDeserialized)
            objDeserialized.pageNumber = parcel.readInt()
            // Read to keep the stream aligned; the model ignores the assignment because isLastPage
            // is derived from the page values.
            objDeserialized.isLastPage = parcel.readInt() == 1
            objDeserialized.pageMax = parcel.readInt()

            context.put(id, objDeserialized)

            return objDeserialized
        }

        @JvmStatic
        fun write(objToDeserialize: OnboardingModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // -1 means this object has not yet been written in this pass.
            val id = context.getKey(objToDeserialize)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }

            parcel.writeInt(context.put(objToDeserialize))

            parcel.writeInt(objToDeserialize.pageNumber)
            parcel.writeInt(if (objToDeserialize.isLastPage) 1 else 0)
            parcel.writeInt(objToDeserialize.pageMax)
        }
    }
}
