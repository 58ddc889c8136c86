package com.drararo.streamline3admin.common.views;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for SubMenuItemDefinition. The wire order is icon, then title; read must
 * consume them in that same order.
 */
public class SubMenuItemDefinition$$Parcelable
  implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.common.views.SubMenuItemDefinition> {

  private com.drararo.streamline3admin.common.views.SubMenuItemDefinition subMenuItemDefinition;

  public SubMenuItemDefinition$$Parcelable(com.drararo.streamline3admin.common.views.SubMenuItemDefinition subMenuItemDefinition) {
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

  public static void write(com.drararo.streamline3admin.common.views.SubMenuItemDefinition subMenuItemDefinition, Parcel parcel, int flags,
    IdentityCollection identityMap) {
    // An instance already written to this parcel is sent as its key alone.
    int identity = identityMap.getKey(subMenuItemDefinition);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(subMenuItemDefinition));
      parcel.writeInt(subMenuItemDefinition.getIcon());
      parcel.writeString(subMenuItemDefinition.getTitle());
    }
  }

  public static com.drararo.streamline3admin.common.views.SubMenuItemDefinition read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException(
          "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.common.views.SubMenuItemDefinition) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    com.drararo.streamline3admin.common.views.SubMenuItemDefinition subMenuItemDefinition = new com.drararo.streamline3admin.common.views.SubMenuItemDefinition();
    identityMap.put(reservation, subMenuItemDefinition);
    subMenuItemDefinition.setIcon(parcel.readInt());
    subMenuItemDefinition.setTitle(parcel.readString());
    identityMap.put(identity, subMenuItemDefinition);
    return subMenuItemDefinition;
  }

  @Override
  public com.drararo.streamline3admin.common.views.SubMenuItemDefinition getParcel() {
    return subMenuItemDefinition;
  }

  public static final Creator<com.drararo.streamline3admin.common.views.SubMenuItemDefinition$$Parcelable> CREATOR =
    new Creator<com.drararo.streamline3admin.common.views.SubMenuItemDefinition$$Parcelable>() {
    public com.drararo.streamline3admin.common.views.SubMenuItemDefinition$$Parcelable createFromParcel(Parcel parcel) {
      return new com.drararo.streamline3admin.common.views.SubMenuItemDefinition$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public com.drararo.streamline3admin.common.views.SubMenuItemDefinition$$Parcelable[] newArray(int size) {
      return new com.drararo.streamline3admin.common.views.SubMenuItemDefinition$$Parcelable[size];
    }

  };
}
