/*
 * Wraps a CountryCodesListModelState so Android can pass it through a Parcel, using Parceler's
 * ParcelWrapper and IdentityCollection. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the companion's write or read, which pass it on to any nested
 * calls. write emits an int id for the instance and, only the first time that instance is seen,
 * its responseCode. read consumes the same ints in the same order, so the two must change
 * together.
 */
package com.drararo.streamline3admin.features.settings.profile.info.country_code

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `CountryCodesListModelState$$Parcelable`(
    private val countryCodesListModelState: CountryCodesListModelState
) : Parcelable, ParcelWrapper<CountryCodesListModelState> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(countryCodesListModelState, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    override fun getParcel(): CountryCodesListModelState = countryCodesListModelState

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`CountryCodesListModelState$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `CountryCodesListModelState$$Parcelable` = `CountryCodesListModelState$$Parcelable`(read(`in`, IdentityCollection()))

            override fun newArray(size: Int): Array<`CountryCodesListModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): CountryCodesListModelState {
            val _result: CountryCodesListModelState
            // The first int is always the instance id; a repeated id is followed by no field data.
            val _id = parcel.readInt()
            // An id seen before resolves to the instance already read for it
            if (context.containsKey(_id)) {
                if (context.isReserved(_id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                _result = context.get<CountryCodesListModelState>(_id)
            } else {
                // The new instance is registered under a reserved id before responseCode is read,
                // and under the stream id only once it is filled.
                val _newId = context.reserve()
                _result = CountryCodesListModelState()
                context.put(_newId, _result)
                _result.responseCode = parcel.readInt()
                context.put(_id, _result)
            }
            return _result
        }

        @JvmStatic
        fun write(countryCodesListModelState: CountryCodesListModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // getKey gives -1 for an instance not yet in this context. Example: if put assigns 0
            // and responseCode is 404, the stream gets 0 then 404; writing the same instance again
            // in the same pass adds only 0.
            val _id = context.getKey(countryCodesListModelState)
            if (_id != -1) {
                parcel.writeInt(_id)
            } else {
                parcel.writeInt(context.put(countryCodesListModelState))
                parcel.writeInt(countryCodesListModelState.responseCode)
            }
        }
    }
}
