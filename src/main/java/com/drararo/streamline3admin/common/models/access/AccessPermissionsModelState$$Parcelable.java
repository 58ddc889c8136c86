/*
 * Lets an AccessPermissionsModelState travel through an Android Parcel by writing its 27 boolean
 * flags as ints and reading them back in the same order. writeToParcel and createFromParcel each
 * start a fresh IdentityCollection, which the static write and read methods use to give each
 * instance an int key. An instance seen a second time is written as its key alone, and read
 * returns the instance already built for that key. Any change to the field order in write must be
 * made identically in read and in the model's all-boolean constructor.
 */
package com.drararo.streamline3admin.common.models.access;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

/**
 * Holds one model instance and exposes the static write/read pair, which can also be called
 * directly with a shared IdentityCollection when this state is nested inside another parcel.
 */
public class AccessPermissionsModelState$$Parcelable implements Parcelable, ParcelWrapper<AccessPermissionsModelState> {

    /**
     * The wrapped instance, set once by the constructor and returned by getParcel.
     */
    private AccessPermissionsModelState accessPermissionsModelState$$0;

    /**
     * Android looks for a public static field named CREATOR to rebuild this Parcelable, and the
     * other side of the parcel depends on it.
     */
    public static final Parcelable.Creator<AccessPermissionsModelState$$Parcelable> CREATOR = new Creator<AccessPermissionsModelState$$Parcelable>() {

        @Override
        public AccessPermissionsModelState$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection here matches the new one in writeToParcel, so identity keys
            // written in one call resolve against the same numbering when read.
            return new AccessPermissionsModelState$$Parcelable(AccessPermissionsModelState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public AccessPermissionsModelState$$Parcelable[] newArray(int size) {
            // The array comes back with every slot null; Android fills it when reading arrays of
            // these wrappers.
            return new AccessPermissionsModelState$$Parcelable[size];
        }

    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AccessPermissionsModelState$$Parcelable.write(accessPermissionsModelState$$0, parcel, flags, new IdentityCollection());
    }

    public AccessPermissionsModelState$$Parcelable (
            AccessPermissionsModelState accessPermissionsModelState$$2) {
        accessPermissionsModelState$$0 = accessPermissionsModelState$$2;
    }

    @Override
    public AccessPermissionsModelState getParcel() {
        return accessPermissionsModelState$$0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the contents include no special objects such as file descriptors.
        return 0;
    }

    public static void write(AccessPermissionsModelState accessPermissionsModelState$$1, Parcel parcel, int flags, IdentityCollection context) {
        // The code treats -1 as meaning this instance has not yet been recorded in the current
        // context.
        int identity = context.getKey(accessPermissionsModelState$$1);
        if (identity != -1) {
            // This is a back-reference: only the key is written and no flags follow, so the reader
            // must already have built this instance under the same key.
            parcel.writeInt(identity);
        } else {
            // put records the instance and returns its new key, which is written before the flags
            // because read takes the identity first.
            parcel.writeInt(context.put(accessPermissionsModelState$$1));
            // Each flag becomes 1 for true and 0 for false, for example
            // allowSafeSearchAuthorization true is written as 1. The order from here to
            // showTermsOfUse must match read line for line.
            parcel.writeInt(((accessPermissionsModelState$$1.allowSafeSearchAuthorization)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.allowAdministratorElevation)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.allowSocialMedia)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.allowBetaReleaseAccess)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.allowUserCreation)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.allowUserDeactivation)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.allowUserReactivation)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.processWebsiteRequests)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.processMediaRequests)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.processMobileAppRequests)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.manageNotifications)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.manageAccount)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.manageUsers)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.manageDevices)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.allowMachineConfig)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.allowMachineApps)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.allowMobileConfig)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.allowMobilePasswordReset)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.manageServerUsers)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.allowInternetReportAccess)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.allowScreenCaptureAccess)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.allowMobileSimCardsAccess)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.allowFeedback)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.allowTwoFactorAuthUsers)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.allowEnableEmailReports)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.allowEnableEmptyEmailReports)? 1 : 0));
            parcel.writeInt(((accessPermissionsModelState$$1.showTermsOfUse)? 1 : 0));
        }
    }

    public static AccessPermissionsModelState read(Parcel parcel, IdentityCollection context) {
        // The first int is either a new key followed by 27 flags or a key seen earlier with
        // nothing after it.
        int identity = parcel.readInt();
        if (context.containsKey(identity)) {
            // A reserved key belongs to an instance whose fields are still being read, so meeting
            // it again means a reference loop that this constructor-based build cannot resolve.
            if (context.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                // Returning the stored object keeps shared references shared after reading.
                return ((AccessPermissionsModelState) context.get(identity));
            }
        } else {
            // The slot is reserved before any field is read, so a nested reference back to this
            // instance is detected as a loop and does not start a second build.
            int assignedIdentity = context.reserve();
            // Only exactly 1 gives true; 0 or any other int gives false.
            boolean creatorAllowSafeSearchAuthorization = parcel.readInt() == 1;
            boolean creatorAllowAdministratorElevation = parcel.readInt() == 1;
            boolean creatorAllowSocialMedia = parcel.readInt() == 1;
            boolean creatorAllowBetaReleaseAccess = parcel.readInt() == 1;
            boolean creatorAllowUserCreation = parcel.readInt() == 1;
            boolean creatorAllowUserDeactivation = parcel.readInt() == 1;
            boolean creatorAllowUserReactivation = parcel.readInt() == 1;
            boolean creatorProcessWebsiteRequests = parcel.readInt() == 1;
            boolean creatorProcessMediaRequests = parcel.readInt() == 1;
            boolean creatorProcessMobileAppRequests = parcel.readInt() == 1;
            boolean creatorManageNotifications = parcel.readInt() == 1;
            boolean creatorManageAccount = parcel.readInt() == 1;
            boolean creatorManageUsers = parcel.readInt() == 1;
            boolean creatorManageDevices = parcel.readInt() == 1;
            boolean creatorAllowMachineConfig = parcel.readInt() == 1;
            boolean creatorAllowMachineApps = parcel.readInt() == 1;
            boolean creatorAllowMobileConfig = parcel.readInt() == 1;
            boolean creatorAllowMobilePasswordReset = parcel.readInt() == 1;
            boolean creatorManageServerUsers = parcel.readInt() == 1;
            boolean creatorAllowInternetReportAccess = parcel.readInt() == 1;
            boolean creatorAllowScreenCaptureAccess = parcel.readInt() == 1;
            boolean creatorAllowMobileSimCardsAccess = parcel.readInt() == 1;
            boolean creatorAllowFeedback = parcel.readInt() == 1;
            boolean creatorAllowTwoFactorAuthUsers = parcel.readInt() == 1;
            boolean creatorAllowEnableEmailReports = parcel.readInt() == 1;
            boolean creatorAllowEnableEmptyEmailReports = parcel.readInt() == 1;
            boolean creatorShowTermsOfUse = parcel.readInt() == 1;
            // The 27 values go to the positional constructor in the same order they were written.
            AccessPermissionsModelState accessPermissionsModelState = new AccessPermissionsModelState(creatorAllowSafeSearchAuthorization, creatorAllowAdministratorElevation, creatorAllowSocialMedia, creatorAllowBetaReleaseAccess, creatorAllowUserCreation, creatorAllowUserDeactivation, creatorAllowUserReactivation, creatorProcessWebsiteRequests, creatorProcessMediaRequests, creatorProcessMobileAppRequests, creatorManageNotifications, creatorManageAccount, creatorManageUsers, creatorManageDevices, creatorAllowMachineConfig, creatorAllowMachineApps, creatorAllowMobileConfig, creatorAllowMobilePasswordReset, creatorManageServerUsers, creatorAllowInternetReportAccess, creatorAllowScreenCaptureAccess, creatorAllowMobileSimCardsAccess, creatorAllowFeedback, creatorAllowTwoFactorAuthUsers, creatorAllowEnableEmailReports, creatorAllowEnableEmptyEmailReports, creatorShowTermsOfUse);
            // The built instance replaces the reservation, so later lookups of that slot find a
            // finished object.
            context.put(assignedIdentity, accessPermissionsModelState);
            // Registering under the key read from the parcel lets later back-references in the
            // same parcel resolve to this instance.
            context.put(identity, accessPermissionsModelState);
            return accessPermissionsModelState;
        }
    }

}
