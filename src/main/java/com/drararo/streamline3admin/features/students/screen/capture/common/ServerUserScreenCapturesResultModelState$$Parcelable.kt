/*
 * Lets a ServerUserScreenCapturesResultModelState travel through an Android Parcel by writing and
 * reading its fields by hand in one fixed order. write gives the instance an id in a shared
 * IdentityCollection and writes that id first. If the instance was already written, only the id
 * goes out. Otherwise the name strings, a length-prefixed list of capture items, the counters and
 * the username follow, with each item handed to the item wrapper's write using the same
 * collection. read consumes the same sequence, returns an already-built instance for a known id,
 * and otherwise builds and registers a new one.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the state being parcelled and returns it unchanged from getParcel, so callers unwrap the
 * object after createFromParcel.
 */
class `ServerUserScreenCapturesResultModelState$$Parcelable`(private val state: ServerUserScreenCapturesResultModelState
):
    Parcelable,
    ParcelWrapper<ServerUserScreenCapturesResultModelState> {
    /**
     * Each top-level write starts a fresh IdentityCollection, so back-references only resolve
     * within this one parcel operation.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(
            state,parcel, flags, IdentityCollection()
        )
    }


    override fun getParcel(): ServerUserScreenCapturesResultModelState {
        return state
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<`ServerUserScreenCapturesResultModelState$$Parcelable`>
        {
            override fun newArray(size: Int): Array<`ServerUserScreenCapturesResultModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            // Uses a new IdentityCollection to mirror writeToParcel, so ids read here match those
            // assigned during that write.
            override fun createFromParcel(parcel: Parcel): `ServerUserScreenCapturesResultModelState$$Parcelable` {
                return `ServerUserScreenCapturesResultModelState$$Parcelable`(
                    read(
                        parcel,IdentityCollection()
                    )
                )
            }
        }

        @JvmStatic
        fun write(state: ServerUserScreenCapturesResultModelState?, parcel: Parcel, flags: Int
            ,parentParcelable: IdentityCollection){
            // A result other than -1 means this exact instance was written earlier in the same
            // pass, so only its id is emitted and read resolves it to the same object.
            val stateId = parentParcelable.getKey(state)
            if(stateId != -1){
                parcel.writeInt(stateId)
                return
            }

            val realId = parentParcelable.put(state)
            parcel.writeInt(realId)
            // If a null state gets past the lookup, this !! throws a NullPointerException.
            parcel.writeString(state!!.firstName)
            parcel.writeString(state!!.lastName)

            // The length is written before the items; -1 stands for a null list. Three captures
            // produce 3 followed by three item records.
            if(state!!.captures == null){
                parcel.writeInt(-1)
            }
            else
            {
                parcel.writeInt(state!!.captures.size)
                for(it in state!!.captures){
                    `ServerUserScreenCapturesItemModelState$$Parcelable`.write(it,parcel, flags, parentParcelable)
                }
            }
            // This order differs from the constructor's parameter order, and read must take count,
            // page, totalCount, serverUserId and username in exactly this sequence.
            parcel.writeInt(state!!.count)
            parcel.writeInt(state!!.page)
            parcel.writeInt(state!!.totalCount)
            parcel.writeInt(state!!.serverUserId)
            parcel.writeString(state!!.username)

        }

        @JvmStatic
        fun read(parcel: Parcel,parentParcelableContext: IdentityCollection):
                ServerUserScreenCapturesResultModelState{
            val stateCollectionId = parcel.readInt()
            if(parentParcelableContext.containsKey(stateCollectionId)){
                // An id that is reserved but has no instance means the object is still being built
                // while something refers to it, so reading stops.
                if(parentParcelableContext.isReserved(stateCollectionId)){
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                else
                    return parentParcelableContext.get<ServerUserScreenCapturesResultModelState>(stateCollectionId)
            }
            // Reserve an id so nested references to this instance can be resolved while reading
            val stateId = parentParcelableContext.reserve()
            // The empty instance is registered before its fields are read, so nested reads that
            // meet this id get this object back.
            val thisState = ServerUserScreenCapturesResultModelState()
            parentParcelableContext.put(stateId,thisState)
            thisState.firstName = parcel.readString()!!
            thisState.lastName = parcel.readString()!!

            val captures_Size = parcel.readInt()
            var captures:ArrayList<ServerUserScreenCapturesItemModelState>? = null
            // A negative length means write saw a null list; for example, a length of 2 reads
            // exactly two item records.
            if(captures_Size < 0){
                captures = null
            }
            else{
                captures = ArrayList(captures_Size)
                for(i in 0..captures_Size-1){
                    captures.add(`ServerUserScreenCapturesItemModelState$$Parcelable`.read(parcel,parentParcelableContext)
                    )
                }
            }
            // captures has a non-null type, so a written -1 makes this !! throw instead of storing
            // null.
            thisState.captures = captures!!
            thisState.count = parcel.readInt()
            thisState.page = parcel.readInt()
            thisState.totalCount = parcel.readInt()
            thisState.serverUserId = parcel.readInt()
            thisState.username = parcel.readString()!!
            // Also stores the instance under the id taken from the parcel, so later
            // back-references carrying that id resolve to it.
            parentParcelableContext.put(stateCollectionId,thisState)
            return  thisState
        }
    }
}
