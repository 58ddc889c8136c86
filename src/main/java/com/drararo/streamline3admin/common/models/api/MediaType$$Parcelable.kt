/*
 * Parcels a MediaType as an int identity followed by its single name string when the instance is
 * new to the org.parceler.IdentityCollection. MediaTypes$$Parcelable drives read and write for
 * each map value with its shared context. writeToParcel and CREATOR start a new context for a
 * standalone MediaType.
 */
package com.drararo.streamline3admin.common.models.api

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException

class `MediaType$$Parcelable`(
  private var mediaType: MediaType?
) : Parcelable, org.parceler.ParcelWrapper<MediaType> {
  override fun getParcel(): MediaType? {
    return mediaType
  }
  override fun describeContents(): Int {
    return 0
  }
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A new org.parceler.IdentityCollection is used for every top-level write.
    write(mediaType, dest, flags, org.parceler.IdentityCollection())
  }
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`MediaType$$Parcelable`> = object : Parcelable.Creator<`MediaType$$Parcelable`> {
        override fun createFromParcel(source: Parcel): `MediaType$$Parcelable` {
            return `MediaType$$Parcelable`(read(source, org.parceler.IdentityCollection()))
        }
        override fun newArray(size: Int): Array<`MediaType$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }
    @JvmStatic
    fun read(source: Parcel, parcelContext: org.parceler.IdentityCollection): MediaType? {
        val value0: MediaType?
        val identity0 = source.readInt()
        // A repeated identity yields the stored instance without reading a name, because write put
        // no string after such an identity.
        if (parcelContext.containsKey(identity0)) {
            if (parcelContext.isReserved(identity0)) {
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            } else {
                value0 = parcelContext.get(identity0) as MediaType?
            }
        } else {
            val reservedId0 = parcelContext.reserve()
            // MediaType takes name in its constructor, so the string is read before the instance
            // exists and can be registered. A null string in the parcel makes the !! throw.
            val wv0 = MediaType(source.readString()!!)
            parcelContext.put(reservedId0, wv0)
            parcelContext.put(identity0, wv0)
            value0 = wv0
        }
        return value0
    }
    @JvmStatic
    fun write(mediaType: MediaType?, dest: Parcel, flags: Int, parcelContext: org.parceler.IdentityCollection) {
      val identity0 = parcelContext.getKey(mediaType)
      if (identity0 != -1) {
          dest.writeInt(identity0)
      } else {
          val identity1 = parcelContext.put(mediaType)
          dest.writeInt(identity1)
          // Only the name is written, matching the single readString in read.
          dest.writeString(mediaType!!.name)

      }
    }
  }
}
