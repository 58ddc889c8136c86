/*
 * Wraps a ViewAgreement so Android can carry it in a Parcel, through Parceler's ParcelWrapper
 * contract. writeToParcel and CREATOR each start a fresh IdentityCollection and delegate to write
 * and read, which must stay mirror images: an int identity, then title, then content.
 */
package com.drararo.streamline3admin.common.models.api

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ViewAgreement$$Parcelable`(private val viewAgreement: ViewAgreement?) : Parcelable, ParcelWrapper<ViewAgreement> {
    override fun writeToParcel(dest: Parcel, flags: Int) { write(viewAgreement, dest, flags, IdentityCollection()) }
    override fun getParcel(): ViewAgreement? = viewAgreement
    override fun describeContents() = 0
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<`ViewAgreement$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `ViewAgreement$$Parcelable` = `ViewAgreement$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`ViewAgreement$$Parcelable`?> = arrayOfNulls(size)
        }

        // Each instance is written once; later occurrences are written as the identity key of the first one.
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ViewAgreement? {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved key is still being built, so reaching it again means a reference
                // cycle.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<ViewAgreement?>(identity)
            }
            // Reserving before reading the fields is what lets a loop back to this object be
            // caught above.
            val reservation = identityMap.reserve()
            val title = parcel.readString()
            val content = parcel.readString()
            // The constructor needs non-null strings, so a null read throws here.
            val agreement = ViewAgreement(title!!, content!!)
            identityMap.put(reservation, agreement)
            // Registered under the identity read from the parcel so later references to that key
            // return this same object.
            identityMap.put(identity, agreement)
            return agreement
        }

        @JvmStatic
        fun write(agreement: ViewAgreement?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // Returns -1 for an object not yet written in this pass.
            val key = identityMap.getKey(agreement)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // put assigns the new key, written ahead of the fields as the identity that read
                // expects.
                parcel.writeInt(identityMap.put(agreement))
                parcel.writeString(agreement!!.title)
                parcel.writeString(agreement.content)
            }
        }
    }
}
