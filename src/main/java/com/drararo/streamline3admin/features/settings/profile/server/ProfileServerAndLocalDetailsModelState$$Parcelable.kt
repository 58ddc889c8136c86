/*
 * Parcels a ProfileServerAndLocalDetailsModelState through Parceler's ParcelWrapper, nesting its
 * serverUserInfo via ServerUserInfoModel$$Parcelable. write emits the state's id and, on first
 * sight, hands the nested model to that class's write with the same IdentityCollection. read
 * mirrors this, so an object reached twice in one pass is written once and restored as one
 * instance. writeToParcel and CREATOR start a new collection for each pass.
 */
package com.drararo.streamline3admin.features.settings.profile.server

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.settings.profile.server.common.`ServerUserInfoModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ProfileServerAndLocalDetailsModelState$$Parcelable`(
    private val profileServerAndLocalDetailsModelState: ProfileServerAndLocalDetailsModelState
) : Parcelable, ParcelWrapper<ProfileServerAndLocalDetailsModelState> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(profileServerAndLocalDetailsModelState, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    override fun getParcel(): ProfileServerAndLocalDetailsModelState = profileServerAndLocalDetailsModelState

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`ProfileServerAndLocalDetailsModelState$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `ProfileServerAndLocalDetailsModelState$$Parcelable` = `ProfileServerAndLocalDetailsModelState$$Parcelable`(read(`in`, IdentityCollection()))

            override fun newArray(size: Int): Array<`ProfileServerAndLocalDetailsModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): ProfileServerAndLocalDetailsModelState {
            val _result: ProfileServerAndLocalDetailsModelState
            val _id = parcel.readInt()
            // An id seen before resolves to the instance already read for it
            if (context.containsKey(_id)) {
                if (context.isReserved(_id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                _result = context.get<ProfileServerAndLocalDetailsModelState>(_id)
            } else {
                // The state is registered under a reserved id before serverUserInfo is read, and
                // under the stream id only after that nested read returns.
                val _newId = context.reserve()
                _result = ProfileServerAndLocalDetailsModelState()
                context.put(_newId, _result)
                // Reads consume the parcel in write's order: the state id first, then the nested
                // model's own id and fields.
                _result.serverUserInfo = `ServerUserInfoModel$$Parcelable`.read(parcel, context)
                context.put(_id, _result)
            }
            return _result
        }

        @JvmStatic
        fun write(profileServerAndLocalDetailsModelState: ProfileServerAndLocalDetailsModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            val _id = context.getKey(profileServerAndLocalDetailsModelState)
            if (_id != -1) {
                parcel.writeInt(_id)
            } else {
                parcel.writeInt(context.put(profileServerAndLocalDetailsModelState))
                // Passing the same context lets the nested write refer back by id to any instance
                // already written in this pass.
                `ServerUserInfoModel$$Parcelable`.write(profileServerAndLocalDetailsModelState.serverUserInfo, parcel, flags, context)
            }
        }
    }
}
