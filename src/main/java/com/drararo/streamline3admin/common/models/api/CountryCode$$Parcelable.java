/*
 * Lets a CountryCode travel through an Android Parcel and rebuilds it on the other side. The
 * object is first looked up in an IdentityCollection, so one seen earlier in the same write or
 * read is passed as its key alone. Fields go out through the getters and come back through the
 * no-argument constructor and the setters. Both sides use the same order: ISO code, digits, id,
 * country name. A change to either method must be matched in the other.
 */
package com.drararo.streamline3admin.common.models.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CountryCode$$Parcelable
  implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.common.models.api.CountryCode> {

  private com.drararo.streamline3admin.common.models.api.CountryCode countryCode;

  public CountryCode$$Parcelable(com.drararo.streamline3admin.common.models.api.CountryCode countryCode) {
    this.countryCode = countryCode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(countryCode, parcel, flags, new IdentityCollection());
  }

  public static void write(com.drararo.streamline3admin.common.models.api.CountryCode countryCode, Parcel parcel,
    int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(countryCode);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns this object its key, and that key is written ahead of the fields.
      parcel.writeInt(identityMap.put(countryCode));
      parcel.writeString(countryCode.getCountryCodeIso());
      parcel.writeString(countryCode.getDigits());
      // A null id becomes the flag -1 alone. A set id becomes 1 followed by the value, so id 7 is
      // written as 1, 7.
      if (countryCode.getId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(countryCode.getId());
      }
      parcel.writeString(countryCode.getCountryName());
    }
  }

  public static com.drararo.streamline3admin.common.models.api.CountryCode read(Parcel parcel,
    IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an object whose read has not finished, so the data loops back on
      // itself.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException(
          "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.common.models.api.CountryCode) identityMap
        .get(identity);
    }
    int reservation = identityMap.reserve();
    com.drararo.streamline3admin.common.models.api.CountryCode countryCode;
    countryCode = new com.drararo.streamline3admin.common.models.api.CountryCode();
    // The empty instance is registered under the reservation before its fields are read; the
    // setters below then fill it in.
    identityMap.put(reservation, countryCode);
    countryCode.setCountryCodeIso(parcel.readString());
    countryCode.setDigits(parcel.readString());
    // Reads the flag first, then the value only when the flag is not negative: 1, 7 gives 7 and -1
    // gives null.
    countryCode.setId((parcel.readInt() < 0 ? null : parcel.readInt()));
    countryCode.setCountryName(parcel.readString());
    // Maps the key read from the parcel to the finished object, so later references to that key
    // return it.
    identityMap.put(identity, countryCode);
    return countryCode;
  }

  @Override
  public com.drararo.streamline3admin.common.models.api.CountryCode getParcel() {
    return countryCode;
  }

  /**
   * Android looks up this static CREATOR to rebuild the wrapper. Each read starts with a fresh
   * identity map.
   */
  public static final Creator<com.drararo.streamline3admin.common.models.api.CountryCode$$Parcelable> CREATOR =
    new Creator<com.drararo.streamline3admin.common.models.api.CountryCode$$Parcelable>() {
    public com.drararo.streamline3admin.common.models.api.CountryCode$$Parcelable createFromParcel(
      Parcel parcel) {
      return new com.drararo.streamline3admin.common.models.api.CountryCode$$Parcelable(read(
        parcel, new IdentityCollection())
      );
    }

    public com.drararo.streamline3admin.common.models.api.CountryCode$$Parcelable[] newArray(int size) {
      return new com.drararo.streamline3admin.common.models.api.CountryCode$$Parcelable[size];
    }

  };
}
