/*
 * Lets a LinkNewAccountModelState travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and pass it to the static write
 * and read. Write and read must handle the fields in the same order: password, backendToken,
 * passwordFocused, isPasswordError, errorTitle, passwordMasked, isUsernameError, errorMessage,
 * errorVisibility, username. Each object is preceded by an int key.
 */
package com.drararo.streamline3admin.features.signin.link.newaccount

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `LinkNewAccountModelState$$Parcelable`(private val linkNewAccountModelState: LinkNewAccountModelState) :
    Parcelable,
    ParcelWrapper<LinkNewAccountModelState> {
    override fun getParcel(): LinkNewAccountModelState {
        return linkNewAccountModelState
    }

    /**
     * With a new IdentityCollection the state is written in full here. The key-only branch in
     * write is reached only when a caller passes one collection to several write calls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(
            linkNewAccountModelState, parcel, flags,
            IdentityCollection()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun write(
            linkNewAccountModelState: LinkNewAccountModelState,
            parcel: Parcel,
            flags: Int,
            context: IdentityCollection
        ) {
            // getKey yields -1 for an instance not yet in this collection. Otherwise only its
            // existing key is written and every field is skipped.
            val key = context.getKey(
                linkNewAccountModelState
            )
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                val id = context.put(
                    linkNewAccountModelState
                )
                parcel.writeInt(id)
                parcel.writeString(linkNewAccountModelState.password)
                parcel.writeString(linkNewAccountModelState.backendToken)
                // Booleans go out as 1 or 0. Read restores them with == 1, so passwordMasked =
                // true is written as 1 and comes back true.
                parcel.writeInt(if (linkNewAccountModelState.passwordFocused) 1 else 0)
                parcel.writeInt(if (linkNewAccountModelState.isPasswordError) 1 else 0)
                parcel.writeString(linkNewAccountModelState.errorTitle)
                parcel.writeInt(if (linkNewAccountModelState.passwordMasked) 1 else 0)
                parcel.writeInt(if (linkNewAccountModelState.isUsernameError) 1 else 0)
                parcel.writeString(linkNewAccountModelState.errorMessage)
                // Stored as the raw int, so View.GONE is restored to the same constant.
                parcel.writeInt(linkNewAccountModelState.errorVisibility)
                parcel.writeString(linkNewAccountModelState.username)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`LinkNewAccountModelState$$Parcelable`> =
            object : Parcelable.Creator<`LinkNewAccountModelState$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `LinkNewAccountModelState$$Parcelable` {
                    return `LinkNewAccountModelState$$Parcelable`(
                        read(
                            parcel,
                            IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`LinkNewAccountModelState$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(
            parcel: Parcel,
            context: IdentityCollection
        ): LinkNewAccountModelState {
            val key = parcel.readInt()
            // A key that is already known but only reserved belongs to an instance still being
            // built, so the read fails instead of looping.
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
                ) as LinkNewAccountModelState
            } else {
                // The empty instance fills a reserved slot before any field is read. It is then
                // stored under the parcel's key, so later references with that key return this
                // object.
                val deferred = context.reserve()
                val res = LinkNewAccountModelState()
                context.put(deferred, res)
                // The `!!` throws if the parcel holds null here, because every string property is
                // non-null.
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
