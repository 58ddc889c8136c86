/*
 * Lets a PasscodeSavedModelState travel in a Parcel: writeToParcel and createFromParcel each begin
 * a fresh IdentityCollection and call the companion's write and read, which other wrappers can
 * also call with a shared collection so repeated references stay one object. write puts the
 * collection's key for the instance; read looks that key up and either returns the object already
 * built for it or makes a new one with the no-argument constructor.
 */
package com.drararo.streamline3admin.features.passcode

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Because the state has no fields, each instance is written and read as one int.
 */
class `PasscodeSavedModelState$$Parcelable`: ParcelWrapper<PasscodeSavedModelState>, Parcelable {

    private var passcodeSavedModelState: PasscodeSavedModelState

    constructor(passcodeSavedModelState : PasscodeSavedModelState) : super() {
        this.passcodeSavedModelState = passcodeSavedModelState
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        Companion.write(this.passcodeSavedModelState, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): PasscodeSavedModelState {
        return this.passcodeSavedModelState
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`PasscodeSavedModelState$$Parcelable`> = object : Parcelable.Creator<`PasscodeSavedModelState$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `PasscodeSavedModelState$$Parcelable` {
                return `PasscodeSavedModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`PasscodeSavedModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): PasscodeSavedModelState {
            // Only the id is read. Any field added later must be read here, after the id, in the
            // order write uses.
            val id = parcel.readInt()
            // A key already in context means this instance was read earlier from the same parcel,
            // so that object is returned rather than a second copy.
            if (context.containsKey(id)) {
                if (context.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                return context.get(id) as PasscodeSavedModelState
            }
            val new_instance_id = context.reserve()

            val passcode_saved_model_state = PasscodeSavedModelState()
            context.put(new_instance_id, passcode_saved_model_state)
            // Storing under both keys lets a repeat resolve to one object: if one state is written
            // twice, the parcel holds its key twice, the first read builds it and the second
            // returns that same result.
            context.put(id, passcode_saved_model_state)
            return passcode_saved_model_state
        }

        @JvmStatic
        fun write(passcodeSavedModelState: PasscodeSavedModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // Any field added to PasscodeSavedModelState must be written after this id and read
            // back in the same order.
            val id = context.getKey(passcodeSavedModelState)
            // getKey gives -1 for an instance not yet written; an instance already written is sent
            // again as its key alone.
            if (id != -1) {
                parcel.writeInt(id)
                return
            } else {
                parcel.writeInt(context.put(passcodeSavedModelState))
            }

        }
    }
}
