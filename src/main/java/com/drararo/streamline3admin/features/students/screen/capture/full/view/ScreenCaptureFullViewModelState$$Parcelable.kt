/*
 * Flattens a ScreenCaptureFullViewModelState into an Android Parcel and rebuilds it from one, and
 * write and read must use the same field order. When parcelled, the wrapper passes its object to
 * the companion's write. CREATOR calls read and wraps the object it returns. Both sides share an
 * IdentityCollection: an object already written goes out as only its identity int, and on reading
 * that int maps back to the instance built earlier. The nested ServerUserScreenCaptureModel uses
 * the same collection.
 */
package com.drararo.streamline3admin.features.students.screen.capture.full.view

import com.drararo.streamline3admin.features.students.screen.capture.common.`ServerUserScreenCaptureModel$$Parcelable`

class `ScreenCaptureFullViewModelState$$Parcelable`(private val wrapped: ScreenCaptureFullViewModelState?) : android.os.Parcelable, org.parceler.ParcelWrapper<com.drararo.streamline3admin.features.students.screen.capture.full.view.ScreenCaptureFullViewModelState> {

	override fun getParcel(): ScreenCaptureFullViewModelState? {
		return this.wrapped
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
		Companion.write(this.wrapped, parcel, flags, org.parceler.IdentityCollection())
	}

	companion object {

		@JvmField
		val CREATOR: android.os.Parcelable.Creator<com.drararo.streamline3admin.features.students.screen.capture.full.view.`ScreenCaptureFullViewModelState$$Parcelable`> = object : android.os.Parcelable.Creator<com.drararo.streamline3admin.features.students.screen.capture.full.view.`ScreenCaptureFullViewModelState$$Parcelable`> {

			override fun createFromParcel(parcel: android.os.Parcel): com.drararo.streamline3admin.features.students.screen.capture.full.view.`ScreenCaptureFullViewModelState$$Parcelable` {
				return `ScreenCaptureFullViewModelState$$Parcelable`(com.drararo.streamline3admin.features.students.screen.capture.full.view.`ScreenCaptureFullViewModelState$$Parcelable`.Companion.read(parcel, org.parceler.IdentityCollection()))
			}

			override fun newArray(size: Int): Array<com.drararo.streamline3admin.features.students.screen.capture.full.view.`ScreenCaptureFullViewModelState$$Parcelable`?> {
				return arrayOfNulls(size)
			}
		}

		@JvmStatic
		fun write(screenCaptureFullViewModelState: ScreenCaptureFullViewModelState?, parcel: android.os.Parcel, flags: Int, context: org.parceler.IdentityCollection) {
			// getKey gives -1 for an object not yet in this collection; any other value means it
			// was already written, so only that index goes out and its fields are skipped.
			val visited = context.getKey(screenCaptureFullViewModelState)

			if (visited != -1) {
				parcel.writeInt(visited)
				return
			}

			// For a new object its fresh identity goes first, then firstOpened, screenCapture,
			// position, serverUserId and the id list, which is the exact order read consumes.
			parcel.writeInt(context.put(screenCaptureFullViewModelState))
			parcel.writeInt(if (screenCaptureFullViewModelState!!.firstOpened) 1 else 0)
			`ServerUserScreenCaptureModel$$Parcelable`.write(screenCaptureFullViewModelState.screenCapture, parcel, flags, context)
			parcel.writeInt(screenCaptureFullViewModelState.position)
			parcel.writeInt(screenCaptureFullViewModelState.serverUserId)

			// The list goes out as its size (-1 for a null list), then for each element -1 for
			// null, or 1 followed by the value; for example [5, null] becomes 2, 1, 5, -1.
			if (screenCaptureFullViewModelState.screenCapturesIds == null) {
				parcel.writeInt(-1)
			} else {
				parcel.writeInt(screenCaptureFullViewModelState.screenCapturesIds.size)
				for (int in screenCaptureFullViewModelState.screenCapturesIds) {
					if (int == null) {
						parcel.writeInt(-1)
					} else {
						parcel.writeInt(1)
						parcel.writeInt(int)
					}
				}
			}
		}

		@JvmStatic
		fun read(parcel: android.os.Parcel, context: org.parceler.IdentityCollection): ScreenCaptureFullViewModelState {
			var `object`: ScreenCaptureFullViewModelState?
			val identity = parcel.readInt()

			// A known identity means this object was already read from this parcel; a reserved one
			// is still being built, which means it refers back to itself.
			if (context.containsKey(identity)) {
				if (context.isReserved(identity)) {
					throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
				}

				val existing: Any? = context.get(identity)
				`object` = existing as ScreenCaptureFullViewModelState
				return `object`
			}

			// The instance is registered under a reserved token before its fields are read, so
			// nested reads that refer back to it can find it.
			val token = context.reserve()
			`object` = ScreenCaptureFullViewModelState()
			context.put(token, `object`)

			// Booleans travel as ints, and only exactly 1 reads back as true.
			`object`.firstOpened = if (parcel.readInt() == 1) true else false
			`object`.screenCapture = `ServerUserScreenCaptureModel$$Parcelable`.read(parcel, context)
			`object`.position = parcel.readInt()
			`object`.serverUserId = parcel.readInt()

			val screenCapturesIds_size = parcel.readInt()
			var screenCapturesIds: MutableList<Int?>? = null
			if (screenCapturesIds_size >= 0) {
				screenCapturesIds = java.util.ArrayList(screenCapturesIds_size)
				for (screenCapturesIds_i in 0 until screenCapturesIds_size) {
					// Any negative marker reads as null; otherwise the next int is the element
					// itself.
					if (parcel.readInt() < 0) {
						screenCapturesIds.add(null)
					} else {
						screenCapturesIds.add(parcel.readInt())
					}
				}
			}

			`object`.screenCapturesIds = screenCapturesIds!!
			// Stores the finished object under the identity read from the stream, so later
			// back-references in the same parcel resolve to this instance.
			context.put(identity, `object`)
			return `object`
		}
	}
}
