/*
 * Converts an AccountLogoModel to Android Parcel data and back. The static write puts an identity
 * int first and then, only for an instance the IdentityCollection has not seen yet, the data and
 * filename strings. The static read consumes those values in the same order and rebuilds the model
 * through its two-argument constructor. When one IdentityCollection is passed through several
 * writes or reads, a repeated instance is stored once and comes back as a single shared object.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class AccountLogoModel$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel> {

    /**
     * The wrapped model: writeToParcel serializes it, and getParcel hands it back after CREATOR
     * has rebuilt it.
     */
    private com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel accountLogoModel$$0;

    public AccountLogoModel$$Parcelable(com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel accountLogoModel$$1) {
        accountLogoModel$$0 = accountLogoModel$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection limits identities to this one parcel write.
        write(accountLogoModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel accountLogoModel$$1, Parcel parcel$$0, int flags, IdentityCollection context$$1) {
        // getKey returns -1 for an instance this context has not written. For example, a logo
        // written twice with one context costs an identity and two strings the first time, and
        // only the identity int the second time.
        int identity$$1 = context$$1.getKey(accountLogoModel$$1);
        if (identity$$1 != -1) {
            parcel$$0.writeInt(identity$$1);
        } else {
            parcel$$0.writeInt(context$$1.put(accountLogoModel$$1));
            // This order must match the readString calls in read, or data and filename would come
            // back swapped.
            parcel$$0.writeString(accountLogoModel$$1.data);
            parcel$$0.writeString(accountLogoModel$$1.filename);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel getParcel() {
        return accountLogoModel$$0;
    }

    public static final Parcelable.Creator<AccountLogoModel$$Parcelable> CREATOR = new Parcelable.Creator<AccountLogoModel$$Parcelable>() {
        @Override
        public AccountLogoModel$$Parcelable createFromParcel(Parcel parcel$$1) {
            // Each unparcel starts its own IdentityCollection, to match the fresh one used by
            // writeToParcel.
            return new AccountLogoModel$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public AccountLogoModel$$Parcelable[] newArray(int size) {
            return new AccountLogoModel$$Parcelable[size];
        }
    };

    public static com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel read(Parcel parcel$$1, IdentityCollection context$$1) {
        int identity$$0 = parcel$$1.readInt();
        // A known identity means the parcel refers to an instance read earlier. A reserved one
        // means that instance is still being built, which is treated as a loop and stops the read.
        if (context$$1.containsKey(identity$$0)) {
            if (context$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel) context$$1.get(identity$$0);
        }
        // The reservation marks this slot as in progress until the finished model is stored below.
        int identity$$2 = context$$1.reserve();
        String data$$0 = parcel$$1.readString();
        String filename$$0 = parcel$$1.readString();
        com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel accountLogoModel$$0 = new com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel(data$$0, filename$$0);
        // Storing the model under both the reserved slot and the identity read from the parcel
        // lets later references resolve to this same object.
        context$$1.put(identity$$2, accountLogoModel$$0);
        context$$1.put(identity$$0, accountLogoModel$$0);
        return accountLogoModel$$0;
    }
}
