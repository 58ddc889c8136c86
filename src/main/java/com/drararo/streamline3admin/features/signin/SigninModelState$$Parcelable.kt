/*
 * Turns a SigninModelState into Parcel data and back, keeping the sign-in form's text, its four
 * flags, the error visibility value and the error texts. write puts an identity int first and
 * then, for an instance not yet seen, the eleven fields. read takes that first int to decide
 * whether to return an instance it already has or to build a new one. The CREATOR and
 * writeToParcel each start from a new IdentityCollection. The static read and write take a
 * collection from their caller, so one parcel can hold this state among other records.
 */
package com.drararo.streamline3admin.features.signin

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `SigninModelState$$Parcelable`(private val signinModelState: SigninModelState) :
    Parcelable,
    ParcelWrapper<SigninModelState> {
    override fun getParcel(): SigninModelState {
        return signinModelState
    }

    /**
     * A new identity context per call means sharing is only detected inside this single write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(signinModelState, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun write(signinModelState: SigninModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            val key = context.getKey(signinModelState)
            // A known instance is written as its key alone, so no field data follows it.
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // read consumes the values in this same sequence.
                parcel.writeInt(context.put(signinModelState))
                parcel.writeString(signinModelState.username)
                parcel.writeString(signinModelState.password)
                parcel.writeString(signinModelState.backendToken)
                // Booleans go in as ints 1 or 0; read counts only exactly 1 as true.
                parcel.writeInt(if (signinModelState.passwordMasked) 1 else 0)
                parcel.writeInt(if (signinModelState.passwordFocused) 1 else 0)
                parcel.writeInt(if (signinModelState.isPasswordError) 1 else 0)
                parcel.writeInt(if (signinModelState.isUsernameError) 1 else 0)
                // The visibility value is copied as a raw int, with no check on its range in
                // either direction.
                parcel.writeInt(signinModelState.errorVisibility)
                parcel.writeString(signinModelState.errorTitle)
                parcel.writeString(signinModelState.errorMessage)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`SigninModelState$$Parcelable`> =
            object : Parcelable.Creator<`SigninModelState$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `SigninModelState$$Parcelable` {
                    return `SigninModelState$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`SigninModelState$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): SigninModelState {
            val key = parcel.readInt()
            if (context.containsKey(key)) {
                // A reserved key belongs to a state whose fields are still being read, so meeting
                // it again is treated as a loop and fails rather than returning a half-built
                // object.
                if (context.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // A key that is already known returns the instance built earlier, so repeated
                // references restore as one shared object.
                return context.get<SigninModelState>(key)
            }
            // The object is registered before its fields are filled, so repeated references in
            // the parcel resolve to it.
            val deferred = context.reserve()
            val res = SigninModelState()
            context.put(deferred, res)
            // Each string read uses !!, so a null written for any of the five text fields makes
            // the read throw instead of storing null.
            res.username = parcel.readString()!!
            res.password = parcel.readString()!!
            res.backendToken = parcel.readString()!!
            res.passwordMasked = parcel.readInt() == 1
            res.passwordFocused = parcel.readInt() == 1
            res.isPasswordError = parcel.readInt() == 1
            res.isUsernameError = parcel.readInt() == 1
            res.errorVisibility = parcel.readInt()
            res.errorTitle = parcel.readString()!!
            res.errorMessage = parcel.readString()!!
            // The state is also keyed by the identity from the parcel, so later references to that
            // key find this instance.
            context.put(key, res)
            return res
        }
    }
}
