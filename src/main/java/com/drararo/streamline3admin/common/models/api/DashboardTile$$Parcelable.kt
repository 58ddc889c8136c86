/*
 * Wraps a DashboardTile so Android can pass it in a Parcel using Parceler's identity scheme. Every
 * record starts with an int identity, and a full record follows only the first time an instance is
 * seen in the shared org.parceler.IdentityCollection. writeToParcel and CREATOR each start a fresh
 * collection and hand it to write and read. Those pass it on to the
 * DashboardTileAction$$Parcelable helpers, so the nested action uses the same identities. read
 * must consume values in exactly the order write emits them: identity, name, icon, action.
 */
package com.drararo.streamline3admin.common.models.api

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException

class `DashboardTile$$Parcelable`(
  private var dashboardTile: DashboardTile?
) : Parcelable, org.parceler.ParcelWrapper<DashboardTile> {
  override fun getParcel(): DashboardTile? {
    return dashboardTile
  }
  override fun describeContents(): Int {
    return 0
  }
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Each top-level write starts from a new org.parceler.IdentityCollection, so only the nested action write below shares
    // this context.
    write(dashboardTile, dest, flags, org.parceler.IdentityCollection())
  }
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`DashboardTile$$Parcelable`> = object : Parcelable.Creator<`DashboardTile$$Parcelable`> {
        override fun createFromParcel(source: Parcel): `DashboardTile$$Parcelable` {
            // Reads likewise start from a new org.parceler.IdentityCollection, matching how writeToParcel begins.
            return `DashboardTile$$Parcelable`(read(source, org.parceler.IdentityCollection()))
        }
        override fun newArray(size: Int): Array<`DashboardTile$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }
    @JvmStatic
    fun read(source: Parcel, parcelContext: org.parceler.IdentityCollection): DashboardTile? {
        val value0: DashboardTile?
        val identity0 = source.readInt()
        // An identity already in the context means this instance came earlier in the parcel. The
        // stored object is reused and no fields are read. A reserved entry means the object is
        // still being built, so reading aborts.
        if (parcelContext.containsKey(identity0)) {
            if (parcelContext.isReserved(identity0)) {
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            } else {
                value0 = parcelContext.get(identity0) as DashboardTile?
            }
        } else {
            val reservedId0 = parcelContext.reserve()
            val wv0 = DashboardTile()
            parcelContext.put(reservedId0, wv0)
            // Fields are filled after construction through the var properties, in the same order
            // write emitted them; swapping name and icon here would silently exchange their
            // values.
            wv0.name = source.readString()
            wv0.icon = source.readString()
            wv0.action = `DashboardTileAction$$Parcelable`.read(source, parcelContext)
            // The tile is then stored under the identity read from the parcel, which is the key a
            // later repeated identity in this context looks up.
            parcelContext.put(identity0, wv0)
            value0 = wv0
        }
        return value0
    }
    @JvmStatic
    fun write(dashboardTile: DashboardTile?, dest: Parcel, flags: Int, parcelContext: org.parceler.IdentityCollection) {
      // getKey gives -1 for an instance this context has not recorded yet. If the same tile is
      // written twice in one context, the second write is just its int identity.
      val identity0 = parcelContext.getKey(dashboardTile)
      if (identity0 != -1) {
          dest.writeInt(identity0)
      } else {
          val identity1 = parcelContext.put(dashboardTile)
          dest.writeInt(identity1)
          // Fields are written only when getKey returns -1; any other identity is written alone, with
          // no fields after it.
          dest.writeString(dashboardTile!!.name)
          dest.writeString(dashboardTile.icon)
          `DashboardTileAction$$Parcelable`.write(dashboardTile.action, dest, flags, parcelContext)

      }
    }
  }
}
