/*
 * Parcels a MediaTypes, whose content is one nullable map from string keys to MediaType values.
 * write emits an int identity, then for a new instance the map size or -1 for null. Each entry
 * follows as a key string and a MediaType record written through MediaType$$Parcelable with the
 * same org.parceler.IdentityCollection. read walks the same layout and rebuilds the map. Because
 * the context is shared, a MediaType object stored under two keys is written in full once and by
 * identity alone the second time.
 */
package com.drararo.streamline3admin.common.models.api

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException

class `MediaTypes$$Parcelable`(
  private var mediaTypes: MediaTypes?
) : Parcelable, org.parceler.ParcelWrapper<MediaTypes> {
  override fun getParcel(): MediaTypes? {
    return mediaTypes
  }
  override fun describeContents(): Int {
    return 0
  }
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A new org.parceler.IdentityCollection is used for every top-level write; nested MediaType writes share it.
    write(mediaTypes, dest, flags, org.parceler.IdentityCollection())
  }
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`MediaTypes$$Parcelable`> = object : Parcelable.Creator<`MediaTypes$$Parcelable`> {
        override fun createFromParcel(source: Parcel): `MediaTypes$$Parcelable` {
            return `MediaTypes$$Parcelable`(read(source, org.parceler.IdentityCollection()))
        }
        override fun newArray(size: Int): Array<`MediaTypes$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }
    @JvmStatic
    fun read(source: Parcel, parcelContext: org.parceler.IdentityCollection): MediaTypes? {
        val value0: MediaTypes?
        val identity0 = source.readInt()
        if (parcelContext.containsKey(identity0)) {
            if (parcelContext.isReserved(identity0)) {
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            } else {
                value0 = parcelContext.get(identity0) as MediaTypes?
            }
        } else {
            val reservedId0 = parcelContext.reserve()
            // A negative size stands for a null map
            val mapSize0 = source.readInt()
            val map0: HashMap<String?, MediaType?>?
            if (mapSize0 < 0) {
                map0 = null
            } else {
                // Example: a size of 2 reads key, MediaType record, key, MediaType record. Each
                // value record may be just an identity if that MediaType came earlier in this
                // context.
                map0 = HashMap(org.parceler.MapsUtil.initialHashMapCapacity(mapSize0))
                for (i in 0 until mapSize0) {
                    map0[source.readString()] = `MediaType$$Parcelable`.read(source, parcelContext)
                }
            }
            // The map was built with nullable keys and values but is passed as Map<String,
            // MediaType>?, and generic type arguments are not checked at runtime, hence the
            // suppression.
            @Suppress("UNCHECKED_CAST")
            val wv0 = MediaTypes(map0 as Map<String, MediaType>?)
            parcelContext.put(reservedId0, wv0)
            parcelContext.put(identity0, wv0)
            value0 = wv0
        }
        return value0
    }
    @JvmStatic
    fun write(mediaTypes: MediaTypes?, dest: Parcel, flags: Int, parcelContext: org.parceler.IdentityCollection) {
      val identity0 = parcelContext.getKey(mediaTypes)
      if (identity0 != -1) {
          dest.writeInt(identity0)
      } else {
          val identity1 = parcelContext.put(mediaTypes)
          dest.writeInt(identity1)
          // A null map is written as size -1, which read turns back into null. An empty map writes
          // 0 and reads back as an empty map.
          if (mediaTypes!!.additionalProperties == null) {
              dest.writeInt(-1)
          } else {
              dest.writeInt(mediaTypes.additionalProperties!!.size)
              for ((key, value) in mediaTypes.additionalProperties!!) {
                  dest.writeString(key)
                  `MediaType$$Parcelable`.write(value, dest, flags, parcelContext)
              }
          }

      }
    }
  }
}
