package com.drararo.streamline3admin.common.models.api

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException

class `DashboardTileAction$$Parcelable`(
  private var dashboardTileAction: DashboardTileAction?
) : Parcelable, ea.f_2<DashboardTileAction> {
  override fun getParcel(): DashboardTileAction? {
    return dashboardTileAction
  }
  override fun describeContents(): Int {
    return 0
  }
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A new ea.a_2 is used for every top-level write.
    write(dashboardTileAction, dest, flags, ea.a_2())
  }
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`DashboardTileAction$$Parcelable`> = object : Parcelable.Creator<`DashboardTileAction$$Parcelable`> {
        override fun createFromParcel(source: Parcel): `DashboardTileAction$$Parcelable` {
            return `DashboardTileAction$$Parcelable`(read(source, ea.a_2()))
        }
        override fun newArray(size: Int): Array<`DashboardTileAction$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }
    @JvmStatic
    fun read(source: Parcel, parcelContext: ea.a_2): DashboardTileAction? {
        val value0: DashboardTileAction?
        val identity0 = source.readInt()
        if (parcelContext.a(identity0)) {
            if (parcelContext.d(identity0)) {
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            } else {
                value0 = parcelContext.b(identity0) as DashboardTileAction?
            }
        } else {
            val reservedId0 = parcelContext.g()
            val wv0 = DashboardTileAction()
            parcelContext.f(reservedId0, wv0)
            // data is read before type, matching write. Both are strings, so swapping either side
            // would silently exchange the values.
            wv0.data = source.readString()
            wv0.type = source.readString()
            parcelContext.f(identity0, wv0)
            value0 = wv0
        }
        return value0
    }
    @JvmStatic
    fun write(dashboardTile: DashboardTileAction?, dest: Parcel, flags: Int, parcelContext: ea.a_2) {
      val identity0 = parcelContext.c(dashboardTile)
      // Only this int is written on this path; no field strings follow it.
      if (identity0 != -1) {
          dest.writeInt(identity0)
      } else {
          val identity1 = parcelContext.e(dashboardTile)
          dest.writeInt(identity1)
          // Write order is data then type, the reverse of the declaration order. Read must keep
          // the same order.
          dest.writeString(dashboardTile!!.data)
          dest.writeString(dashboardTile.type)

      }
    }
  }
}
