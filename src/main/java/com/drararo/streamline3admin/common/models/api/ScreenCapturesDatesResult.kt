/*
 * Holds a time zone and a list of capture-date items, parsed from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * order: the time zone string, then a presence int, then the list size, then each item written by
 * the item's own writeToParcel. CREATOR rebuilds an instance by calling that constructor, so
 * changing one side without the other breaks reading.
 */
package com.drararo.streamline3admin.common.models.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ScreenCapturesDatesResult(
    @SerializedName("time_zone")
    @Expose
    var timeZone: String? = null,

    @SerializedName("dates")
    @Expose
    var dates: List<ScreenCapturesDatesResultItem>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // presence flag, then element count and the elements
        parcel.readInt().let { present ->
            if (present == 0) null else {
                val count = parcel.readInt()
                (1..count).map {
                    ScreenCapturesDatesResultItem.CREATOR.createFromParcel(parcel)
                }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeZone)
        dates?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            this.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenCapturesDatesResult> =
            ScreenCapturesDatesResultCreator()
    }

    class ScreenCapturesDatesResultCreator : Parcelable.Creator<ScreenCapturesDatesResult> {
        override fun createFromParcel(parcel: Parcel): ScreenCapturesDatesResult {
            return ScreenCapturesDatesResult(parcel)
        }

        override fun newArray(size: Int): Array<ScreenCapturesDatesResult?> {
            return Array<ScreenCapturesDatesResult?>(size) { null }
        }
    }
}
