/*
 * Parcels a ServerUserScreenCapturesItemFullImage. write emits an int identity and, the first time
 * an instance is seen in the org.parceler.IdentityCollection, its width, url and height. read
 * consumes the same sequence to rebuild or reuse it. Parcel.writeInt takes a primitive int, so
 * each nullable Int field gets a presence flag before its value. writeToParcel and CREATOR each
 * begin with a fresh context.
 */
package com.drararo.streamline3admin.common.models.api

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException

class `ServerUserScreenCapturesItemFullImage$$Parcelable`(
  private var serverUserScreenCapturesItemFullImage: ServerUserScreenCapturesItemFullImage?
) : Parcelable, org.parceler.ParcelWrapper<ServerUserScreenCapturesItemFullImage> {
  override fun getParcel(): ServerUserScreenCapturesItemFullImage? {
    return serverUserScreenCapturesItemFullImage
  }
  override fun describeContents(): Int {
    return 0
  }
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A new org.parceler.IdentityCollection is used for every top-level write.
    write(serverUserScreenCapturesItemFullImage, dest, flags, org.parceler.IdentityCollection())
  }
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`ServerUserScreenCapturesItemFullImage$$Parcelable`> = object : Parcelable.Creator<`ServerUserScreenCapturesItemFullImage$$Parcelable`> {
        override fun createFromParcel(source: Parcel): `ServerUserScreenCapturesItemFullImage$$Parcelable` {
            return `ServerUserScreenCapturesItemFullImage$$Parcelable`(read(source, org.parceler.IdentityCollection()))
        }
        override fun newArray(size: Int): Array<`ServerUserScreenCapturesItemFullImage$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }
    @JvmStatic
    fun read(source: Parcel, parcelContext: org.parceler.IdentityCollection): ServerUserScreenCapturesItemFullImage? {
        val value0: ServerUserScreenCapturesItemFullImage?
        val identity0 = source.readInt()
        // A known identity returns the stored instance and reads no fields, since write emitted
        // only the identity for it.
        if (parcelContext.containsKey(identity0)) {
            if (parcelContext.isReserved(identity0)) {
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            } else {
                value0 = parcelContext.get(identity0) as ServerUserScreenCapturesItemFullImage?
            }
        } else {
            val reservedId0 = parcelContext.reserve()
            // Fields are set one by one through the var properties in write's order (width, url,
            // height), not in the declared order url, width, height.
            val wv0 = ServerUserScreenCapturesItemFullImage()
            parcelContext.put(reservedId0, wv0)
            // Each Int is preceded by a flag; a negative flag means null
            wv0.width = if (source.readInt() < 0) null else source.readInt()
            wv0.url = source.readString()
            wv0.height = if (source.readInt() < 0) null else source.readInt()
            parcelContext.put(identity0, wv0)
            value0 = wv0
        }
        return value0
    }
    @JvmStatic
    fun write(serverUserScreenCapturesItemFullImage: ServerUserScreenCapturesItemFullImage?, dest: Parcel, flags: Int, parcelContext: org.parceler.IdentityCollection) {
      // An identity other than -1 means this context already wrote the instance, so only that int
      // goes out.
      val identity0 = parcelContext.getKey(serverUserScreenCapturesItemFullImage)
      if (identity0 != -1) {
          dest.writeInt(identity0)
      } else {
          val identity1 = parcelContext.put(serverUserScreenCapturesItemFullImage)
          dest.writeInt(identity1)
          // Example: width 640 and height null give the ints 1 and 640, then the url string, then
          // -1. read sees flag 1 and reads 640, then sees -1 and sets null without reading a
          // value.
          if (serverUserScreenCapturesItemFullImage!!.width == null) {
              dest.writeInt(-1)
          } else {
              dest.writeInt(1)
              dest.writeInt(serverUserScreenCapturesItemFullImage.width!!.toInt())
          }

          dest.writeString(serverUserScreenCapturesItemFullImage.url)
          if (serverUserScreenCapturesItemFullImage.height == null) {
              dest.writeInt(-1)
          } else {
              dest.writeInt(1)
              dest.writeInt(serverUserScreenCapturesItemFullImage.height!!.toInt())
          }


      }
    }
  }
}
