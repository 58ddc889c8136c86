/*
 * Flattens an AccessPermissions object into an Android Parcel and rebuilds it from one, so the
 * object can travel between Android components. writeToParcel creates a new IdentityCollection and
 * calls the static write. write emits an identity key and then, for an object not seen before,
 * each of the 27 nullable Boolean permissions in a fixed order. CREATOR.createFromParcel calls the
 * static read, which consumes the same key and the same sequence. The write and read sequences
 * form one shared format: adding, removing or reordering a field on one side without the same
 * change on the other shifts every later int.
 */
package com.drararo.streamline3admin.common.models.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one AccessPermissions instance. Other wrappers can call the static write and read directly
 * with a shared IdentityCollection. An outer object that holds the same AccessPermissions instance
 * several times then writes its fields once and afterwards only its key.
 */
@SuppressWarnings("unchecked")
public class AccessPermissions$$Parcelable
    implements Parcelable, ParcelWrapper<AccessPermissions> {

  /**
   * The wrapped instance, set in the constructor. writeToParcel serializes it, and getParcel hands
   * it back after createFromParcel has rebuilt it.
   */
  private AccessPermissions accessPermissions$$0;

  public AccessPermissions$$Parcelable(AccessPermissions accessPermissions$$0) {
    this.accessPermissions$$0 = accessPermissions$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection on each call means identity sharing only spans this one write.
    // Since AccessPermissions holds only Booleans, a top-level write always emits the key plus
    // every field.
    write(accessPermissions$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes an int key and, only when the object is not yet in the collection, its 27 fields. A
   * null field costs one int, -1; a set field costs two ints, 1 and then 1 or 0. So an all-null
   * object takes 28 ints and a fully set one takes 1 + 27 * 2 = 55.
   */
  public static void write(AccessPermissions accessPermissions$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$2) {
    // getKey yields -1 for an object the collection has not recorded in this pass, and the branch
    // below relies on that sentinel.
    int identity$$1 = parcelContext$$2.getKey(accessPermissions$$1);
    if (identity$$1 != -1) {
      // Already written in this pass, so only the back-reference key goes out. read resolves it
      // from its own collection instead of expecting fields.
      parcel$$1.writeInt(identity$$1);
    } else {
      // Registering the object before writing its fields gives it a key. A later reference to the
      // same instance in this pass then becomes a back-reference.
      identity$$1 = parcelContext$$2.put(accessPermissions$$1);
      parcel$$1.writeInt(identity$$1);
      // The field order from here to the end of the branch is the order read consumes. For
      // example, false gives 1, 0; true gives 1, 1; null gives -1.
      if (accessPermissions$$1.getAllowBetaReleaseAccess() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowBetaReleaseAccess() ?1:0);
      }
      if (accessPermissions$$1.getAllowEnableEmailReports() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowEnableEmailReports() ?1:0);
      }
      if (accessPermissions$$1.getAllowFeedback() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowFeedback() ?1:0);
      }
      if (accessPermissions$$1.getProcessWebsiteRequests() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getProcessWebsiteRequests() ?1:0);
      }
      if (accessPermissions$$1.getManageNotifications() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getManageNotifications() ?1:0);
      }
      if (accessPermissions$$1.getManageAccount() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getManageAccount() ?1:0);
      }
      if (accessPermissions$$1.getAllowTwoFactorAuthUsers() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowTwoFactorAuthUsers() ?1:0);
      }
      // showTermsOfUse travels in the parcel even though AccessPermissions gives it no snake_case
      // JSON key.
      if (accessPermissions$$1.getShowTermsOfUse() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getShowTermsOfUse() ?1:0);
      }
      if (accessPermissions$$1.getAllowMobilePasswordReset() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowMobilePasswordReset() ?1:0);
      }
      if (accessPermissions$$1.getProcessMobileAppRequests() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getProcessMobileAppRequests() ?1:0);
      }
      if (accessPermissions$$1.getAllowSocialMedia() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowSocialMedia() ?1:0);
      }
      if (accessPermissions$$1.getAllowInternetReportAccess() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowInternetReportAccess() ?1:0);
      }
      if (accessPermissions$$1.getAllowUserCreation() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowUserCreation() ?1:0);
      }
      if (accessPermissions$$1.getAllowMachineConfig() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowMachineConfig() ?1:0);
      }
      if (accessPermissions$$1.getAllowMobileConfig() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowMobileConfig() ?1:0);
      }
      if (accessPermissions$$1.getAllowScreenCaptureAccess() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowScreenCaptureAccess() ?1:0);
      }
      if (accessPermissions$$1.getAllowUserReactivation() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowUserReactivation() ?1:0);
      }
      if (accessPermissions$$1.getAllowUserDeactivation() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowUserDeactivation() ?1:0);
      }
      // Fields do not follow their declaration order in AccessPermissions; only the match with
      // read's order matters.
      if (accessPermissions$$1.getManageUsers() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getManageUsers() ?1:0);
      }
      if (accessPermissions$$1.getProcessMediaRequests() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getProcessMediaRequests() ?1:0);
      }
      if (accessPermissions$$1.getManageDevices() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getManageDevices() ?1:0);
      }
      if (accessPermissions$$1.getAllowMachineApps() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowMachineApps() ?1:0);
      }
      if (accessPermissions$$1.getAllowSafeSearchAuthorization() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowSafeSearchAuthorization() ?1:0);
      }
      if (accessPermissions$$1.getManageServerUsers() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getManageServerUsers() ?1:0);
      }
      if (accessPermissions$$1.getAllowAdministratorElevation() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowAdministratorElevation() ?1:0);
      }
      if (accessPermissions$$1.getAllowMobileSimCardsAccess() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowMobileSimCardsAccess() ?1:0);
      }
      // Last field in the sequence. A field appended here must also be read last in read, just
      // before the finished object is stored under its key.
      if (accessPermissions$$1.getAllowEnableEmptyEmailReports() == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(accessPermissions$$1.getAllowEnableEmptyEmailReports() ?1:0);
      }
    }
  }

  @Override
  public int describeContents() {
    // 0 signals that the contents hold no file descriptors, which holds here because only ints are
    // written.
    return 0;
  }

  @Override
  @SuppressWarnings("unchecked")
  public AccessPermissions getParcel() {
    // Returns the instance passed to the constructor, or the one rebuilt by createFromParcel.
    return accessPermissions$$0;
  }

  /**
   * Android looks up this static field by the name CREATOR when unmarshalling, and uses it to
   * rebuild the wrapper from the parcel.
   */
  public static final Parcelable.Creator<AccessPermissions$$Parcelable> CREATOR = new Parcelable.Creator<AccessPermissions$$Parcelable>() {
    @Override
    public AccessPermissions$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A new IdentityCollection mirrors writeToParcel, so keys written in one top-level write
      // resolve against entries filled during one top-level read.
      return new AccessPermissions$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public AccessPermissions$$Parcelable[] newArray(int size) {
      // Only allocates the array; its slots stay null until the framework fills them.
      return new AccessPermissions$$Parcelable[size];
    }
  };

  /**
   * Mirrors write. It reads the key, then either returns an instance already built in this pass or
   * builds a new one. For each field it reads a marker int and, when the marker is not negative, a
   * value int.
   */
  public static AccessPermissions read(Parcel parcel$$3, IdentityCollection parcelContext$$3) {
    int identity$$0 = parcel$$3.readInt();
    // A key already in the collection means write sent only a back-reference, so no field ints
    // follow for this object.
    if (parcelContext$$3.containsKey(identity$$0)) {
      // A reserved key points at an object still being built. Returning it would hand out a partly
      // built instance, so read stops with an exception instead.
      if (parcelContext$$3.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AccessPermissions) parcelContext$$3.get(identity$$0);
    }
    // Reserving a key and storing the empty instance under it registers the object before any of
    // its fields are consumed.
    int identity$$2 = parcelContext$$3.reserve();
    AccessPermissions accessPermissions$$2 = new AccessPermissions();
    parcelContext$$3.put(identity$$2, accessPermissions$$2);
    // The test is < 0, so any negative marker means null. A marker of 0 or more means a value int
    // follows.
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowBetaReleaseAccess(null);
    } else {
      // Only 1 maps to true; 0 or any other value becomes false, which matches write's 1/0
      // encoding.
      accessPermissions$$2.setAllowBetaReleaseAccess(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowEnableEmailReports(null);
    } else {
      accessPermissions$$2.setAllowEnableEmailReports(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowFeedback(null);
    } else {
      accessPermissions$$2.setAllowFeedback(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setProcessWebsiteRequests(null);
    } else {
      accessPermissions$$2.setProcessWebsiteRequests(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setManageNotifications(null);
    } else {
      accessPermissions$$2.setManageNotifications(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setManageAccount(null);
    } else {
      accessPermissions$$2.setManageAccount(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowTwoFactorAuthUsers(null);
    } else {
      accessPermissions$$2.setAllowTwoFactorAuthUsers(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setShowTermsOfUse(null);
    } else {
      // Eighth position, pairing with showTermsOfUse in write; reading it out of place would
      // misalign every later field.
      accessPermissions$$2.setShowTermsOfUse(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowMobilePasswordReset(null);
    } else {
      accessPermissions$$2.setAllowMobilePasswordReset(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setProcessMobileAppRequests(null);
    } else {
      accessPermissions$$2.setProcessMobileAppRequests(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowSocialMedia(null);
    } else {
      accessPermissions$$2.setAllowSocialMedia(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowInternetReportAccess(null);
    } else {
      accessPermissions$$2.setAllowInternetReportAccess(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowUserCreation(null);
    } else {
      accessPermissions$$2.setAllowUserCreation(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowMachineConfig(null);
    } else {
      accessPermissions$$2.setAllowMachineConfig(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowMobileConfig(null);
    } else {
      accessPermissions$$2.setAllowMobileConfig(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowScreenCaptureAccess(null);
    } else {
      accessPermissions$$2.setAllowScreenCaptureAccess(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowUserReactivation(null);
    } else {
      accessPermissions$$2.setAllowUserReactivation(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowUserDeactivation(null);
    } else {
      accessPermissions$$2.setAllowUserDeactivation(parcel$$3.readInt() == 1);
    }
    // Position 19 of 27, pairing with the manageUsers step in write.
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setManageUsers(null);
    } else {
      accessPermissions$$2.setManageUsers(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setProcessMediaRequests(null);
    } else {
      accessPermissions$$2.setProcessMediaRequests(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setManageDevices(null);
    } else {
      accessPermissions$$2.setManageDevices(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowMachineApps(null);
    } else {
      accessPermissions$$2.setAllowMachineApps(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowSafeSearchAuthorization(null);
    } else {
      accessPermissions$$2.setAllowSafeSearchAuthorization(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setManageServerUsers(null);
    } else {
      accessPermissions$$2.setManageServerUsers(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowAdministratorElevation(null);
    } else {
      accessPermissions$$2.setAllowAdministratorElevation(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowMobileSimCardsAccess(null);
    } else {
      accessPermissions$$2.setAllowMobileSimCardsAccess(parcel$$3.readInt() == 1);
    }
    if (parcel$$3.readInt() < 0) {
      accessPermissions$$2.setAllowEnableEmptyEmailReports(null);
    } else {
      // Last field. Reading fewer or more ints than write produced leaves the parcel position
      // wrong for whatever the caller reads next.
      accessPermissions$$2.setAllowEnableEmptyEmailReports(parcel$$3.readInt() == 1);
    }
    // Storing under the key read from the parcel lets a later back-reference carrying that same
    // key resolve to this instance.
    parcelContext$$3.put(identity$$0, accessPermissions$$2);
    return accessPermissions$$2;
  }
}
