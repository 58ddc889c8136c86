/*
 * Lets an AccountSocialMediaEditModelState cross an Android Parcel. It writes an identity key
 * followed by the social media list, and each profile is handled by
 * SocialMediaProfileModel$$Parcelable with the same identity map. The map is created fresh for
 * each writeToParcel or createFromParcel, so a profile object that appears twice in one write is
 * stored once and read back as one shared object. A null list is written as size -1 and read back
 * as null, while an empty list stays empty.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel;
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountSocialMediaEditModelState$$Parcelable
    implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState>
{
  public static final Parcelable.Creator<AccountSocialMediaEditModelState$$Parcelable> CREATOR = new Parcelable.Creator<AccountSocialMediaEditModelState$$Parcelable>()
  {
    @Override
    public AccountSocialMediaEditModelState$$Parcelable createFromParcel(Parcel parcel)
    {
      // Each top-level read starts an empty identity map, matching the fresh map that
      // writeToParcel uses.
      return new AccountSocialMediaEditModelState$$Parcelable(AccountSocialMediaEditModelState$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AccountSocialMediaEditModelState$$Parcelable[] newArray(int size)
    {
      return new AccountSocialMediaEditModelState$$Parcelable[size];
    }
  };

  private com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState wrappedState;
  
  public AccountSocialMediaEditModelState$$Parcelable(com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState state)
  {
    wrappedState = state;
  }
  
  public static com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState read(Parcel parcel, IdentityCollection identityMap)
  {
    // A key already in the map refers to a state read earlier in this pass, which is returned
    // instead of reading fields.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      // Reserved means this state is still being built higher up in the same read, so no finished
      // object exists yet.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState)identityMap.get(identity);
    }
    // The reservation is taken before the profiles are read, so profiles read with the same map
    // receive later keys.
    int reservation = identityMap.reserve();
    int size = parcel.readInt();
    ArrayList<SocialMediaProfileModel> socialMedia;
    // Any negative size yields a null list, although write only ever uses -1.
    if (size < 0)
    {
      socialMedia = null;
    }
    else
    {
      // Profiles are read in stored order; for size 3, exactly three profile records are taken
      // from the parcel.
      socialMedia = new ArrayList<SocialMediaProfileModel>(size);
      for (int index = 0; index < size; index++) {
        socialMedia.add(SocialMediaProfileModel$$Parcelable.read(parcel, identityMap));
      }
    }
    // The state always receives an ArrayList, whatever List type it held before writing.
    com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState state = new com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState(socialMedia);
    identityMap.put(reservation, state);
    identityMap.put(identity, state);
    return state;
  }
  
  public static void write(com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState state, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(state);
    if (identity != -1)
    {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(state));
    // After the key, -1 marks a null list, and returning here writes nothing more, which matches
    // read's null branch.
    if (state.getSocialMedia() == null)
    {
      parcel.writeInt(-1);
      return;
    }
    // The size goes first because read uses it to know how many profiles to consume: two profiles
    // give key, 2, then A's record and B's record.
    parcel.writeInt(state.getSocialMedia().size());
    Iterator<SocialMediaProfileModel> iterator = state.getSocialMedia().iterator();
    // The loop ends only when the iterator is exhausted, after every profile has been written in
    // iteration order.
    for (;;)
    {
      if (!iterator.hasNext()) {
        return;
      }
      SocialMediaProfileModel profile = iterator.next();
      SocialMediaProfileModel$$Parcelable.write(profile, parcel, flags, identityMap);
    }
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState getParcel()
  {
    return wrappedState;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // A fresh map per top-level write keeps keys local to this one parcel.
    write(wrappedState, parcel, flags, new IdentityCollection());
  }
}
