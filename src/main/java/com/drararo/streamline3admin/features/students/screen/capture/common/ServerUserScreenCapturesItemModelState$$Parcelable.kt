/*
 * Carries a ServerUserScreenCapturesItemModelState through an Android Parcel, writing its fields
 * one by one and rebuilding them in the same order. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read methods, which also pass it to the
 * full-image wrapper so nested objects share one id space. Each object is written with an id
 * first, and an object met again in the same parcel is written as that id alone; read then returns
 * the instance already built for it.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.common.models.api.`ServerUserScreenCapturesItemFullImage$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ServerUserScreenCapturesItemModelState$$Parcelable`(private val mData: ServerUserScreenCapturesItemModelState?) :
    Parcelable, ParcelWrapper<ServerUserScreenCapturesItemModelState> {
    override fun getParcel(): ServerUserScreenCapturesItemModelState? {
        return mData
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * mData must be non-null here: a wrapper built with null throws on the !! before anything is
     * written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val identityMap = IdentityCollection()
        write(mData!!, dest, flags, identityMap)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ServerUserScreenCapturesItemModelState$$Parcelable`> =
            object : Parcelable.Creator<`ServerUserScreenCapturesItemModelState$$Parcelable`> {
                // A new IdentityCollection per parcel means ids never match across separate
                // parcels.
                override fun createFromParcel(source: Parcel): `ServerUserScreenCapturesItemModelState$$Parcelable` {
                    return `ServerUserScreenCapturesItemModelState$$Parcelable`(
                        read(
                            source,
                            IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`ServerUserScreenCapturesItemModelState$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ServerUserScreenCapturesItemModelState {
            // The reads below must follow write field by field, since one field out of step shifts
            // every later value.
            val __nextId = parcel.readInt()
            // An id seen before refers back to an instance already read from this parcel
            if (identityMap.containsKey(__nextId)) {
                // A reserved id means that object is still being built higher up in this same
                // read, so the data points back into an unfinished instance.
                if (identityMap.isReserved(__nextId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(__nextId) as ServerUserScreenCapturesItemModelState
                }
            } else {
                // The new instance is stored under a reserved id before its fields are read, so a
                // nested back-reference to it is seen as reserved rather than missing.
                val __reservedId = identityMap.reserve()
                val dataModel = ServerUserScreenCapturesItemModelState()
                identityMap.put(__reservedId, dataModel)
                dataModel.screenNumber = parcel.readInt()
                dataModel.screenCount = parcel.readInt()
                // Booleans travel as ints: only 1 reads as true, and any other value reads as
                // false.
                dataModel.hasGoneOutOfView = parcel.readInt() == 1
                dataModel.isBrandNew = parcel.readInt() == 1
                dataModel.highlighted = parcel.readInt() == 1
                dataModel.hasComeIntoView = parcel.readInt() == 1
                // url is written from a non-null String, so a null here means the parcel is out of
                // step and the !! throws.
                dataModel.url = parcel.readString()!!
                dataModel.machineId = parcel.readInt()
                dataModel.wasBrandNew = parcel.readInt() == 1
                dataModel.captured = parcel.readInt()
                dataModel.width = parcel.readInt()
                dataModel.id = parcel.readInt()
                dataModel.firstViewedMillis = parcel.readLong()
                // The same identityMap is passed on, so an image instance already read earlier is
                // returned instead of rebuilt.
                dataModel.fullImage = `ServerUserScreenCapturesItemFullImage$$Parcelable`.read(parcel, identityMap)!!
                dataModel.isSelected = parcel.readInt() == 1
                dataModel.height = parcel.readInt()
                // Registering under the id from the parcel lets later back-references to this
                // state resolve to this instance.
                identityMap.put(__nextId, dataModel)
                return dataModel
            }
        }

        @JvmStatic
        fun write(state: ServerUserScreenCapturesItemModelState, parcel: Parcel, flags: Int,
                  identityMap: IdentityCollection) {
            // getKey gives -1 when this instance has not yet been written to the parcel.
            val __nextId = identityMap.getKey(state)
            // An instance already written is stored only as its id
            if (__nextId != -1) {
                parcel.writeInt(__nextId)
            } else {
                // put registers the instance and returns its new id, which read takes first to
                // tell a back-reference from a full record.
                parcel.writeInt(identityMap.put(state))
                parcel.writeInt(state.screenNumber)
                parcel.writeInt(state.screenCount)
                // true is written as 1 and false as 0, matching the == 1 test in read.
                parcel.writeInt(if (state.hasGoneOutOfView) 1 else 0)
                parcel.writeInt(if (state.isBrandNew) 1 else 0)
                parcel.writeInt(if (state.highlighted) 1 else 0)
                parcel.writeInt(if (state.hasComeIntoView) 1 else 0)
                parcel.writeString(state.url)
                parcel.writeInt(state.machineId)
                parcel.writeInt(if (state.wasBrandNew) 1 else 0)
                parcel.writeInt(state.captured)
                parcel.writeInt(state.width)
                parcel.writeInt(state.id)
                parcel.writeLong(state.firstViewedMillis)
                val fullImage = state.fullImage
                `ServerUserScreenCapturesItemFullImage$$Parcelable`.write(fullImage, parcel, flags, identityMap)
                parcel.writeInt(if (state.isSelected) 1 else 0)
                parcel.writeInt(state.height)
            }
        }
    }
}
