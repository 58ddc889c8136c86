/*
 * Writes a ScreenCapturesSearchListModelState into an Android Parcel and rebuilds it from one,
 * including its flags, search text, rows and nested home model. The wrapper holds one state.
 * writeToParcel and createFromParcel each start a fresh IdentityCollection and pass it to the
 * companion's write or read, which hand the same collection on to the row and home model
 * serializers. Each instance is prefixed with an integer id, so an instance met again is stored as
 * its id alone. read must consume values in exactly the order write produced them.
 */
package com.drararo.streamline3admin.features.students.screen.capture.search

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.students.screen.capture.`ScreenCapturesHomeModelState$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ScreenCapturesSearchListModelState$$Parcelable`(private val screenCapturesSearchListModelState: ScreenCapturesSearchListModelState) :
    Parcelable, ParcelWrapper<ScreenCapturesSearchListModelState> {
    /**
     * A new IdentityCollection per call means ids are shared only within this one write pass,
     * covering the nested rows and the home model too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `ScreenCapturesSearchListModelState$$Parcelable`.write(screenCapturesSearchListModelState, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): ScreenCapturesSearchListModelState {
        return screenCapturesSearchListModelState
    }

    companion object {
        /**
         * The field order here is the wire format: id, searchBoxFocused, searchText, row count and
         * rows, keyboardVisible, searchBoxOpened, then the home model. read follows the same
         * order, so changing one side means changing the other.
         */
        @JvmStatic
        fun write(screenCapturesSearchListModelState: ScreenCapturesSearchListModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // An instance already written is stored by its id only
            val screenCapturesSearchListModelStateId = context.getKey(screenCapturesSearchListModelState)
            if (screenCapturesSearchListModelStateId != -1) {
                parcel.writeInt(screenCapturesSearchListModelStateId)
                return
            }

            // On first sighting the collection assigns a new id, which is written ahead of the
            // fields so read can register the instance under it.
            val newScreenCapturesSearchListModelStateId = context.put(screenCapturesSearchListModelState)
            parcel.writeInt(newScreenCapturesSearchListModelStateId)

            // Booleans are stored as ints, 1 for true and 0 for false, and read treats only 1 as
            // true.
            parcel.writeInt(if (screenCapturesSearchListModelState.searchBoxFocused) 1 else 0)
            parcel.writeString(screenCapturesSearchListModelState.searchText)
            // A size of -1 marks a null list
            if (screenCapturesSearchListModelState.rowItems == null) {
                parcel.writeInt(-1)
            } else {
                // For two rows this writes 2, then each row's id, name and count in list order. A
                // row instance that appears twice in the list is written the second time as its id
                // only.
                parcel.writeInt(screenCapturesSearchListModelState.rowItems.size)
                screenCapturesSearchListModelState.rowItems.forEach parcelAddTo@{
                    `ScreenCapturesSearchRowModelState$$Parcelable`.write(it, parcel, flags, context)
                }
            }
            parcel.writeInt(if (screenCapturesSearchListModelState.keyboardVisible) 1 else 0)
            parcel.writeInt(if (screenCapturesSearchListModelState.searchBoxOpened) 1 else 0)
            `ScreenCapturesHomeModelState$$Parcelable`.write(screenCapturesSearchListModelState.screenCapturesHomeModel, parcel, flags, context)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ScreenCapturesSearchListModelState$$Parcelable`> = object : Parcelable.Creator<`ScreenCapturesSearchListModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ScreenCapturesSearchListModelState$$Parcelable`? {
                return `ScreenCapturesSearchListModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ScreenCapturesSearchListModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * For a known id that is complete, the instance already rebuilt is returned without
         * reading any fields. An id that is only reserved means the object is still being built
         * further up this read, so the call throws ParcelerRuntimeException.
         */
        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): ScreenCapturesSearchListModelState {
            val screenCapturesSearchListModelStateId = parcel.readInt()

            if (context.containsKey(screenCapturesSearchListModelStateId)) {
                if (context.isReserved(screenCapturesSearchListModelStateId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return (context.get(screenCapturesSearchListModelStateId) as ScreenCapturesSearchListModelState?)!!
            }

            // The empty instance is stored under a reserved id before its fields are read, so
            // nested reads see it as still in progress.
            val reservedId = context.reserve()
            val screenCapturesSearchListModelState = ScreenCapturesSearchListModelState()
            context.put(reservedId, screenCapturesSearchListModelState)

            var boolParcel = parcel.readInt()
            screenCapturesSearchListModelState.searchBoxFocused = boolParcel == 1
            screenCapturesSearchListModelState.searchText = parcel.readString() as String
            var size = parcel.readInt()
            val sizevallist = if (size < 0) null else ArrayList<ScreenCapturesSearchRowModelState>(size)
            // Rows are read with the same context, so a row id seen earlier resolves to the row
            // object already built.
            for (index in 0 until size) {
                sizevallist!!.add(`ScreenCapturesSearchRowModelState$$Parcelable`.read(parcel, context))
            }
            screenCapturesSearchListModelState.rowItems = sizevallist!!

            boolParcel = parcel.readInt()
            screenCapturesSearchListModelState.keyboardVisible = boolParcel == 1
            boolParcel = parcel.readInt()
            screenCapturesSearchListModelState.searchBoxOpened = boolParcel == 1
            screenCapturesSearchListModelState.screenCapturesHomeModel = `ScreenCapturesHomeModelState$$Parcelable`.read(parcel, context)
            // This registers the finished instance under the id read from the parcel, so later
            // references to that id in the same read resolve to it.
            context.put(screenCapturesSearchListModelStateId, screenCapturesSearchListModelState)

            return screenCapturesSearchListModelState
        }
    }

    /**
     * Returning 0 means no special objects such as file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
