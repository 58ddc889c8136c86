/*
 * Writes a SettingsModelState, with the navigation fields it inherits, into an Android Parcel and
 * reads it back. write puts an identity int and, the first time an object is seen, every field in
 * a fixed order. It reads inherited values through the accessor classes and hands the nested
 * access permissions and agreements to their own wrappers with the same IdentityCollection. read
 * consumes values in that same order and passes them straight to the 21-argument
 * SettingsModelState constructor. Adding, removing or moving a field therefore means changing
 * write, read and that constructor together. CREATOR and writeToParcel each start a new collection
 * for a top-level call.
 */
package com.drararo.streamline3admin.features.settings;

import android.os.Parcelable;

import com.drararo.streamline3admin.common.models.api.MenuItemListParceler;
import com.drararo.streamline3admin.common.models.navigation.BaseNavigationModelStateAccessor;
import com.drararo.streamline3admin.common.models.navigation.NavigationModelStateAccessor;

import org.parceler.IdentityCollection;

import org.parceler.converter.BooleanArrayParcelConverter;

import org.parceler.ParcelerRuntimeException;

public class SettingsModelState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.drararo.streamline3admin.features.settings.SettingsModelState> {

    /**
     * The wrapped state that getParcel hands back.
     */
    private com.drararo.streamline3admin.features.settings.SettingsModelState settingsModelState$$0;

