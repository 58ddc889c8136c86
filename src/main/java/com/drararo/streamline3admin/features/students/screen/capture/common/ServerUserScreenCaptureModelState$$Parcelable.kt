/*
 * Packs a ServerUserScreenCaptureModelState into an Android Parcel and rebuilds it from one.
 * writeToParcel and CREATOR each open a fresh IdentityCollection and hand it to the companion's
 * write and read. These agree on one layout: an instance key, then seven fields in a fixed order,
 * written only the first time the instance is seen. Within one context, a repeated instance is
 * written as its key alone and read back as the object already built.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * getParcel returns the wrapped instance itself.
 */
open class `ServerUserScreenCaptureModelState$$Parcelable`(private val model: ServerUserScreenCaptureModelState) :
    Parcelable, ParcelWrapper<ServerUserScreenCaptureModelState> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(model, dest, flags, IdentityCollection())
    }

    override fun getParcel(): ServerUserScreenCaptureModelState {
        return model
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ServerUserScreenCaptureModelState$$Parcelable`> =
            object : Parcelable.Creator<`ServerUserScreenCaptureModelState$$Parcelable`> {
                override fun createFromParcel(source: Parcel): `ServerUserScreenCaptureModelState$$Parcelable` {
                    // Each unparcel starts with an empty context, so keys only resolve within this
                    // one stream.
                    return `ServerUserScreenCaptureModelState$$Parcelable`(read(source, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`ServerUserScreenCaptureModelState$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): ServerUserScreenCaptureModelState {
            // A key already in the context is either a finished instance to reuse or a reserved
            // slot still being built.
            val id = parcel.readInt()
            if (context.containsKey(id)) {
                if (context.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return context.get<ServerUserScreenCaptureModelState>(id)
                }
            } else {
                // Storing the blank instance under a reserved key before filling its fields is
                // what lets the loop check above detect a reference back to it.
                val _id = context.reserve()
                val instance = ServerUserScreenCaptureModelState()
                context.put(_id, instance)
                // The order must mirror write: machineId, captured, name, width, id, url, height.
                // Here captured is an int, unlike the millisecond long in the other capture model.
                instance.machineId = parcel.readInt()
                instance.captured = parcel.readInt()
                instance.name = parcel.readString()!!
                instance.width = parcel.readInt()
                instance.id = parcel.readInt()
                instance.url = parcel.readString()!!
                instance.height = parcel.readInt()
                // Mapping the stream's key as well lets later occurrences of it return this
                // instance.
                context.put(id, instance)
                return instance
            }
        }

        @JvmStatic
        fun write(
            model: ServerUserScreenCaptureModelState,
            parcel: Parcel,
            flags: Int,
            context: IdentityCollection
        ) {
            // -1 means the instance has not been written yet
            val id = context.getKey(model)
            // A known instance is written as its key alone, so a second write of the same object
            // in one context emits a single int.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // put assigns the key that read will see first.
                val _id = context.put(model)
                parcel.writeInt(_id)
                parcel.writeInt(model.machineId)
                parcel.writeInt(model.captured)
                parcel.writeString(model.name)
                parcel.writeInt(model.width)
                parcel.writeInt(model.id)
                parcel.writeString(model.url)
                parcel.writeInt(model.height)
            }
        }
    }
}
