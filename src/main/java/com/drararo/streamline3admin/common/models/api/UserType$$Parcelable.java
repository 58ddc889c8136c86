/*
 * Converts a UserType to and from Parcel data. The static write and read share an identity table,
 * so a UserType referenced several times in one parcel, such as from RegistrationInfoModelState's
 * user type list, is encoded once and decoded as one shared object. writeToParcel and CREATOR wrap
 * these with a fresh table per parcel.
 */
package com.drararo.streamline3admin.common.models.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for UserType. The wire order is id, name, type, description; read must
 * consume them in that same order. The fields have no setters, so read sets them through
 * InjectionUtil, as Parceler does for private fields.
 */
public class UserType$$Parcelable
  implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.common.models.api.UserType> {

  private com.drararo.streamline3admin.common.models.api.UserType userType;

  public UserType$$Parcelable(com.drararo.streamline3admin.common.models.api.UserType userType) {
    this.userType = userType;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(userType, parcel, flags, new IdentityCollection());
  }

  public static void write(com.drararo.streamline3admin.common.models.api.UserType userType, Parcel parcel, int flags,
    IdentityCollection identityMap) {
    // An instance already written to this parcel is sent as its key alone.
    int identity = identityMap.getKey(userType);
    // A repeat is written as its key alone, with no id or strings after it.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new key from put goes first, so read can look it up before any field.
      parcel.writeInt(identityMap.put(userType));
      // The nullable id becomes -1 for null, or 1 then the value.
      if (userType.getId() == null) {
        parcel.writeInt(-1);
      } else {
        // For id 2 the parcel holds 1 then 2. A null id is the single -1 above, so the next value
        // is already the name.
        parcel.writeInt(1);
        parcel.writeInt(userType.getId());
      }
      parcel.writeString(userType.getName());
      parcel.writeString(userType.getType());
      parcel.writeString(userType.getDescription());
    }
  }

  public static com.drararo.streamline3admin.common.models.api.UserType read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key seen before in this parcel means no fields follow, and the earlier object is returned.
    if (identityMap.containsKey(identity)) {
      // A reserved key points at an object whose read is still in progress, so read throws rather
      // than return it.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException(
          "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.common.models.api.UserType) identityMap.get(identity);
    }
    // The empty object takes a reserved slot before any field is read, so a reference back to it
    // meanwhile is caught as a loop.
    int reservation = identityMap.reserve();
    com.drararo.streamline3admin.common.models.api.UserType userType = new com.drararo.streamline3admin.common.models.api.UserType();
    identityMap.put(reservation, userType);
    // Reads the flag first. Below 0 yields null with no second read; otherwise the second readInt
    // is the id. So 1, 2 gives id 2, and -1 gives null. The two readInt calls must run in this
    // order inside the expression.
    InjectionUtil.setField(com.drararo.streamline3admin.common.models.api.UserType.class, userType, "id", (parcel.readInt() < 0 ? null : parcel.readInt()));
    InjectionUtil.setField(com.drararo.streamline3admin.common.models.api.UserType.class, userType, "name", parcel.readString());
    InjectionUtil.setField(com.drararo.streamline3admin.common.models.api.UserType.class, userType, "type", parcel.readString());
    InjectionUtil.setField(com.drararo.streamline3admin.common.models.api.UserType.class, userType, "description", parcel.readString());
    // Storing it under the parcel's key lets later occurrences of that key resolve to this object.
    identityMap.put(identity, userType);
    return userType;
  }

  @Override
  public com.drararo.streamline3admin.common.models.api.UserType getParcel() {
    return userType;
  }

  public static final Creator<com.drararo.streamline3admin.common.models.api.UserType$$Parcelable> CREATOR =
    new Creator<com.drararo.streamline3admin.common.models.api.UserType$$Parcelable>() {
    public com.drararo.streamline3admin.common.models.api.UserType$$Parcelable createFromParcel(Parcel parcel) {
      // Each unparcel starts with an empty table, matching writeToParcel.
      return new com.drararo.streamline3admin.common.models.api.UserType$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public com.drararo.streamline3admin.common.models.api.UserType$$Parcelable[] newArray(int size) {
      return new com.drararo.streamline3admin.common.models.api.UserType$$Parcelable[size];
    }

  };
}
