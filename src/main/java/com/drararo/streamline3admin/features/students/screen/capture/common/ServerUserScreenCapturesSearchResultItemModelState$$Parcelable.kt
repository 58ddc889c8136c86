/*
 * Parcels a ServerUserScreenCapturesSearchResultItemModelState the same way the result wrapper
 * does, but with only a name string and a count. write emits an identity id first, then the name
 * and the count, and writes only the id if the collection already holds this instance. read takes
 * the id, returns a known instance, and otherwise reserves a slot, builds an empty state, fills it
 * and registers it. The field order in write and read must stay identical, or every later value in
 * the parcel is misread.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ServerUserScreenCapturesSearchResultItemModelState$$Parcelable`(private val state: ServerUserScreenCapturesSearchResultItemModelState
):
    Parcelable,
    ParcelWrapper<ServerUserScreenCapturesSearchResultItemModelState> {
    /**
     * Starts a fresh IdentityCollection, so identity sharing covers only this one write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(
            state,parcel, flags, IdentityCollection()
        )
    }


    override fun getParcel(): ServerUserScreenCapturesSearchResultItemModelState {
        return state
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<`ServerUserScreenCapturesSearchResultItemModelState$$Parcelable`>
        {
            override fun newArray(size: Int): Array<`ServerUserScreenCapturesSearchResultItemModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): `ServerUserScreenCapturesSearchResultItemModelState$$Parcelable` {
                return `ServerUserScreenCapturesSearchResultItemModelState$$Parcelable`(
                    read(
                        parcel,IdentityCollection()
                    )
                )
            }
        }

        @JvmStatic
        fun write(state: ServerUserScreenCapturesSearchResultItemModelState?, parcel: Parcel, flags: Int
            ,parentParcelable: IdentityCollection){
            // A result of -1 means the instance has not been seen in this pass; any other value is
            // an earlier id, written alone as a back-reference.
            val stateId = parentParcelable.getKey(state)
            if(stateId != -1){
                parcel.writeInt(stateId)
                return
            }

            val realId = parentParcelable.put(state)
            parcel.writeInt(realId)
            // If a null state gets past the lookup, this !! throws a NullPointerException.
            parcel.writeString(state!!.name)
            parcel.writeInt(state!!.count)

        }

        @JvmStatic
        fun read(parcel: Parcel,parentParcelableContext: IdentityCollection):
                ServerUserScreenCapturesSearchResultItemModelState{
            val stateCollectionId = parcel.readInt()
            if(parentParcelableContext.containsKey(stateCollectionId)){
                // A reserved id with no instance means the object is referenced during its own
                // construction, so reading aborts with an exception.
                if(parentParcelableContext.isReserved(stateCollectionId)){
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                else
                    return parentParcelableContext.get<ServerUserScreenCapturesSearchResultItemModelState>(stateCollectionId)
            }
            // Reserve an id so nested references to this instance can be resolved while reading
            val stateId = parentParcelableContext.reserve()
            // Registering the empty instance before filling it lets nested reads of the same id
            // resolve to this object.
            val thisState = ServerUserScreenCapturesSearchResultItemModelState()
            parentParcelableContext.put(stateId,thisState)
            // name is non-nullable, so a null string in the parcel makes this !! throw.
            thisState.name = parcel.readString()!!

            thisState.count = parcel.readInt()
            // Maps the id from the parcel to the instance, so later back-references with that id
            // return it.
            parentParcelableContext.put(stateCollectionId,thisState)
            return  thisState
        }
    }
}
