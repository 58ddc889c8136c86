/*
 * Lets an Agreement travel through an Android Parcel and rebuilds it on the other side. write
 * records each object in an IdentityCollection before writing its fields, so an object met again
 * in the same write becomes just its key. read looks that key up first and returns the instance it
 * has already built. Fields are written and read in the same order: id, title, content, accept
 * text, decline text. A change to either method must be matched in the other.
 */
package com.drararo.streamline3admin.common.models.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Agreement$$Parcelable
  implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.common.models.api.Agreement> {

  private com.drararo.streamline3admin.common.models.api.Agreement agreement;

  public Agreement$$Parcelable(com.drararo.streamline3admin.common.models.api.Agreement agreement) {
    this.agreement = agreement;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts a fresh identity map, so keys only mean something within this
    // one parcel.
    write(agreement, parcel, flags, new IdentityCollection());
  }

  public static void write(com.drararo.streamline3admin.common.models.api.Agreement agreement, Parcel parcel,
    int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an object not yet seen in this write.
    int identity = identityMap.getKey(agreement);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(agreement));
      // A null id is written as the flag -1 alone. A set id is written as 1 followed by the value,
      // so id 42 becomes 1, 42.
      if (agreement.id == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(agreement.id);
      }
      parcel.writeString(agreement.title);
      parcel.writeString(agreement.content);
      parcel.writeString(agreement.acceptButtonText);
      parcel.writeString(agreement.declineButtonText);
    }
  }

  public static com.drararo.streamline3admin.common.models.api.Agreement read(Parcel parcel,
    IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an object still being read further up the call chain, so no
      // instance exists yet to return.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException(
          "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.common.models.api.Agreement) identityMap.get(identity);
    }
    // The key is reserved before any field is read, because the constructor can only run once all
    // five fields are known.
    int reservation = identityMap.reserve();
    // The first readInt is the flag, and the value is read only when that flag is not negative:
    // the pair 1, 42 gives 42, while -1 gives null.
    Integer id = (parcel.readInt() < 0 ? null : parcel.readInt());
    String title = parcel.readString();
    String content = parcel.readString();
    String acceptButtonText = parcel.readString();
    String declineButtonText = parcel.readString();
    com.drararo.streamline3admin.common.models.api.Agreement agreement = new com.drararo.streamline3admin.common.models.api.Agreement(
      id,
      title,
      content,
      acceptButtonText,
      declineButtonText
    );
    // Fills the reservation and maps the parcel's key to the new object, so later references to
    // that key resolve to it.
    identityMap.put(reservation, agreement);
    identityMap.put(identity, agreement);
    return agreement;
  }

  @Override
  public com.drararo.streamline3admin.common.models.api.Agreement getParcel() {
    return agreement;
  }

  public static final Creator<com.drararo.streamline3admin.common.models.api.Agreement$$Parcelable> CREATOR =
    new Creator<com.drararo.streamline3admin.common.models.api.Agreement$$Parcelable>() {
    public com.drararo.streamline3admin.common.models.api.Agreement$$Parcelable createFromParcel(
      Parcel parcel) {
      return new com.drararo.streamline3admin.common.models.api.Agreement$$Parcelable(read(
        parcel, new IdentityCollection())
      );
    }

    public com.drararo.streamline3admin.common.models.api.Agreement$$Parcelable[] newArray(int size) {
      return new com.drararo.streamline3admin.common.models.api.Agreement$$Parcelable[size];
    }

  };
}
