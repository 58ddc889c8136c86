/*
 * Carries a SubMenuItemDefinition across a Parcel: writeToParcel and the CREATOR each start a
 * fresh IdentityCollection and hand off to the static write and read, which other wrappers can
 * call with a shared collection. Each instance goes out as an int key, followed by its fields only
 * the first time, so one instance written twice into a parcel comes back as one object.
 */
package com.drararo.streamline3admin.common.views;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for SubMenuItemDefinition. The wire order is title, icon; read must consume
 * them in that same order.
 */
public class SubMenuItemDefinition$$Parcelable
  implements Parcelable, ParcelWrapper<SubMenuItemDefinition> {

  private SubMenuItemDefinition subMenuItemDefinition;

  public SubMenuItemDefinition$$Parcelable(SubMenuItemDefinition subMenuItemDefinition) {
    this.subMenuItemDefinition = subMenuItemDefinition;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(subMenuItemDefinition, parcel, flags, new IdentityCollection());
  }

  public static void write(SubMenuItemDefinition subMenuItemDefinition, Parcel parcel, int flags,
    IdentityCollection identityMap) {
    // An instance already written to this parcel is sent as its key alone.
    int identity = identityMap.getKey(subMenuItemDefinition);
    // getKey returns -1 for an instance not yet written; any other value is the key it got on its
    // first write, and nothing else follows it.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(subMenuItemDefinition));
      parcel.writeString(subMenuItemDefinition.title);
      parcel.writeInt(subMenuItemDefinition.icon);
    }
  }

  public static SubMenuItemDefinition read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key is one taken by reserve() whose object is still being built, so read throws
      // rather than hand back a half-read instance.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException(
          "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SubMenuItemDefinition) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    SubMenuItemDefinition subMenuItemDefinition = new SubMenuItemDefinition();
    // The object is stored under the local reservation before its fields are read and again under
    // the key from the parcel afterwards, so a later repeat of that key returns this same object.
    identityMap.put(reservation, subMenuItemDefinition);
    subMenuItemDefinition.title = parcel.readString();
    subMenuItemDefinition.icon = parcel.readInt();
    identityMap.put(identity, subMenuItemDefinition);
    return subMenuItemDefinition;
  }

  @Override
  public SubMenuItemDefinition getParcel() {
    return subMenuItemDefinition;
  }

  public static final Creator<SubMenuItemDefinition$$Parcelable> CREATOR =
    new Creator<SubMenuItemDefinition$$Parcelable>() {
    public SubMenuItemDefinition$$Parcelable createFromParcel(Parcel parcel) {
      return new SubMenuItemDefinition$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public SubMenuItemDefinition$$Parcelable[] newArray(int size) {
      return new SubMenuItemDefinition$$Parcelable[size];
    }

  };
}
