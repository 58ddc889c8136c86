/*
 * Parceler wrapper that lets the passcode-changed state travel through an Android Parcel. The
 * state has no fields, so write stores only an integer identity and read builds a fresh instance
 * for it. An IdentityCollection maps instances to integer keys during a single write or read. An
 * instance seen twice in one parcel is therefore written as one key and read back as the same
 * object. writeToParcel and createFromParcel each start a new collection, so identities never
 * carry across parcels.
 */
package com.drararo.streamline3admin.features.passcode.change;

import android.os.Parcelable;

public class PasscodeChangedModelState$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.drararo.streamline3admin.features.passcode.change.PasscodeChangedModelState> {

  /**
   * The wrapped state, returned by getParcel.
   */
  private com.drararo.streamline3admin.features.passcode.change.PasscodeChangedModelState passcodeChangedModelState$$0;

  public PasscodeChangedModelState$$Parcelable(com.drararo.streamline3admin.features.passcode.change.PasscodeChangedModelState passcodeChangedModelState$$2) {
    passcodeChangedModelState$$0 = passcodeChangedModelState$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    com.drararo.streamline3admin.features.passcode.change.PasscodeChangedModelState$$Parcelable.write(passcodeChangedModelState$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.drararo.streamline3admin.features.passcode.change.PasscodeChangedModelState passcodeChangedModelState$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$2) {
    int identity$$0 = identityMap$$2.getKey(passcodeChangedModelState$$1);
    // A key of -1 means the instance is not yet registered in this collection.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // First sight: register the instance and write its new key; no field data follows because
      // the state has none.
      int identity$$1 = identityMap$$2.put(passcodeChangedModelState$$1);
      parcel$$1.writeInt(identity$$1);
    }
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors or other special contents.
    return 0;
  }

  public static final android.os.Parcelable.Creator<com.drararo.streamline3admin.features.passcode.change.PasscodeChangedModelState$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.drararo.streamline3admin.features.passcode.change.PasscodeChangedModelState$$Parcelable>() {
        @Override
    public com.drararo.streamline3admin.features.passcode.change.PasscodeChangedModelState$$Parcelable createFromParcel(
        android.os.Parcel parcel$$2) {
      return new com.drararo.streamline3admin.features.passcode.change.PasscodeChangedModelState$$Parcelable(com.drararo.streamline3admin.features.passcode.change.PasscodeChangedModelState$$Parcelable.read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.drararo.streamline3admin.features.passcode.change.PasscodeChangedModelState$$Parcelable[] newArray(
        int size) {
      return new com.drararo.streamline3admin.features.passcode.change.PasscodeChangedModelState$$Parcelable[size];
    }
  };

  public static com.drararo.streamline3admin.features.passcode.change.PasscodeChangedModelState read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$3) {
    int identity$$2 = parcel$$3.readInt();
    if (identityMap$$3.containsKey(identity$$2)) {
      // A reserved key belongs to an instance still under construction, so meeting it again means
      // a cycle and reading stops with an exception.
      if (identityMap$$3.isReserved(identity$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.drararo.streamline3admin.features.passcode.change.PasscodeChangedModelState) identityMap$$3.get(identity$$2);
      }
    } else {
      // Reserve a slot before building, then register the new instance under both the reserved key
      // and the key read from the parcel, so later references to either key resolve to it.
      int identity$$3 = identityMap$$3.reserve();
      com.drararo.streamline3admin.features.passcode.change.PasscodeChangedModelState passcodeChangedModelState$$4;
      
      passcodeChangedModelState$$4 = new com.drararo.streamline3admin.features.passcode.change.PasscodeChangedModelState();
      identityMap$$3.put(identity$$3, passcodeChangedModelState$$4);
      identityMap$$3.put(identity$$2, passcodeChangedModelState$$4);
      return passcodeChangedModelState$$4;
    }
  }

  @Override
  public com.drararo.streamline3admin.features.passcode.change.PasscodeChangedModelState getParcel() {
    return passcodeChangedModelState$$0;
  }

}
