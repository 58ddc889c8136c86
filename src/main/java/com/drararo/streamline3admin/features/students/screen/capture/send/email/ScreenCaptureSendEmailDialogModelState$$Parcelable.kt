/*
 * Serializes and restores a ScreenCaptureSendEmailDialogModelState through an Android Parcel,
 * wrapping it so it can travel in a Bundle or Intent. writeToParcel and CREATOR both hand off to
 * the companion write and read, each starting from a fresh IdentityCollection. That collection
 * maps objects to integer ids, so an instance met twice in one pass is written once and afterwards
 * referenced only by its id. Fields go out and come back in a fixed order (email address, edited
 * flag, list count, then a marker and value per item), so write and read must always change
 * together.
 */
package com.drararo.streamline3admin.features.students.screen.capture.send.email

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ScreenCaptureSendEmailDialogModelState$$Parcelable`(private val myParcel: ScreenCaptureSendEmailDialogModelState) :
        Parcelable, ParcelWrapper<ScreenCaptureSendEmailDialogModelState> {

    override fun getParcel(): ScreenCaptureSendEmailDialogModelState {
        // Returns the same state object that was wrapped, not a copy.
        return myParcel
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Use the Parceler.
        `ScreenCaptureSendEmailDialogModelState$$Parcelable`.write(myParcel, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`ScreenCaptureSendEmailDialogModelState$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `ScreenCaptureSendEmailDialogModelState$$Parcelable` {
                // Use the parceler.
                return `ScreenCaptureSendEmailDialogModelState$$Parcelable`(
                        `ScreenCaptureSendEmailDialogModelState$$Parcelable`.read(source, IdentityCollection())
                )
            }

            override fun newArray(size: Int): Array<`ScreenCaptureSendEmailDialogModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }


        @JvmStatic
        fun write(parcel: ScreenCaptureSendEmailDialogModelState, dest: Parcel, flags: Int, context: IdentityCollection) {
            // getKey gives -1 when this object is not yet in the collection; otherwise only its id
            // is written, and read returns the instance it already built.
            val id = context.getKey(parcel)
            if (id != -1) {
                dest.writeInt(id)
            }
            else {
                // A new object gets an id, written before its fields so read can tell a first
                // occurrence from a repeat.
                val identity = context.put(parcel)
                dest.writeInt(identity)

                parcel.let {
                    dest.writeString(it.emailAddress)
                    // The flag is stored as an int, 1 for true and 0 for false.
                    dest.writeInt(if(it.edited) 1 else 0)

                    // A count of -1 stands for a missing list; otherwise [5, null] is written as
                    // 2, 1, 5, -1.
                    if (it.screenCapturesIds == null)
                        dest.writeInt(-1)
                    else {
                        dest.writeInt(it.screenCapturesIds.count())
                        for (item in it.screenCapturesIds) {
                            if (item == null)
                                dest.writeInt(-1)
                            else {
                                dest.writeInt(1)
                                dest.writeInt(item)
                            }
                        }
                    }
                }
            }
        }


        @JvmStatic
        fun read(parcel: Parcel?, context: IdentityCollection): ScreenCaptureSendEmailDialogModelState {
            // The parcel must not be null; the leading int is the identity id written by write.
            val id = parcel!!.readInt()

            val entity: ScreenCaptureSendEmailDialogModelState

            if (context.containsKey(id)) {
                // A reserved id belongs to an object still being built, so returning it would hand
                // out a half-filled state.
                if (context.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                entity =  context.get(id) as ScreenCaptureSendEmailDialogModelState
            }
            else {
                // The new instance takes a reserved slot before its fields are read, so a nested
                // reference back to it is caught by the check above.
                val reservedId = context.reserve()
                entity = ScreenCaptureSendEmailDialogModelState()
                context.put(reservedId, entity)

                entity.let {
                    // Throws if the stored address was null, since the field does not accept null.
                    it.emailAddress = parcel.readString()!!
                    it.edited = (parcel.readInt() == 1)
                    val screenCaptureIdListCount = parcel.readInt()
                    if (screenCaptureIdListCount < 0) {
                        // The state does not accept a missing list
                        throw NullPointerException()
                    } else {
                        val list  = mutableListOf<Int?>()
                        for (i in 0 until screenCaptureIdListCount) {
                            // Each item is preceded by a marker that is negative for null
                            list.add(if (parcel.readInt() < 0) null else parcel.readInt())
                        }
                        it.screenCapturesIds = list
                    }
                }

                // Registering under the id from the parcel as well lets later references to that
                // id return this same instance.
                context.put(id, entity)
            }
            return entity
        }
    }
}
