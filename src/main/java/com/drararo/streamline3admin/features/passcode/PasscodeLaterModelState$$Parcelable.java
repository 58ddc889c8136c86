/*
 * Parcels a PasscodeLaterModelState, which has no fields, through Parceler's wrapper contract.
 * write records only an identity key. read turns that key back into an instance, reusing one
 * already read under the same key in the same IdentityCollection and otherwise creating a new
 * empty object. writeToParcel and CREATOR each start a fresh IdentityCollection.
 */
package com.drararo.streamline3admin.features.passcode;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PasscodeLaterModelState$$Parcelable
        implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState> {

    /**
     * Wrapped state, given to the constructor and returned by getParcel.
     */
    private com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState passcodeLaterModelState$$0;


    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState$$Parcelable> CREATOR
            = new Parcelable.Creator<com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState$$Parcelable>() {
        public com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState$$Parcelable[] newArray(int size) {
            return new com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState$$Parcelable[size];
        }
    };

    public PasscodeLaterModelState$$Parcelable(com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState passcodeLaterModelState$$2) {
        passcodeLaterModelState$$0 = passcodeLaterModelState$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(passcodeLaterModelState$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState passcodeLaterModelState$$2, Parcel parcel$$3, int flags, IdentityCollection context) {
        // -1 means the instance has not yet been written in this context; otherwise only the
        // existing key is emitted.
        int identity$$1 = context.getKey(passcodeLaterModelState$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // Even a first sighting writes only the new key, since the class carries no fields to
            // follow it.
            int identity$$2 = context.put(passcodeLaterModelState$$2);
            parcel$$3.writeInt(identity$$2);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState getParcel() {
        return passcodeLaterModelState$$0;
    }

    /**
     * Consumes exactly one int, matching what write emits.
     */
    public static com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState read(Parcel parcel$$4, IdentityCollection context) {
        int identity$$3 = parcel$$4.readInt();
        // A known key returns the same instance, unless the key is only reserved, which means its
        // object is still under construction; in that case the read throws.
        if (context.containsKey(identity$$3)) {
            if (context.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState) context.get(identity$$3);
        }

        // Reserves and then fills the slot, the same two steps used for classes with fields, so a
        // self-reference would be caught.
        int identity$$3_parent_ = context.reserve();

        com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState passcodeLaterModelState$$1 = new com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState(
        );
        // Registered under both the reserved slot and the key that was read, so later references
        // to either resolve to this object.
        context.put(identity$$3_parent_, passcodeLaterModelState$$1);

        context.put(identity$$3, passcodeLaterModelState$$1);
        return passcodeLaterModelState$$1;
    }
}
