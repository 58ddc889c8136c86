/*
 * Lets a DashboardTileAction travel in an Android Parcel. write emits an int identity and, for an
 * instance not yet in the org.parceler.IdentityCollection, its data and type strings. read
 * consumes the same sequence and either rebuilds the instance or reuses it.
 * DashboardTile$$Parcelable calls read and write directly with its own context, while
 * writeToParcel and CREATOR start a new one for a standalone action.
 */
package com.drararo.streamline3admin.common.models.api

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException

class `DashboardTileAction$$Parcelable`(
  private var dashboardTileAction: DashboardTileAction?
) : Parcelable, org.parceler.ParcelWrapper<DashboardTileAction> {
  override fun getParcel(): DashboardTileAction? {
    return dashboardTileAction
  }
  override fun describeContents(): Int {
    return 0
  }
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A new org.parceler.IdentityCollection is used for every top-level write.
    write(dashboardTileAction, dest, flags, org.parceler.IdentityCollection())
  }
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`DashboardTileAction$$Parcelable`> = object : Parcelable.Creator<`DashboardTileAction$$Parcelable`> {
        override fun createFromParcel(source: Parcel): `DashboardTileAction$$Parcelable` {
            return `DashboardTileAction$$Parcelable`(read(source, org.parceler.IdentityCollection()))
        }
        override fun newArray(size: Int): Array<`DashboardTileAction$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }
    @JvmStatic
    fun read(source: Parcel, parcelContext: org.parceler.IdentityCollection): DashboardTileAction? {
        val value0: DashboardTileAction?
        val identity0 = source.readInt()
        // A known identity returns the instance stored earlier in this context, so an action
        // written twice in one context is rebuilt once and shared. A still-reserved identity
        // aborts with ParcelerRuntimeException.
        if (parcelContext.containsKey(identity0)) {
            if (parcelContext.isReserved(identity0)) {
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            } else {
                value0 = parcelContext.get(identity0) as DashboardTileAction?
            }
        } else {
            val reservedId0 = parcelContext.reserve()
            val wv0 = DashboardTileAction()
            parcelContext.put(reservedId0, wv0)
            // Data is read before type to match the write order below, even though the class
            // declares type first.
            wv0.data = source.readString()
            wv0.type = source.readString()
            parcelContext.put(identity0, wv0)
            value0 = wv0
        }
        return value0
    }
    @JvmStatic
    fun write(dashboardTile: DashboardTileAction?, dest: Parcel, flags: Int, parcelContext: org.parceler.IdentityCollection) {
      val identity0 = parcelContext.getKey(dashboardTile)
      if (identity0 != -1) {
          dest.writeInt(identity0)
      } else {
          val identity1 = parcelContext.put(dashboardTile)
          dest.writeInt(identity1)
          // The value must be non-null here; the !! throws NullPointerException otherwise.
          dest.writeString(dashboardTile!!.data)
          dest.writeString(dashboardTile.type)

      }
    }
  }
}
