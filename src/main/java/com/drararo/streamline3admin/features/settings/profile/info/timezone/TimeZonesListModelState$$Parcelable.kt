/*
 * Lets a TimeZonesListModelState travel through an Android Parcel via Parceler's ParcelWrapper.
 * The class has no fields, so the companion's write emits only an identity id. read either
 * rebuilds an empty instance or returns the one already read for that id. writeToParcel and
 * CREATOR each begin a new IdentityCollection, so ids are shared only within one parcelling pass.
 */
package com.drararo.streamline3admin.features.settings.profile.info.timezone

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `TimeZonesListModelState$$Parcelable`(
    private val timeZonesListModelState: TimeZonesListModelState
) : Parcelable, ParcelWrapper<TimeZonesListModelState> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(timeZonesListModelState, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    override fun getParcel(): TimeZonesListModelState = timeZonesListModelState

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`TimeZonesListModelState$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `TimeZonesListModelState$$Parcelable` = `TimeZonesListModelState$$Parcelable`(read(`in`, IdentityCollection()))

            override fun newArray(size: Int): Array<`TimeZonesListModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): TimeZonesListModelState {
            val _result: TimeZonesListModelState
            // Only one int is ever read, matching write, which stores nothing but the id.
            val _id = parcel.readInt()
            // An id seen before resolves to the instance already read for it
            if (context.containsKey(_id)) {
                if (context.isReserved(_id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                _result = context.get<TimeZonesListModelState>(_id)
            } else {
                // The fresh instance is stored under a reserved id and then under the stream id;
                // with no fields, nothing is read in between.
                val _newId = context.reserve()
                _result = TimeZonesListModelState()
                context.put(_newId, _result)
                context.put(_id, _result)
            }
            return _result
        }

        @JvmStatic
        fun write(timeZonesListModelState: TimeZonesListModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // A known instance, where getKey is not -1, writes its existing id; a new one writes
            // the id that put assigns it.
            val _id = context.getKey(timeZonesListModelState)
            if (_id != -1) {
                parcel.writeInt(_id)
            } else {
                parcel.writeInt(context.put(timeZonesListModelState))
            }
        }
    }
}
