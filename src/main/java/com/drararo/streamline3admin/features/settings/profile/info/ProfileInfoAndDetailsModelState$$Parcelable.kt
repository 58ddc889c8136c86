/*
 * Serializes ProfileInfoAndDetailsModelState to and from a Parcel for the Parceler library,
 * writing an identity id followed by the state's userInfo. write gives each new model an id in the
 * shared IdentityCollection and writes only that id when the same model was already written in the
 * pass. read returns the stored instance for an id it has seen, so shared references come back
 * shared. writeToParcel and CREATOR each start a fresh IdentityCollection, so identity is tracked
 * only within one parcel pass.
 */
package com.drararo.streamline3admin.features.settings.profile.info

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.settings.profile.info.common.`UserInfoModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ProfileInfoAndDetailsModelState$$Parcelable`(private val profileState: ProfileInfoAndDetailsModelState) :
    Parcelable, ParcelWrapper<ProfileInfoAndDetailsModelState> {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(profileState, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): ProfileInfoAndDetailsModelState {
        return profileState
    }

    companion object {

        @JvmStatic
        fun read(
            input: Parcel,
            context: IdentityCollection
        ): ProfileInfoAndDetailsModelState {
            // A known id means the instance was read earlier in this pass; if that id is still
            // only reserved, the instance is mid-build, which signals a reference loop.
            val __id = input.readInt()
            if (context.containsKey(__id)) {
                if (context.isReserved(__id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization "
                                + "cannot continue.  This error is most likely due to using @ParcelConstructor or "
                                + "@ParcelFactory."
                    )
                } else {
                    return context.get(__id) as ProfileInfoAndDetailsModelState
                }
            } else {
                // Reserve an id first so that nested references can detect instance loops
                val reservation = context.reserve()
                // The empty instance is stored under the reservation before userInfo is read, then
                // under the real id once complete.
                val __instance = ProfileInfoAndDetailsModelState()
                context.put(reservation, __instance)
                __instance.userInfo = `UserInfoModel$$Parcelable`.read(input, context)
                context.put(__id, __instance)
                return __instance
            }
        }

        @JvmStatic
        fun write(
            __model: ProfileInfoAndDetailsModelState,
            parcel: Parcel,
            __flags: Int,
            context: IdentityCollection
        ) {
            // getKey gives -1 for a model not yet written: the first write stores it and writes
            // its new id and then its userInfo; a second write of the same model writes only that
            // id.
            val __id = context.getKey(__model)
            if (__id != -1) {
                parcel.writeInt(__id)
            } else {
                val entityId = context.put(__model)
                parcel.writeInt(entityId)
                `UserInfoModel$$Parcelable`.write(
                    __model.userInfo,
                    parcel,
                    __flags,
                    context
                )
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ProfileInfoAndDetailsModelState$$Parcelable`> =
            object : Parcelable.Creator<`ProfileInfoAndDetailsModelState$$Parcelable`> {

                override fun createFromParcel(
                    parcel: Parcel
                ): `ProfileInfoAndDetailsModelState$$Parcelable` {
                    return `ProfileInfoAndDetailsModelState$$Parcelable`(
                        read(parcel, IdentityCollection())
                    )
                }

                override fun newArray(
                    size: Int
                ): Array<`ProfileInfoAndDetailsModelState$$Parcelable`?> {
                    return arrayOfNulls<`ProfileInfoAndDetailsModelState$$Parcelable`>(size)
                }
            }
    }
}
