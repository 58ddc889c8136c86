/*
 * Converts a ScreenCapturesHomeModelState to and from an Android Parcel so it can cross process or
 * bundle boundaries. write() and read() share an IdentityCollection: the first time an object is
 * written, it gets a key and its fields follow, and later references write only that key. read()
 * rebuilds objects in that same field order. Nested list items, the row model and the result model
 * go through their own wrappers with the same context, so shared instances are restored once.
 */
package com.drararo.streamline3admin.features.students.screen.capture

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.students.common.`StudentRowModel$$Parcelable`
import com.drararo.streamline3admin.features.students.screen.capture.common.ServerUserScreenCapturesItemModelState
import com.drararo.streamline3admin.features.students.screen.capture.common.`ServerUserScreenCapturesItemModelState$$Parcelable`
import com.drararo.streamline3admin.features.students.screen.capture.common.`ServerUserScreenCapturesResultModelState$$Parcelable`
import org.joda.time.DateTime
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds one state instance and exposes it both as a Parcelable and, through getParcel(), as a
 * ParcelWrapper.
 */
class `ScreenCapturesHomeModelState$$Parcelable`(private val screenCapturesHomeModelState: ScreenCapturesHomeModelState) : Parcelable, ParcelWrapper<ScreenCapturesHomeModelState> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a fresh IdentityCollection, so keys are only meaningful
        // within this one parcel.
        write(screenCapturesHomeModelState, dest, flags, IdentityCollection())
    }

    override fun getParcel(): ScreenCapturesHomeModelState {
        return screenCapturesHomeModelState
    }

    override fun describeContents(): Int {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return 0
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<`ScreenCapturesHomeModelState$$Parcelable`> {

            override fun createFromParcel(source: Parcel): `ScreenCapturesHomeModelState$$Parcelable` {
               // Mirrors writeToParcel: decoding also starts from an empty IdentityCollection.
               return `ScreenCapturesHomeModelState$$Parcelable`(`ScreenCapturesHomeModelState$$Parcelable`.read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ScreenCapturesHomeModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }


        }

        /**
         * Reads an identity key first; a key already in the context means the object was decoded
         * earlier in this parcel and is returned instead of reading fields again.
         */
        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection) : ScreenCapturesHomeModelState {
            val identity = parcel.readInt()
            val handled = context.containsKey(identity)
            if (handled) {
                // A key that is reserved but not yet filled means decoding re-entered an object
                // still under construction, which cannot be resolved, so it throws.
                return if (!context.isReserved(identity)) context.get<ScreenCapturesHomeModelState>(identity) else throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            } else {
                // Claims a slot and registers the empty instance before its fields are read, so
                // nested reads that share this context run while it is already known.
                val reservation = context.reserve()
                val ScreenCapturesHomeModelStateResult = ScreenCapturesHomeModelState()
                context.put(reservation, ScreenCapturesHomeModelStateResult)
                // Fields are read in the same order write() stores them
                ScreenCapturesHomeModelStateResult.apply {
                    firstNewScreenCaptureUtcDateTime = parcel.readSerializable() as DateTime
                    // Booleans travel as 1 or 0; any value other than 1 reads back as false.
                    recordViewed = parcel.readInt() == 1
                    // Lists are a size followed by items, and a negative size stands for null; for
                    // example, a count of 2 followed by two strings gives a two-element list.
                    windowTitles = parcel.readInt().let { size -> if (size < 0) null else (0 until size).map { parcel.readString() }.toMutableList() } as MutableList<String>
                    dateRange = parcel.readInt()
                    selectedUtcDateTime = parcel.readSerializable() as DateTime
                    query = parcel.readString()!!
                    // Items decode through their own wrapper with the shared context, so an item
                    // that was already decoded is returned as the same instance.
                    selectedScreenCaptures = parcel.readInt().let { size -> if (size < 0) null else (0 until size).map { `ServerUserScreenCapturesItemModelState$$Parcelable`.read(parcel, context) }.toMutableList() } as MutableList<ServerUserScreenCapturesItemModelState>
                    firstNewScreenCaptureFound = parcel.readInt() == 1
                    firstScreenCaptureFound = parcel.readInt() == 1
                    rowItem = `StudentRowModel$$Parcelable`.read(parcel, context)!!
                    descending = parcel.readInt() == 1
                    screenCaptures = `ServerUserScreenCapturesResultModelState$$Parcelable`.read(parcel, context)!!
                    endUtcDateTime = parcel.readSerializable() as DateTime
                    hasJumped = parcel.readInt() == 1
                    rowSelectedDayPositionClicked = parcel.readInt() == 1
                    firstScreenCaptureDayPosition = parcel.readInt()
                    selectedDayPosition = parcel.readInt()
                    selectionMode = parcel.readInt() == 1
                    firstScreenCaptureUtcDateTime = parcel.readSerializable() as DateTime
                }
                // Stores the finished object under the key from the stream, so later
                // back-references in this parcel resolve to it.
                context.put(identity, ScreenCapturesHomeModelStateResult)
                return ScreenCapturesHomeModelStateResult
            }
        }

        @JvmStatic
        fun write(ScreenCapturesHomeModelStateResult: ScreenCapturesHomeModelState, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // getKey gives -1 for an object not yet written in this context.
            val identity: Int = context.getKey(ScreenCapturesHomeModelStateResult)
            if (identity != -1) {
                // Only the key is written; read() finds it in its context and returns the earlier
                // instance.
                parcel.writeInt(identity)
            } else {
                // put() assigns a new key, which is written ahead of the fields so read() can
                // register the object under it.
                parcel.writeInt(context.put(ScreenCapturesHomeModelStateResult))
                ScreenCapturesHomeModelStateResult.apply {
                    parcel.writeSerializable(firstNewScreenCaptureUtcDateTime)
                    parcel.writeInt(if (recordViewed) 1 else 0)
                    if (windowTitles == null) {
                        // A null list writes -1, which read() maps back to null through its size <
                        // 0 check.
                        parcel.writeInt(-1)
                    } else {
                        parcel.writeInt(windowTitles.size)
                        for (T in windowTitles) {
                            parcel.writeString(T)
                        }
                    }
                    parcel.writeInt(dateRange)
                    parcel.writeSerializable(selectedUtcDateTime)
                    parcel.writeString(query)
                    if (selectedScreenCaptures == null) {
                        parcel.writeInt(-1)
                    } else {
                        parcel.writeInt(selectedScreenCaptures.size)
                        for (T in selectedScreenCaptures) {
                            // Shares flags and context so repeated items are written as keys only.
                            `ServerUserScreenCapturesItemModelState$$Parcelable`.write(T, parcel, flags, context)
                        }
                    }
                    parcel.writeInt(if (firstNewScreenCaptureFound) 1 else 0)
                    parcel.writeInt(if (firstScreenCaptureFound) 1 else 0)
                    `StudentRowModel$$Parcelable`.write(rowItem, parcel, flags, context)
                    parcel.writeInt(if (descending) 1 else 0)
                    // The result model is written through its own wrapper; read() expects it at
                    // exactly this position.
                    `ServerUserScreenCapturesResultModelState$$Parcelable`.write(screenCaptures, parcel, flags, context)
                    parcel.writeSerializable(endUtcDateTime)
                    parcel.writeInt(if (hasJumped) 1 else 0)
                    parcel.writeInt(if (rowSelectedDayPositionClicked) 1 else 0)
                    parcel.writeInt(firstScreenCaptureDayPosition)
                    parcel.writeInt(selectedDayPosition)
                    parcel.writeInt(if (selectionMode) 1 else 0)
                    parcel.writeSerializable(firstScreenCaptureUtcDateTime)
                }
            }
        }
    }
}
