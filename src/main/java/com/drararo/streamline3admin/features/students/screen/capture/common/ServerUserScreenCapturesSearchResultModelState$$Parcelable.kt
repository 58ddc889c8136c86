/*
 * Wraps ServerUserScreenCapturesSearchResultModelState as an Android Parcelable through Parceler's
 * IdentityCollection. write emits an id and, the first time an object is seen, the results count
 * followed by each item through the item wrapper's write. read consumes the values in the same
 * order. Because the collection is shared with nested reads and writes, an object met twice in one
 * parcel is written once and restored as one instance. createFromParcel and writeToParcel each
 * start from an empty collection.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ServerUserScreenCapturesSearchResultModelState$$Parcelable`(
  private val modelState: ServerUserScreenCapturesSearchResultModelState,
) : Parcelable, ParcelWrapper<ServerUserScreenCapturesSearchResultModelState>
{
  companion object
  {
    @Suppress("unused")
    @JvmField
    val CREATOR =
      object : Parcelable.Creator<`ServerUserScreenCapturesSearchResultModelState$$Parcelable`>
      {
        override fun createFromParcel(src: Parcel) =
          `ServerUserScreenCapturesSearchResultModelState$$Parcelable`(
            read(
              src,
              IdentityCollection()
            )
          )

        override fun newArray(size: Int) =
          arrayOfNulls<`ServerUserScreenCapturesSearchResultModelState$$Parcelable`?>(size)
      }

    @JvmStatic
    fun read(
      src: Parcel,
      context: IdentityCollection,
    ): ServerUserScreenCapturesSearchResultModelState
    {
      // The first int is the id that write emitted, either a newly assigned key or the key of an
      // object already written earlier in this parcel.
      val assignedId = src.readInt()

      // An id that is already known refers to an instance read earlier
      if(context.containsKey(assignedId))
      {
        // A reserved id belongs to an instance whose fields are still being read, so a reference
        // back to it cannot be resolved and reading stops.
        if(context.isReserved(assignedId))
        {
          val errorMessage = "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."

          throw ParcelerRuntimeException(errorMessage)
        }

        @Suppress("UNCHECKED_CAST")
        return context.get(assignedId) as ServerUserScreenCapturesSearchResultModelState
      }

      // Reserving before any child is read keeps the ids handed out here advancing in the same
      // order as write's put calls, so nested ids match between the two sides.
      val reservedId = context.reserve()
      return ServerUserScreenCapturesSearchResultModelState().apply()
      {
        // The instance is registered before its items are read and again under the stream's id at
        // the end, so later references in the parcel resolve to this same object.
        context.put(reservedId, this)

        // A negative size marks a list that write recorded as null with -1, and zero yields an
        // empty list.
        val resultsSize = src.readInt()
        val list: ArrayList<ServerUserScreenCapturesSearchResultItemModelState>? =
          if(resultsSize < 0)
          {
            null
          }
          else
          {
            ArrayList<ServerUserScreenCapturesSearchResultItemModelState>(
              resultsSize
            ).also()
            {
              // Each item reads its own id and fields from the shared context, so an item repeated
              // in the list comes back as the same instance.
              for(i in 0 until resultsSize)
              {
                it.add(
                  `ServerUserScreenCapturesSearchResultItemModelState$$Parcelable`.read(
                    src,
                    context
                  )
                )
              }
            }
          }
        results = list!!

        context.put(
          assignedId,
          this
        )
      }
    }

    @JvmStatic
    fun write(
      obj: ServerUserScreenCapturesSearchResultModelState,
      dest: Parcel,
      flags: Int,
      context: IdentityCollection,
    )
    {
      // getKey gives -1 when obj has not yet been written with this context.
      val mappedId = context.getKey(obj)

      if(mappedId != -1)
      {
        // A repeat is written as its id alone, which read finds with containsKey and returns
        // without reading further.
        dest.writeInt(mappedId)
      }
      else
      {
        // put registers obj and returns its new id, which must come first because read takes the
        // id before any field.
        dest.writeInt(context.put(obj))

        if(obj.results == null)
        {
          dest.writeInt(-1)
        }
        else
        {
          // Size comes before the items, so for two results the stream holds 2, then the first
          // item, then the second.
          dest.writeInt(obj.results.size)
          for(obj0 in obj.results)
          {
            `ServerUserScreenCapturesSearchResultItemModelState$$Parcelable`.write(
              obj0,
              dest,
              flags,
              context
            )
          }
        }
      }
    }
  }

  override fun getParcel(): ServerUserScreenCapturesSearchResultModelState =
    modelState

  override fun describeContents() =
    0

  /**
   * Each top-level write uses a new IdentityCollection, and createFromParcel reads with one too. Ids
   * are therefore shared only within a single parcel.
   */
  override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  )
  {
    write(
      modelState,
      dest,
      flags,
      IdentityCollection()
    )
  }
}
