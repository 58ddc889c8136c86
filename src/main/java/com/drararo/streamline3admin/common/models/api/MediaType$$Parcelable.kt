package com.drararo.streamline3admin.common.models.api

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException

class `MediaType$$Parcelable`(
  private var mediaType: MediaType?
) : Parcelable, ea.f_2<MediaType> {
  override fun getParcel(): MediaType? {
    return mediaType
  }
  override fun describeContents(): Int {
    return 0
  }
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A new ea.a_2 is used for every top-level write.
    write(mediaType, dest, flags, ea.a_2())
  }
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`MediaType$$Parcelable`> = object : Parcelable.Creator<`MediaType$$Parcelable`> {
        override fun createFromParcel(source: Parcel): `MediaType$$Parcelable` {
            return `MediaType$$Parcelable`(read(source, ea.a_2()))
        }
        override fun newArray(size: Int): Array<`MediaType$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }
    @JvmStatic
    fun read(source: Parcel, parcelContext: ea.a_2): MediaType? {
        val value0: MediaType?
        val identity0 = source.readInt()
        if (parcelContext.a(identity0)) {
            if (parcelContext.d(identity0)) {
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            } else {
                value0 = parcelContext.b(identity0) as MediaType?
            }
        } else {
            val reservedId0 = parcelContext.g()
            // The constructor needs name, so it is read before the instance exists. A null string
            // here throws at !!.
            val wv0 = MediaType(source.readString()!!)
            parcelContext.f(reservedId0, wv0)
            parcelContext.f(identity0, wv0)
            value0 = wv0
        }
        return value0
    }
    @JvmStatic
    fun write(mediaType: MediaType?, dest: Parcel, flags: Int, parcelContext: ea.a_2) {
      val identity0 = parcelContext.c(mediaType)
      if (identity0 != -1) {
          dest.writeInt(identity0)
      } else {
          val identity1 = parcelContext.e(mediaType)
          dest.writeInt(identity1)
          // name is the only field. The reader consumes exactly one string after the identity int.
          dest.writeString(mediaType!!.name)

      }
    }
  }
}
