/*
 * Turns a TimeZone into Parcel data and back. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read. Other wrappers call write and read
 * directly with a shared collection, so a TimeZone reached twice in one parcel is written once and
 * read back as the same object.
 */
package com.drararo.streamline3admin.common.models.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for TimeZone. The wire order is name, then display name; read must consume
 * them in that same order. The fields have no setters, so read sets them through InjectionUtil,
 * as Parceler does for private fields.
 */
public class TimeZone$$Parcelable
  implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.common.models.api.TimeZone> {

  private com.drararo.streamline3admin.common.models.api.TimeZone timeZone;

  public TimeZone$$Parcelable(com.drararo.streamline3admin.common.models.api.TimeZone timeZone) {
    this.timeZone = timeZone;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // With a fresh collection, repeats are only detected within this one parcel.
    write(timeZone, parcel, flags, new IdentityCollection());
  }

  public static void write(com.drararo.streamline3admin.common.models.api.TimeZone timeZone, Parcel parcel, int flags,
    IdentityCollection identityMap) {
    // An instance already written to this parcel is sent as its key alone.
    int identity = identityMap.getKey(timeZone);
    // getKey gives -1 for an instance not yet written; any other value is the key it got when
    // first written.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns a new key, written ahead of the fields so read can tell a fresh instance from
      // a back-reference.
      parcel.writeInt(identityMap.put(timeZone));
      parcel.writeString(timeZone.getName());
      parcel.writeString(timeZone.getDisplayName());
    }
  }

  public static com.drararo.streamline3admin.common.models.api.TimeZone read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key means this instance was already read earlier in the parcel, so no fields follow
    // the key.
    if (identityMap.containsKey(identity)) {
      // A key still reserved belongs to an object whose read has not finished, and read refuses to
      // return a half-built object.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException(
          "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.common.models.api.TimeZone) identityMap.get(identity);
    }
    // The empty object is registered under a reserved slot before its strings are read, so any
    // reference back to it during that read hits the isReserved check.
    int reservation = identityMap.reserve();
    com.drararo.streamline3admin.common.models.api.TimeZone timeZone = new com.drararo.streamline3admin.common.models.api.TimeZone();
    identityMap.put(reservation, timeZone);
    InjectionUtil.setField(com.drararo.streamline3admin.common.models.api.TimeZone.class, timeZone, "name", parcel.readString());
    InjectionUtil.setField(com.drararo.streamline3admin.common.models.api.TimeZone.class, timeZone, "displayName", parcel.readString());
    // Storing it under the key from the parcel lets later occurrences of that key return this same
    // object.
    identityMap.put(identity, timeZone);
    return timeZone;
  }

  @Override
  public com.drararo.streamline3admin.common.models.api.TimeZone getParcel() {
    return timeZone;
  }

  public static final Creator<com.drararo.streamline3admin.common.models.api.TimeZone$$Parcelable> CREATOR =
    new Creator<com.drararo.streamline3admin.common.models.api.TimeZone$$Parcelable>() {
    public com.drararo.streamline3admin.common.models.api.TimeZone$$Parcelable createFromParcel(Parcel parcel) {
      // Each unparcel starts with an empty collection, matching writeToParcel.
      return new com.drararo.streamline3admin.common.models.api.TimeZone$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public com.drararo.streamline3admin.common.models.api.TimeZone$$Parcelable[] newArray(int size) {
      return new com.drararo.streamline3admin.common.models.api.TimeZone$$Parcelable[size];
    }

  };
}
