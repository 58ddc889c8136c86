/*
 * Turns an AccountInfoAndDetailsModelState into Parcel data and back, tracking instances in an
 * IdentityCollection so each object is written in full only once per parcel. The CREATOR reads
 * with a new collection and writeToParcel writes with a new one. Both pass that collection on into
 * AccountInfoModel$$Parcelable, so the nested account record shares the same identity tracking.
 * read must consume exactly what write produced: one int identity and, only on a first occurrence,
 * the nested account record.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Writes the model state to a Parcel as an identity number, then the account info record. An
 * instance already written is sent as its identity only.
 */
public class AccountInfoAndDetailsModelState$$Parcelable
    implements Parcelable, ParcelWrapper<AccountInfoAndDetailsModelState>
{
  public static final Parcelable.Creator<AccountInfoAndDetailsModelState$$Parcelable> CREATOR = new Parcelable.Creator<AccountInfoAndDetailsModelState$$Parcelable>()
  {
    @Override
    public AccountInfoAndDetailsModelState$$Parcelable createFromParcel(Parcel parcel)
    {
      return new AccountInfoAndDetailsModelState$$Parcelable(AccountInfoAndDetailsModelState$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AccountInfoAndDetailsModelState$$Parcelable[] newArray(int size)
    {
      return new AccountInfoAndDetailsModelState$$Parcelable[size];
    }
  };

  private AccountInfoAndDetailsModelState wrappedState;

  public AccountInfoAndDetailsModelState$$Parcelable(AccountInfoAndDetailsModelState state)
  {
    wrappedState = state;
  }

  public static AccountInfoAndDetailsModelState read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      // A reserved identity belongs to a state whose account record is still being read, so
      // meeting it again means the references loop back on themselves.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AccountInfoAndDetailsModelState) identityMap.get(identity);
    }
    // The state is put under the reservation before its account record is read, and again under
    // the parcel's identity once that record is set, which is the key later references in the same
    // parcel look up.
    int reservation = identityMap.reserve();
    AccountInfoAndDetailsModelState state = new AccountInfoAndDetailsModelState();
    identityMap.put(reservation, state);
    state.setAccountInfo(AccountInfoModel$$Parcelable.read(parcel, identityMap));
    identityMap.put(identity, state);
    return state;
  }

  public static void write(AccountInfoAndDetailsModelState state, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // -1 here means this collection has not yet seen the instance, so its fields must follow.
    int identity = identityMap.getKey(state);
    if (identity != -1)
    {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(state));
    // This must stay the last step of write, because read reads the account record immediately
    // after the identity.
    AccountInfoModel$$Parcelable.write(state.getAccountInfo(), parcel, flags, identityMap);
  }

  public int describeContents()
  {
    return 0;
  }

  public AccountInfoAndDetailsModelState getParcel()
  {
    return wrappedState;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // A new IdentityCollection is used for each top-level write, so shared instances are tracked
    // only within a single parcel.
    write(wrappedState, parcel, flags, new IdentityCollection());
  }
}
