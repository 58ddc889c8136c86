/*
 * Lets an Agreements object travel in a Parcel. write records each instance once under an integer
 * key from an IdentityCollection and writes only the key for any later reference. read turns those
 * keys back into shared instances. The three agreements go through ViewAgreement's own read and
 * write.
 */
package com.drararo.streamline3admin.common.models.api

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * The write and read methods must handle the agreements in the same order: eula, terms of use,
 * then privacy policy. A null agreement is written as the identity key of null.
 */
class `Agreements$$Parcelable`(private val agreements: Agreements?) : Parcelable, ParcelWrapper<Agreements> {
    /**
     * Each top-level write and each createFromParcel starts a fresh IdentityCollection, so keys
     * hold only within one parcelled value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { write(agreements, dest, flags, IdentityCollection()) }
    override fun getParcel(): Agreements? = agreements
    override fun describeContents() = 0
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<`Agreements$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Agreements$$Parcelable` = `Agreements$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`Agreements$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Agreements? {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A key that is reserved but not yet filled names an Agreements still being read.
                // The instance cannot exist until its fields are read, so a reference back to it
                // cannot be resolved and reading stops.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<Agreements?>(identity)
            }
            // The constructor takes all three, so they are read before the instance exists.
            val reservation = identityMap.reserve()
            val eula = `ViewAgreement$$Parcelable`.read(parcel, identityMap)
            val termsOfUse = `ViewAgreement$$Parcelable`.read(parcel, identityMap)
            val privacyPolicy = `ViewAgreement$$Parcelable`.read(parcel, identityMap)
            val agreements = Agreements(eula, termsOfUse, privacyPolicy)
            // The finished instance fills the reserved slot and is also stored under its written
            // key, so later references to that key get this object.
            identityMap.put(reservation, agreements)
            identityMap.put(identity, agreements)
            return agreements
        }

        @JvmStatic
        fun write(agreements: Agreements?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val key = identityMap.getKey(agreements)
            // getKey gives -1 for an instance not yet written. Any other value is a repeat,
            // written as its key alone with no fields.
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityMap.put(agreements))
                `ViewAgreement$$Parcelable`.write(agreements!!.eula, parcel, flags, identityMap)
                `ViewAgreement$$Parcelable`.write(agreements.terms_of_use, parcel, flags, identityMap)
                `ViewAgreement$$Parcelable`.write(agreements.privacy_policy, parcel, flags, identityMap)
            }
        }
    }
}
