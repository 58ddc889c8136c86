/*
 * Serializes a DashboardStatsModelState into an Android Parcel and rebuilds it from one, wrapping
 * the instance so it can travel as a Parcelable. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and delegate to the companion's write and read, which use that collection to
 * map instance ids to objects. The first time an object is written it becomes an id followed by
 * fourteen nullable Int fields, each as a flag plus value; later writes of the same object emit
 * only its id. read must consume the fields in exactly the order write emits them.
 */
package com.drararo.streamline3admin.common.models.registration

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

/**
 * Adapts the Parceler model to Android's Parcelable contract; the wrapped model is fixed at
 * construction and returned by getParcel.
 */
class `DashboardStatsModelState$$Parcelable`(private val dashboardStatsModelState: DashboardStatsModelState) :
    Parcelable, ParcelWrapper<DashboardStatsModelState> {

    override fun getParcel(): DashboardStatsModelState = dashboardStatsModelState

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new IdentityCollection per top-level write means repeated instances are only detected
        // within this one parcel operation.
        write(dashboardStatsModelState, parcel, flags, IdentityCollection())
    }

    /**
     * Zero because only plain ints are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`DashboardStatsModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) =
                `DashboardStatsModelState$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`DashboardStatsModelState$$Parcelable`?> {
                return kotlin.arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(
            parcel: android.os.Parcel,
            parcelContext: IdentityCollection
        ): DashboardStatsModelState {
            // The writer's id for this object; if that id was already read in this context, the
            // stored instance is returned and no fields are read.
            val existingId = parcel.readInt()
            if (parcelContext.containsKey(existingId)) {
                // A reserved but still unfilled id means the object refers back to itself while it
                // is being built, which cannot be resolved, so reading stops with an exception.
                if (parcelContext.isReserved(existingId))
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return parcelContext.get(existingId) as DashboardStatsModelState
            }
            // Reserves an id and stores the empty instance under it before any field is read, so
            // lookups made during this read find it.
            val id = parcelContext.reserve()
            val dashboardStatsModelState = DashboardStatsModelState().also {
                parcelContext.put(id, it)
            }
            dashboardStatsModelState.apply {
                // Each field arrives as a flag (1 present, -1 null), followed by the value only
                // when present. The flag is read first, and the value is read only if the flag is
                // non-negative. For example, 1,5 yields 5, while -1 yields null and consumes
                // nothing more. This field order must match write exactly, or every later field
                // shifts.
                deactivatedUsers =
                    if (parcel.readInt() < 0) null else parcel.readInt()
                mediaRequests =
                    if (parcel.readInt() < 0) null else parcel.readInt()
                criticalAlertCount =
                    if (parcel.readInt() < 0) null else parcel.readInt()
                mobileCount =
                    if (parcel.readInt() < 0) null else parcel.readInt()
                activeUsers =
                    if (parcel.readInt() < 0) null else parcel.readInt()
                websiteRequests =
                    if (parcel.readInt() < 0) null else parcel.readInt()
                importantAlertCount =
                    if (parcel.readInt() < 0) null else parcel.readInt()
                machineCount =
                    if (parcel.readInt() < 0) null else parcel.readInt()
                consoleAdmins =
                    if (parcel.readInt() < 0) null else parcel.readInt()
                mobileAppRequests =
                    if (parcel.readInt() < 0) null else parcel.readInt()
                screenCaptureCount =
                    if (parcel.readInt() < 0) null else parcel.readInt()
                requestAdmins =
                    if (parcel.readInt() < 0) null else parcel.readInt()
                serverUserCount =
                    if (parcel.readInt() < 0) null else parcel.readInt()
                pendingUsers =
                    if (parcel.readInt() < 0) null else parcel.readInt()
            }
            // Also registers the instance under the id taken from the parcel, so later
            // back-references carrying that id resolve to this same object.
            parcelContext.put(existingId, dashboardStatsModelState)
            return dashboardStatsModelState
        }

        @JvmStatic
        fun write(
            dashboardStatsModelState: DashboardStatsModelState,
            parcel: android.os.Parcel,
            flags: Int,
            parcelContext: IdentityCollection
        ) {
            // getKey returns -1 for an object not yet written in this context.
            val existingId = parcelContext.getKey(dashboardStatsModelState)
            if (existingId != -1)
                // Already written: emits only its id so the reader returns the earlier instance.
                parcel.writeInt(existingId)
            else {
                // put assigns and returns a new id, written first so read can register the
                // instance under it.
                parcel.writeInt(parcelContext.put(dashboardStatsModelState))
                // A present value writes 1 then the value, so 0 becomes 1,0 and stays distinct
                // from null, which writes only -1. The let block ends in writeInt, which returns
                // Unit and never null, so the elvis branch runs only for a null field.
                dashboardStatsModelState.deactivatedUsers?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(-1)
                dashboardStatsModelState.mediaRequests?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(-1)
                dashboardStatsModelState.criticalAlertCount?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(-1)
                dashboardStatsModelState.mobileCount?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(-1)
                dashboardStatsModelState.activeUsers?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(-1)
                dashboardStatsModelState.websiteRequests?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(-1)
                dashboardStatsModelState.importantAlertCount?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(-1)
                dashboardStatsModelState.machineCount?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(-1)
                dashboardStatsModelState.consoleAdmins?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(-1)
                dashboardStatsModelState.mobileAppRequests?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(-1)
                dashboardStatsModelState.screenCaptureCount?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(-1)
                dashboardStatsModelState.requestAdmins?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(-1)
                dashboardStatsModelState.serverUserCount?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(-1)
                dashboardStatsModelState.pendingUsers?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(-1)
            }
        }
    }
}
