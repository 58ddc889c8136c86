/*
 * Carries a DashboardHomeModelState across an Android Parcel. The state has no fields, so write
 * emits only an identity number and read builds a fresh instance for it. A shared
 * IdentityCollection maps those numbers to instances, so an object written twice in one pass is
 * read back as one instance.
 */
package com.drararo.streamline3admin.features.dashboard

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `DashboardHomeModelState$$Parcelable`(private val dashboardHomeModelState: DashboardHomeModelState) : Parcelable, ParcelWrapper<DashboardHomeModelState> {

    override fun writeToParcel(dest : Parcel,  flags : Int) {
        `DashboardHomeModelState$$Parcelable`.write(this.dashboardHomeModelState, dest, flags, IdentityCollection())
    }

    override fun describeContents() : Int = 0

    override fun getParcel() : DashboardHomeModelState = dashboardHomeModelState

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`DashboardHomeModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) : `DashboardHomeModelState$$Parcelable` {
                return `DashboardHomeModelState$$Parcelable`(`DashboardHomeModelState$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int) : Array<`DashboardHomeModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel : Parcel,  context : IdentityCollection) : DashboardHomeModelState {
            val identifier = parcel.readInt()
            // A known identifier returns the instance already built in this pass; a reserved one
            // means that instance is still being built, so reading it again would loop.
            if (context.containsKey(identifier)) {
                if (context.isReserved(identifier)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return context.get(identifier) as DashboardHomeModelState
                }
            } else {
                // The new instance is stored under both the reserved slot and the incoming
                // identifier, so later reads of that identifier reuse it.
                val instanceHandledId = context.reserve()
                val dashboardHomeModelState0 = DashboardHomeModelState()
                context.put(instanceHandledId, dashboardHomeModelState0)
                context.put(identifier, dashboardHomeModelState0)
                return dashboardHomeModelState0
            }
        }

        @JvmStatic
        fun write(dashboardHomeModelState : DashboardHomeModelState,  parcel : Parcel,  flags : Int,  context : IdentityCollection) {
            // getKey gives -1 for an instance not yet written, and put then assigns its number;
            // writing the same state twice emits that number twice.
            val identifier = context.getKey(dashboardHomeModelState)
            if (identifier != -1) {
                parcel.writeInt(identifier)
            } else {
                val identifier0 = context.put(dashboardHomeModelState)
                parcel.writeInt(identifier0)
            }
        }
    }
}
