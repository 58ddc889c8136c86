/*
 * Lets Parceler carry a SettingsHomeModelState through an Android Parcel. The state has no fields,
 * so write puts a single int identity and read turns it back into a new empty instance. The
 * IdentityCollection passed through one write or read gives each object one identity. An object
 * met twice in the same graph goes out as a back reference and comes back as the same instance.
 * CREATOR and writeToParcel each start a new collection for a top-level call.
 */
package com.drararo.streamline3admin.features.settings;

import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelerRuntimeException;

public class SettingsHomeModelState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.drararo.streamline3admin.features.settings.SettingsHomeModelState> {

    /**
     * The wrapped state that getParcel hands back.
     */
    private com.drararo.streamline3admin.features.settings.SettingsHomeModelState settingsHomeModelState$$0;

    public SettingsHomeModelState$$Parcelable(com.drararo.streamline3admin.features.settings.SettingsHomeModelState settingsHomeModelState$$2) {
        settingsHomeModelState$$0 = settingsHomeModelState$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new collection per top-level write, so identities are shared only within this one
        // parcel.
        write(settingsHomeModelState$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.settings.SettingsHomeModelState settingsHomeModelState$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$0) {
        // A result other than -1 writes just that int. Otherwise the int from put() is written.
        // Either way, exactly one int is written.
        int identity$$1 = parcelContext$$0.getKey(settingsHomeModelState$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(parcelContext$$0.put(settingsHomeModelState$$1));
        }
    }

    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    public com.drararo.streamline3admin.features.settings.SettingsHomeModelState getParcel() {
        return settingsHomeModelState$$0;
    }

    public static final Parcelable.Creator<SettingsHomeModelState$$Parcelable> CREATOR = new Parcelable.Creator<SettingsHomeModelState$$Parcelable>() {
        public SettingsHomeModelState$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // Reads with a new collection, matching the new one writeToParcel starts.
            return new SettingsHomeModelState$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public SettingsHomeModelState$$Parcelable[] newArray(int size) {
            return new SettingsHomeModelState$$Parcelable[size];
        }
    };

    public static com.drararo.streamline3admin.features.settings.SettingsHomeModelState read(android.os.Parcel parcel$$2, IdentityCollection parcelContext$$1) {
        com.drararo.streamline3admin.features.settings.SettingsHomeModelState settingsHomeModelState$$2;
        int identity$$0 = parcel$$2.readInt();
        // An identity the context already knows returns the earlier object instead of a new one.
        // The read throws if isReserved() reports that identity.
        if (parcelContext$$1.containsKey(identity$$0)) {
            if (parcelContext$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // The cast expects the earlier object stored under that identity to be a
            // SettingsHomeModelState.
            settingsHomeModelState$$2 = (com.drararo.streamline3admin.features.settings.SettingsHomeModelState) parcelContext$$1.get(identity$$0);
        } else {
            int i = parcelContext$$1.reserve();
            // No fields follow the identity in the parcel, so the instance is built without
            // reading anything more.
            settingsHomeModelState$$2 = new SettingsHomeModelState();
            // The new instance is stored under both the value from reserve() and the identity read from
            // the parcel.
            parcelContext$$1.put(i, settingsHomeModelState$$2);
            parcelContext$$1.put(identity$$0, settingsHomeModelState$$2);
        }
        return settingsHomeModelState$$2;
    }

}