    public SettingsModelState$$Parcelable(com.drararo.streamline3admin.features.settings.SettingsModelState settingsModelState$$2) {
        settingsModelState$$0 = settingsModelState$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new collection per top-level write, so back references point only within this parcel.
        write(settingsModelState$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.settings.SettingsModelState settingsModelState$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$0) {
        // A result other than -1 writes only that int, with no field data after it. Otherwise the
        // int from put() is written, followed by every field.
        int identity$$1 = parcelContext$$0.getKey(settingsModelState$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(parcelContext$$0.put(settingsModelState$$1));
            // From here to the end of this branch, the order is the parcel format: company name,
            // user id, user name, full name, the eleven menu titles, menu items, expanded groups,
            // the snackbar flag, access permissions, the panel flag and agreements.
            parcel$$1.writeString(BaseNavigationModelStateAccessor.getCompanyName(settingsModelState$$1));
            parcel$$1.writeInt(BaseNavigationModelStateAccessor.getUserId(settingsModelState$$1));
            parcel$$1.writeString(BaseNavigationModelStateAccessor.getUserName(settingsModelState$$1));
            parcel$$1.writeString(BaseNavigationModelStateAccessor.getUserFullName(settingsModelState$$1));
            parcel$$1.writeString(BaseNavigationModelStateAccessor.getDashboardMenuTitle(settingsModelState$$1));
            // The students title comes from NavigationModelStateAccessor rather than the base
            // accessor, but it keeps its sixth place in the sequence.
            parcel$$1.writeString(NavigationModelStateAccessor.getStudentsMenuTitle(settingsModelState$$1));
            parcel$$1.writeString(BaseNavigationModelStateAccessor.getSettingsMenuTitle(settingsModelState$$1));
            parcel$$1.writeString(BaseNavigationModelStateAccessor.getFeedbackMenuTitle(settingsModelState$$1));
            parcel$$1.writeString(BaseNavigationModelStateAccessor.getTermsAndPrivacyMenuTitle(settingsModelState$$1));
            parcel$$1.writeString(BaseNavigationModelStateAccessor.getLicenseAgreementMenuTitle(settingsModelState$$1));
            parcel$$1.writeString(BaseNavigationModelStateAccessor.getPrivacyPolicyMenuTitle(settingsModelState$$1));
            parcel$$1.writeString(BaseNavigationModelStateAccessor.getTermsOfUseMenuTitle(settingsModelState$$1));
            parcel$$1.writeString(BaseNavigationModelStateAccessor.getOpenSourceLicensesMenuTitle(settingsModelState$$1));
            parcel$$1.writeString(BaseNavigationModelStateAccessor.getSignOutMenuTitle(settingsModelState$$1));
            parcel$$1.writeString(BaseNavigationModelStateAccessor.getAboutMenuTitle(settingsModelState$$1));
            (new MenuItemListParceler()).writeMenuItems(BaseNavigationModelStateAccessor.getMenuItems(settingsModelState$$1), parcel$$1);
            (new BooleanArrayParcelConverter()).toParcel(BaseNavigationModelStateAccessor.getMenuExpandedGroups(settingsModelState$$1), parcel$$1);
            // Booleans go out as 1 or 0; read treats only 1 as true.
            parcel$$1.writeInt(settingsModelState$$1.firstTimeSnackbarShown ? 1 : 0);
            // The nested wrappers get the same parcelContext and flags, so the identities they
            // assign come from the same collection as this object's.
            com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState$$Parcelable.write(BaseNavigationModelStateAccessor.getAccessPermissions(settingsModelState$$1), parcel$$1, flags$$0, parcelContext$$0);
            parcel$$1.writeInt(BaseNavigationModelStateAccessor.isAccountsListPanelVisible(settingsModelState$$1) ? 1 : 0);
            com.drararo.streamline3admin.common.models.api.Agreements$$Parcelable.write(BaseNavigationModelStateAccessor.getAgreements(settingsModelState$$1), parcel$$1, flags$$0, parcelContext$$0);
        }
    }

    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    public com.drararo.streamline3admin.features.settings.SettingsModelState getParcel() {
        return settingsModelState$$0;
    }

    public static final Parcelable.Creator<SettingsModelState$$Parcelable> CREATOR = new Parcelable.Creator<SettingsModelState$$Parcelable>() {
        public SettingsModelState$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // Reads with a new collection, matching the one writeToParcel starts.
            return new SettingsModelState$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public SettingsModelState$$Parcelable[] newArray(int size) {
            return new SettingsModelState$$Parcelable[size];
        }
    };

    public static com.drararo.streamline3admin.features.settings.SettingsModelState read(android.os.Parcel parcel$$2, IdentityCollection parcelContext$$1) {
        com.drararo.streamline3admin.features.settings.SettingsModelState settingsModelState$$2;
        int identity$$0 = parcel$$2.readInt();
        // An identity the context already knows returns the earlier object without reading any
        // fields. This mirrors the identity-only branch of write. The read throws if isReserved() reports
        // that identity.
        if (parcelContext$$1.containsKey(identity$$0)) {
            if (parcelContext$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // The cast expects the earlier object stored under that identity to be a
            // SettingsModelState.
            settingsModelState$$2 = (com.drararo.streamline3admin.features.settings.SettingsModelState) parcelContext$$1.get(identity$$0);
        } else {
            int i = parcelContext$$1.reserve();
            // Java evaluates arguments left to right, so the reads follow the write order. The
            // first readString is the company name and readInt is the user id. The next thirteen
            // readString calls are the user name, the full name and the eleven titles. Each flag
            // is read as readInt() == 1.
            settingsModelState$$2 = new SettingsModelState(parcel$$2.readString(), parcel$$2.readInt(), parcel$$2.readString(), parcel$$2.readString(), parcel$$2.readString(), parcel$$2.readString(), parcel$$2.readString(), parcel$$2.readString(), parcel$$2.readString(), parcel$$2.readString(), parcel$$2.readString(), parcel$$2.readString(), parcel$$2.readString(), parcel$$2.readString(), parcel$$2.readString(), (new MenuItemListParceler()).fromParcel(parcel$$2), (new BooleanArrayParcelConverter()).fromParcel(parcel$$2), parcel$$2.readInt() == 1, com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState$$Parcelable.read(parcel$$2, parcelContext$$1), parcel$$2.readInt() == 1, com.drararo.streamline3admin.common.models.api.Agreements$$Parcelable.read(parcel$$2, parcelContext$$1));
            // The object is stored under the reserve() value and the parcel identity only after all its
            // fields and nested states have been read.
            parcelContext$$1.put(i, settingsModelState$$2);
            parcelContext$$1.put(identity$$0, settingsModelState$$2);
        }
        return settingsModelState$$2;
    }

}
