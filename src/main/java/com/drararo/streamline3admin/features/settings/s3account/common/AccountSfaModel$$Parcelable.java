/*
 * Converts an AccountSfaModel to and from an Android Parcel. For an instance new to the
 * IdentityCollection, write emits an identity int, four strings and the registration time as a
 * long. read consumes them in exactly that order before calling the five-argument constructor. The
 * identity lets a model that is referenced more than once under one shared collection be written
 * once and read back as one object. A reserved identity seen again is reported as an instance
 * loop.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class AccountSfaModel$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel> {

    /**
     * The model this wrapper carries, which getParcel returns after writeToParcel or CREATOR has
     * used it.
     */
    private com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel accountSfaModel$$0;

    public AccountSfaModel$$Parcelable(com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel accountSfaModel$$1) {
        accountSfaModel$$0 = accountSfaModel$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(accountSfaModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel accountSfaModel$$1, Parcel parcel$$0, int flags, IdentityCollection context$$1) {
        // A result of -1 means this context has not seen the instance, so it gets a new identity
        // and its fields follow. Otherwise only the existing identity is written, and the reader
        // looks the object up.
        int identity$$1 = context$$1.getKey(accountSfaModel$$1);
        if (identity$$1 != -1) {
            parcel$$0.writeInt(identity$$1);
        } else {
            parcel$$0.writeInt(context$$1.put(accountSfaModel$$1));
            // Parcel values carry no names, so writing accountName, administrator, accountType,
            // enterpriseId and then the long must mirror read exactly.
            parcel$$0.writeString(accountSfaModel$$1.accountName);
            parcel$$0.writeString(accountSfaModel$$1.administrator);
            parcel$$0.writeString(accountSfaModel$$1.accountType);
            parcel$$0.writeString(accountSfaModel$$1.enterpriseId);
            // The timestamp goes out as raw UTC milliseconds. It is 0 when the SfaAccount
            // constructor found no registration date.
            parcel$$0.writeLong(accountSfaModel$$1.dateRegisteredUtcDateTimeMilliseconds);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel getParcel() {
        return accountSfaModel$$0;
    }

    public static final Parcelable.Creator<AccountSfaModel$$Parcelable> CREATOR = new Parcelable.Creator<AccountSfaModel$$Parcelable>() {
        @Override
        public AccountSfaModel$$Parcelable createFromParcel(Parcel parcel$$1) {
            // Each unparcel starts with an empty IdentityCollection, so identities from other
            // parcels never collide.
            return new AccountSfaModel$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public AccountSfaModel$$Parcelable[] newArray(int size) {
            // Only allocates the array; its entries stay null until filled.
            return new AccountSfaModel$$Parcelable[size];
        }
    };

    public static com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel read(Parcel parcel$$1, IdentityCollection context$$1) {
        int identity$$0 = parcel$$1.readInt();
        if (context$$1.containsKey(identity$$0)) {
            // A reserved identity belongs to a model whose fields are still being read. Returning
            // it would hand out an unfinished object, so the read stops with an exception.
            if (context$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel) context$$1.get(identity$$0);
        }
        // Reserving before reading the fields marks this instance as in progress for any nested
        // read that shares the context.
        int identity$$2 = context$$1.reserve();
        String accountName$$0 = parcel$$1.readString();
        String administrator$$0 = parcel$$1.readString();
        String accountType$$0 = parcel$$1.readString();
        String enterpriseId$$0 = parcel$$1.readString();
        // The reader must stop at the same five values the writer produced. A field added to write
        // needs a matching read here and a constructor argument.
        long dateRegisteredUtcDateTimeMilliseconds$$0 = parcel$$1.readLong();
        com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel accountSfaModel$$0 = new com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel(accountName$$0, administrator$$0, accountType$$0, enterpriseId$$0, dateRegisteredUtcDateTimeMilliseconds$$0);
        // The model is stored under the reserved slot and under the parcel's identity, so later
        // identity ints in the same parcel resolve to this object.
        context$$1.put(identity$$2, accountSfaModel$$0);
        context$$1.put(identity$$0, accountSfaModel$$0);
        return accountSfaModel$$0;
    }
}
