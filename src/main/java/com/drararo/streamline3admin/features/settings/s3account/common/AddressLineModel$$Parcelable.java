package com.drararo.streamline3admin.features.settings.s3account.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

/**
 * write and read must keep the same field order, label, value, then required, or the values swap on
 * restore.
 */
public class AddressLineModel$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel> {

    private com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel addressLineModel$$0;

    public AddressLineModel$$Parcelable(com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel addressLineModel$$1) {
        addressLineModel$$0 = addressLineModel$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(addressLineModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * An instance already seen in this IdentityCollection is written as its identity alone, so
     * repeated references restore as one shared object.
     */
    public static void write(com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel addressLineModel$$1, Parcel parcel$$0, int flags, IdentityCollection context$$1) {
        int identity$$1 = context$$1.getKey(addressLineModel$$1);
        if (identity$$1 != -1) {
            parcel$$0.writeInt(identity$$1);
        } else {
            // The identity goes before the fields because read takes the first int to decide
            // whether fields follow.
            parcel$$0.writeInt(context$$1.put(addressLineModel$$1));
            parcel$$0.writeString(addressLineModel$$1.label);
            parcel$$0.writeString(addressLineModel$$1.value);
            parcel$$0.writeInt(addressLineModel$$1.required ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel getParcel() {
        return addressLineModel$$0;
    }

    public static final Parcelable.Creator<AddressLineModel$$Parcelable> CREATOR = new Parcelable.Creator<AddressLineModel$$Parcelable>() {
        @Override
        public AddressLineModel$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new AddressLineModel$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public AddressLineModel$$Parcelable[] newArray(int size) {
            return new AddressLineModel$$Parcelable[size];
        }
    };

    public static com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel read(Parcel parcel$$1, IdentityCollection context$$1) {
        int identity$$0 = parcel$$1.readInt();
        if (context$$1.containsKey(identity$$0)) {
            // A reserved identity means that instance is still being built, so reaching it again
            // is a reference loop.
            if (context$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel) context$$1.get(identity$$0);
        }
        int identity$$2 = context$$1.reserve();
        String label$$0 = parcel$$1.readString();
        String value$$0 = parcel$$1.readString();
        boolean required$$0 = parcel$$1.readInt() == 1;
        com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel addressLineModel$$0 = new com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel(label$$0, value$$0, required$$0);
        context$$1.put(identity$$2, addressLineModel$$0);
        // Also keyed by the identity read from the parcel, which later references in the same
        // parcel use.
        context$$1.put(identity$$0, addressLineModel$$0);
        return addressLineModel$$0;
    }
}
