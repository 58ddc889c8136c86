/*
 * Holds one capture date and an optional new flag, parsed from JSON and carried as a Parcelable.
 * The Boolean is written as a presence int followed by a 1 or 0 value, so null, true and false all
 * survive the round trip. The constructor reads the date string first and then this pair, matching
 * the write order.
 */
package com.drararo.streamline3admin.common.models.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ScreenCapturesDatesResultItem(
    @SerializedName("capture_date")
    @Expose
    var captureDate: String? = null,

    @SerializedName("is_new")
    @Expose
    var isNew: Boolean? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // presence flag, then the value
        parcel.readInt().let { present ->
            if (present == 0) null else {
                parcel.readInt() != 0
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(captureDate)
        isNew?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this == true) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks up to
     * rebuild items, including from ScreenCapturesDatesResult.
     */
    companion object CREATOR : Parcelable.Creator<ScreenCapturesDatesResultItem> {
        override fun createFromParcel(parcel: Parcel): ScreenCapturesDatesResultItem {
            return ScreenCapturesDatesResultItem(parcel)
        }

        override fun newArray(size: Int): Array<ScreenCapturesDatesResultItem?> {
            return arrayOfNulls(size)
        }
    }
}
