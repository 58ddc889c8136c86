/*
 * Wraps ServerUsersResultModelState as an Android Parcelable through Parceler's
 * IdentityCollection. write emits an id and, for a first occurrence, four counters and then the
 * users count followed by each user through the user wrapper. read takes the values back in
 * exactly that order. A shared collection lets a repeated object travel as its id and return as
 * one instance. Each top-level parcel starts from an empty collection.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ServerUsersResultModelState$$Parcelable`(
  private val modelState: ServerUsersResultModelState,
) : Parcelable, ParcelWrapper<ServerUsersResultModelState>
{
  companion object
  {
    @Suppress("unused")
    @JvmField
    val CREATOR =
      object : Parcelable.Creator<`ServerUsersResultModelState$$Parcelable`>
      {
        override fun createFromParcel(src: Parcel) =
          `ServerUsersResultModelState$$Parcelable`(
            read(
              src,
              IdentityCollection()
            )
          )

        override fun newArray(size: Int) =
          arrayOfNulls<`ServerUsersResultModelState$$Parcelable`?>(size)
      }

    @JvmStatic
    fun read(
      src: Parcel,
      context: IdentityCollection,
    ): ServerUsersResultModelState
    {
      // The id comes first, either new or pointing at an instance already restored from this
      // parcel.
      val assignedId = src.readInt()

      // An id that is already known refers to an instance read earlier
      if(context.containsKey(assignedId))
      {
        // A reserved id has no finished instance yet, so a loop back to it cannot be resolved.
        if(context.isReserved(assignedId))
        {
          val errorMessage = "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."

          throw ParcelerRuntimeException(errorMessage)
        }

        @Suppress("UNCHECKED_CAST")
        return context.get(assignedId) as ServerUsersResultModelState
      }

      // Reserving first keeps read's ids in step with the order in which write assigned them to
      // nested users.
      val reservedId = context.reserve()
      return ServerUsersResultModelState().apply()
      {
        context.put(reservedId, this)
        // The four ints are read as totalRegisteredCount, count, page, totalCount, which is
        // write's order and not the order of the constructor; reordering either side alone shifts
        // every later value.
        totalRegisteredCount = src.readInt()
        count = src.readInt()
        page = src.readInt()
        totalCount = src.readInt()

        // A negative size stands for the -1 that write emits for a null list.
        val usersSize = src.readInt()
        val list: ArrayList<ServerUsersResultUserModelState>? =
          if(usersSize < 0)
          {
            null
          }
          else
          {
            ArrayList<ServerUsersResultUserModelState>(
              usersSize
            ).also()
            {
              // Each user reads its id, fields and filters through the same context, so duplicates
              // resolve to one object.
              for(i in 0 until usersSize)
              {
                it.add(
                  `ServerUsersResultUserModelState$$Parcelable`.read(
                    src,
                    context
                  )
                )
              }
            }
          }
        users = list!!

        context.put(
          assignedId,
          this
        )
      }
    }

    @JvmStatic
    fun write(
      obj: ServerUsersResultModelState,
      dest: Parcel,
      flags: Int,
      context: IdentityCollection,
    )
    {
      // -1 means obj is not yet known to this context.
      val mappedId = context.getKey(obj)

      if(mappedId != -1)
      {
        // A known object is written as its id only and nothing else.
        dest.writeInt(mappedId)
      }
      else
      {
        dest.writeInt(context.put(obj))
        dest.writeInt(obj.totalRegisteredCount)
        dest.writeInt(obj.count)
        dest.writeInt(obj.page)
        dest.writeInt(obj.totalCount)

        if(obj.users == null)
        {
          dest.writeInt(-1)
        }
        else
        {
          // For three users the stream holds 3 followed by three user records in list order.
          dest.writeInt(obj.users.size)

          for(obj0 in obj.users)
          {
            `ServerUsersResultUserModelState$$Parcelable`.write(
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

  override fun getParcel(): ServerUsersResultModelState =
    modelState

  override fun describeContents() =
    0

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
