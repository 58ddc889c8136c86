/*
 * Lets a NotificationOptionsDialogModelState travel through an Android Parcel by wrapping it as a
 * Parcelable, with Parceler's IdentityCollection tracking instances by integer id. writeToParcel
 * and CREATOR.createFromParcel hand off to the static write and read. Those take the collection as
 * a parameter, so one collection can span several objects. The state has no fields, so write emits
 * a single int and read consumes a single int and builds an empty instance; the two must change
 * together.
 */
package com.drararo.streamline3admin.features.settings.notification.options

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `NotificationOptionsDialogModelState$$Parcelable`(
        private val modelState: NotificationOptionsDialogModelState
) : Parcelable, ParcelWrapper<NotificationOptionsDialogModelState> {
    /**
     * Each top-level write starts with a new IdentityCollection(), matching the new IdentityCollection() used in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = write(modelState, out, flags, IdentityCollection())
    override fun getParcel() = modelState
    /**
     * Zero means the parcelled content holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmStatic
        fun write(modelState: NotificationOptionsDialogModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // With one shared collection, a second write of the same instance finds its key and
            // repeats the id, which read turns back into the same object.
            var id = context.getKey(modelState)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                id = context.put(modelState)
                parcel.writeInt(id)
            }
        }

        @JvmField val CREATOR: Parcelable.Creator<`NotificationOptionsDialogModelState$$Parcelable`> = object : Parcelable.Creator<`NotificationOptionsDialogModelState$$Parcelable`> {
            override fun createFromParcel(p: Parcel) = `NotificationOptionsDialogModelState$$Parcelable`(read(p, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<`NotificationOptionsDialogModelState$$Parcelable`>(size)
        }

        @JvmStatic
        fun read(p: Parcel, context: IdentityCollection): NotificationOptionsDialogModelState {
            val id = p.readInt()
            // An id seen before refers to an instance already read from this parcel
            if (context.containsKey(id)) {
                if (context.isReserved(id)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return context.get(id) as NotificationOptionsDialogModelState
            }

            val modelStateId = context.reserve()

            val modelState = NotificationOptionsDialogModelState()

            context.put(modelStateId, modelState)
            context.put(id, modelState)

            return modelState
        }
    }
}
