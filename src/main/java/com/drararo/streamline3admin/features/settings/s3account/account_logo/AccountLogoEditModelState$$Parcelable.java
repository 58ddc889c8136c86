/*
 * Serializes an AccountLogoEditModelState into a Parcel and back using Parceler's identity
 * tracking. write stores an integer identity first, then the fields, but only for an instance not
 * yet seen: its AccountLogoModel through that type's own writer, then its logo Uri. read mirrors
 * that order and rebuilds the state through its two-argument constructor. CREATOR and
 * writeToParcel each start a pass with a fresh IdentityCollection.
 */
package com.drararo.streamline3admin.features.settings.s3account.account_logo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class AccountLogoEditModelState$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditModelState> {

  private com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditModelState modelState$$2;

  public static final Parcelable.Creator<AccountLogoEditModelState$$Parcelable> CREATOR
      = new Parcelable.Creator<AccountLogoEditModelState$$Parcelable>() {
    @Override public AccountLogoEditModelState$$Parcelable createFromParcel(Parcel parcel) {
      return new AccountLogoEditModelState$$Parcelable(
          read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override public AccountLogoEditModelState$$Parcelable[] newArray(int size) {
      return new AccountLogoEditModelState$$Parcelable[size];
    }
  };

  public AccountLogoEditModelState$$Parcelable(com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditModelState modelState$$2) {
    this.modelState$$2 = modelState$$2;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(modelState$$2, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditModelState accountLogoEditModelState, Parcel parcel, int flags, org.parceler.IdentityCollection parcelContext) {
    // An instance already written in this pass is stored only as its identity, so shared
    // references come back as one object.
    int identity = parcelContext.getKey(accountLogoEditModelState);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns and returns the new identity, which is written before the fields so read can
      // register it before rebuilding.
      parcel.writeInt(parcelContext.put(accountLogoEditModelState));
      // The field order here must match the reads in read: the logo model first, then the Uri.
      com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel$$Parcelable.write(accountLogoEditModelState.accountLogo, parcel, flags, parcelContext);
      parcel.writeParcelable(accountLogoEditModelState.newLogoPath, flags);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditModelState getParcel() {
    return modelState$$2;
  }

  public static com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditModelState read(Parcel parcel, org.parceler.IdentityCollection parcelContext) {
    int identity = parcel.readInt();
    // A known identity returns the instance already built. A reserved identity means that instance
    // is still being constructed, which cannot be resolved, so it throws.
    if (parcelContext.containsKey(identity)) {
      if (parcelContext.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditModelState) parcelContext.get(identity);
    }
    // Reserved before the fields are read, so a nested reference back to this instance is detected
    // as a loop.
    int assignedIdentity = parcelContext.reserve();
    com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditModelState _aceModelState;
    {
      com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel accountLogoModel$$2 = com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel$$Parcelable.read(parcel, parcelContext);
      // Read with this class's class loader and passed unchanged to the constructor.
      android.net.Uri uri$$1 = (android.net.Uri) parcel.readParcelable(com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditModelState$$Parcelable.class.getClassLoader());
      _aceModelState = new com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditModelState(
          accountLogoModel$$2,
          uri$$1);
    }
    // Stored under both the reserved slot and the written identity, so later references to either
    // find this instance.
    parcelContext.put(assignedIdentity, _aceModelState);
    parcelContext.put(identity, _aceModelState);
    return _aceModelState;
  }
}
