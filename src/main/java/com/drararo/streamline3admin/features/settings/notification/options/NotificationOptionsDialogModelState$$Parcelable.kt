package com.drararo.streamline3admin.features.settings.notification.options

import android.os.Parcel
import android.os.Parcelable
import ea.a_2
import ea.f_2
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for NotificationOptionsDialogModelState. The wrapped state has no fields, so
 * write and read move exactly one int each.
 */
class `NotificationOptionsDialogModelState$$Parcelable`(
        private val modelState: NotificationOptionsDialogModelState
) : Parcelable, f_2<NotificationOptionsDialogModelState> {
    /**
     * Each top-level write starts with a new a_2(), matching the new a_2() used in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = write(modelState, out, flags, a_2())
    override fun getParcel() = modelState
    /**
     * Zero because nothing written here is a file descriptor.
     */
    override fun describeContents() = 0

    companion object {
        @JvmStatic
        fun write(modelState: NotificationOptionsDialogModelState, parcel: Parcel, flags: Int, context: a_2) {
            // -1 selects the else branch. Either branch writes exactly one int, which read
            // consumes with a single readInt.
            var id = context.c(modelState)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                id = context.e(modelState)
                parcel.writeInt(id)
            }
        }

        @JvmField val CREATOR: Parcelable.Creator<`NotificationOptionsDialogModelState$$Parcelable`> = object : Parcelable.Creator<`NotificationOptionsDialogModelState$$Parcelable`> {
            override fun createFromParcel(p: Parcel) = `NotificationOptionsDialogModelState$$Parcelable`(read(p, a_2()))
            // Per the Parcelable.Creator contract, the array is only allocated and its slots stay
            // null.
            override fun newArray(size: Int) = arrayOfNulls<`NotificationOptionsDialogModelState$$Parcelable`>(size)
        }

        @JvmStatic
        fun read(p: Parcel, context: a_2): NotificationOptionsDialogModelState {
            val id = p.readInt()
            // An id seen before refers to an instance already read from this parcel
            if (context.a(id)) {
                // Stops reading here instead of returning the stored instance; the message text is
                // kept verbatim.
                if (context.d(id)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return context.b(id) as NotificationOptionsDialogModelState
            }

            // The model state id is taken before the instance is built, and both ids below are
            // given the same instance.
            val modelStateId = context.g()

            val modelState = NotificationOptionsDialogModelState()

            context.f(modelStateId, modelState)
            // The id read from the parcel is passed the instance as well, so a later read of the
            // same id goes through the early-return branch above.
            context.f(id, modelState)

            return modelState
        }
    }
}
