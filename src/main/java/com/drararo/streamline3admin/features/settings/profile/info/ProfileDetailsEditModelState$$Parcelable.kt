/*
 * Serializes ProfileDetailsEditModelState to and from an Android Parcel for Parceler. read and
 * write share an IdentityCollection, so an instance already handled in the same pass is written
 * once and afterwards referenced only by its integer id. The field order is fixed: id, then user
 * info through UserInfoModel$$Parcelable, then the email-editable flag as an int. read must
 * consume them in exactly that order.
 */
package com.drararo.streamline3admin.features.settings.profile.info

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.settings.profile.info.common.`UserInfoModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ProfileDetailsEditModelState$$Parcelable`(profileDetailsEditModelState: ProfileDetailsEditModelState?) : Parcelable, ParcelWrapper<ProfileDetailsEditModelState?> {
    /**
     * Set in init; writeToParcel requires it to be non-null.
     */
    private var profileDetailsEditModelState: ProfileDetailsEditModelState?

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(profileDetailsEditModelState!!, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): ProfileDetailsEditModelState? {
        return profileDetailsEditModelState
    }

    init {
        this.profileDetailsEditModelState = profileDetailsEditModelState
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ProfileDetailsEditModelState$$Parcelable`> =
            object : Parcelable.Creator<`ProfileDetailsEditModelState$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ProfileDetailsEditModelState$$Parcelable` {
                    return `ProfileDetailsEditModelState$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`ProfileDetailsEditModelState$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, parcelContext: IdentityCollection): ProfileDetailsEditModelState {
            val id = parcel.readInt()
            val profileDetailsEditModelState: ProfileDetailsEditModelState
            if (parcelContext.containsKey(id)) {
                if (parcelContext.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  "
                                + "This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                profileDetailsEditModelState =
                    parcelContext.get<ProfileDetailsEditModelState>(id)
            } else {
                // The new instance is registered under a reserved id before its fields are read,
                // so nested reads that refer back to it resolve; it is then also stored under the
                // id read from the parcel.
                val assignedId: Int = parcelContext.reserve()
                profileDetailsEditModelState = ProfileDetailsEditModelState()
                parcelContext.put(assignedId, profileDetailsEditModelState)
                profileDetailsEditModelState.userInfo =
                    `UserInfoModel$$Parcelable`.read(parcel, parcelContext)
                // Only 1 counts as true, matching the 1/0 that write emits.
                profileDetailsEditModelState.isEmailEditable = parcel.readInt() == 1
                parcelContext.put(id, profileDetailsEditModelState)
            }
            return profileDetailsEditModelState
        }

        @JvmStatic
        fun write(
            profileDetailsEditModelState: ProfileDetailsEditModelState,
            parcel: Parcel,
            flags: Int,
            parcelContext: IdentityCollection
        ) {
            // getKey gives -1 for an instance not yet written; a repeat writes only its id, which
            // read resolves from its own context.
            val id: Int = parcelContext.getKey(profileDetailsEditModelState)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                val theId: Int = parcelContext.put(profileDetailsEditModelState)
                parcel.writeInt(theId)
                `UserInfoModel$$Parcelable`.write(
                    profileDetailsEditModelState.userInfo,
                    parcel,
                    flags,
                    parcelContext
                )
                parcel.writeInt(if (profileDetailsEditModelState.isEmailEditable) 1 else 0)
            }
        }
    }
}
