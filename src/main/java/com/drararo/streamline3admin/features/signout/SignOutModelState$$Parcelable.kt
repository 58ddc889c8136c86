/*
 * Moves a SignOutModelState through an Android Parcel. The Parcelable entry points create a new
 * IdentityCollection and delegate to the static write and read, which must agree on the field
 * order, starting with password and ending with username. An int key comes before each object.
 * This lets an instance already recorded in the same collection be written, or resolved, as that
 * key alone.
 */
package com.drararo.streamline3admin.features.signout

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `SignOutModelState$$Parcelable`(private val signOutModelState: SignOutModelState) :
    Parcelable,
    ParcelWrapper<SignOutModelState> {
    override fun getParcel(): SignOutModelState {
        return signOutModelState
    }

    /**
     * A fresh collection here means the state is written in full. A key alone is written only when
     * one collection is shared across repeated write calls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(
            signOutModelState, parcel, flags,
            IdentityCollection()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun write(
            signOutModelState: SignOutModelState,
            parcel: Parcel,
            flags: Int,
            context: IdentityCollection
        ) {
            val key = context.getKey(
                signOutModelState
            )
            // A key other than -1 means this collection already holds the instance, so only the
            // key goes out and the fields are omitted.
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                val id = context.put(
                    signOutModelState
                )
                parcel.writeInt(id)
                parcel.writeString(signOutModelState.password)
                parcel.writeString(signOutModelState.backendToken)
                // Each Boolean becomes 1 or 0. On reading, any value other than 1 gives false.
                parcel.writeInt(if (signOutModelState.passwordFocused) 1 else 0)
                parcel.writeInt(if (signOutModelState.isPasswordError) 1 else 0)
                parcel.writeString(signOutModelState.errorTitle)
                parcel.writeInt(if (signOutModelState.passwordMasked) 1 else 0)
                parcel.writeInt(if (signOutModelState.isUsernameError) 1 else 0)
                parcel.writeString(signOutModelState.errorMessage)
                // errorVisibility is copied as a plain int, so the visibility constant round-trips
                // unchanged.
                parcel.writeInt(signOutModelState.errorVisibility)
                parcel.writeString(signOutModelState.username)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`SignOutModelState$$Parcelable`> =
            object : Parcelable.Creator<`SignOutModelState$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `SignOutModelState$$Parcelable` {
                    return `SignOutModelState$$Parcelable`(
                        read(
                            parcel,
                            IdentityCollection()
                        )
                    )
                }

                // Parcelable.Creator uses this to allocate typed arrays; every slot starts null.
                override fun newArray(size: Int): Array<`SignOutModelState$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(
            parcel: Parcel,
            context: IdentityCollection
        ): SignOutModelState {
            val key = parcel.readInt()
            // A known key returns the stored instance. If the key is still reserved, that
            // instance's construction has not finished, and a ParcelerRuntimeException is thrown.
            if (context.containsKey(key)) {
                if (context.isReserved(
                        key
                    )
                ) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                return context.get(
                    key
                ) as SignOutModelState
            } else {
                // The new instance is registered under a reserved key before the fields are read.
                // It is then put under the key from the parcel.
                val deferred = context.reserve()
                val res = SignOutModelState()
                context.put(deferred, res)
                // Strings are read with `!!`, so a null in the parcel at any string position
                // raises a NullPointerException.
                res.password =  parcel.readString()!!
                res.backendToken =  parcel.readString()!!
                res.passwordFocused = parcel.readInt() == 1
                res.isPasswordError = parcel.readInt() == 1
                res.errorTitle =  parcel.readString()!!
                res.passwordMasked = parcel.readInt() == 1
                res.isUsernameError = parcel.readInt() == 1
                res.errorMessage =  parcel.readString()!!
                res.errorVisibility = parcel.readInt()
                res.username =  parcel.readString()!!
                context.put(key, res)
                return res
            }
        }
    }
}
