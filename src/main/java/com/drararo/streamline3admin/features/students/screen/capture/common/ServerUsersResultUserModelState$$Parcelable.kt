/*
 * Wraps ServerUsersResultUserModelState as an Android Parcelable. write emits an id and, for a
 * first occurrence, the names, the numeric id, the filters through their own wrapper, and the
 * username. read takes them back in that order, passing the shared IdentityCollection into the
 * filters so that nested ids stay aligned.
 */
package com.drararo.streamline3admin.features.students.screen.capture.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ServerUsersResultUserModelState$$Parcelable`(
  private val modelState: ServerUsersResultUserModelState,
) : Parcelable, ParcelWrapper<ServerUsersResultUserModelState>
{
  companion object
  {
    @Suppress("unused")
    @JvmField
    val CREATOR =
      object : Parcelable.Creator<`ServerUsersResultUserModelState$$Parcelable`>
      {
        override fun createFromParcel(src: Parcel) =
          `ServerUsersResultUserModelState$$Parcelable`(
            read(
              src,
              IdentityCollection()
            )
          )

        override fun newArray(size: Int) =
          arrayOfNulls<`ServerUsersResultUserModelState$$Parcelable`?>(size)
      }

    @JvmStatic
    fun read(
      src: Parcel,
      context: IdentityCollection,
    ): ServerUsersResultUserModelState
    {
      // The id either starts a new record or refers to a user already restored in this parcel.
      val assignedId = src.readInt()

      // An id that is already known refers to an instance read earlier
      if(context.containsKey(assignedId))
      {
        // A reserved id is still being built, so returning it would hand back an unfinished
        // object.
        if(context.isReserved(assignedId))
        {
          val errorMessage = "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."

          throw ParcelerRuntimeException(errorMessage)
        }

        @Suppress("UNCHECKED_CAST")
        return context.get(assignedId) as ServerUsersResultUserModelState
      }

      val reservedId = context.reserve()
      return ServerUsersResultUserModelState().apply()
      {
        context.put(reservedId, this)
        // write emits these strings from non-null properties, which is why each read value is
        // asserted non-null.
        firstName = src.readString()!!
        lastName = src.readString()!!
        id = src.readInt()
        // filters sits between the numeric id and username in the stream, and reads its own id
        // from the shared context.
        filters = `ServerUserFiltersModelState$$Parcelable`.read(src, context)
        username = src.readString()!!
        context.put(assignedId, this)
      }
    }

    @JvmStatic
    fun write(
      obj: ServerUsersResultUserModelState,
      dest: Parcel,
      flags: Int,
      context: IdentityCollection,
    )
    {
      val mappedId = context.getKey(obj)

      // -1 means this user has not been written with this context.
      if(mappedId != -1)
      {
        dest.writeInt(mappedId)
      }
      else
      {
        dest.writeInt(context.put(obj))
        dest.writeString(obj.firstName)
        dest.writeString(obj.lastName)
        dest.writeInt(obj.id)
        // Filters are written through the same context, so a filters object shared by two users is
        // written once.
        `ServerUserFiltersModelState$$Parcelable`.write(obj.filters, dest, flags, context)
        dest.writeString(obj.username)
      }
    }
  }

  override fun getParcel(): ServerUsersResultUserModelState =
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
