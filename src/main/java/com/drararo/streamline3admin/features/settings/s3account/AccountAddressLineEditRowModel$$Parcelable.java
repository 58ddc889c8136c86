/*
 * Wraps an AccountAddressLineEditRowModel so it can cross an Android Parcel as its label, content
 * and error strings. writeToParcel and CREATOR each start a fresh IdentityCollection. The static
 * write and read methods share that collection, so an instance already written in the same pass is
 * stored only as its integer key and is read back as the same object. read must consume values in
 * exactly the order write produces them: key, label, content, error.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountAddressLineEditRowModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.settings.s3account.AccountAddressLineEditRowModel>
{
  /**
   * Android finds this field by name to rebuild the wrapper, and createFromParcel hands the work
   * to read with an empty identity map.
   */
  public static final Parcelable.Creator<AccountAddressLineEditRowModel$$Parcelable> CREATOR = new Parcelable.Creator<AccountAddressLineEditRowModel$$Parcelable>()
  {
    @Override
    public AccountAddressLineEditRowModel$$Parcelable createFromParcel(Parcel parcel)
    {
      return new AccountAddressLineEditRowModel$$Parcelable(AccountAddressLineEditRowModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AccountAddressLineEditRowModel$$Parcelable[] newArray(int size)
    {
      return new AccountAddressLineEditRowModel$$Parcelable[size];
    }
  };

  private com.drararo.streamline3admin.features.settings.s3account.AccountAddressLineEditRowModel wrappedModel;
  
  public AccountAddressLineEditRowModel$$Parcelable(com.drararo.streamline3admin.features.settings.s3account.AccountAddressLineEditRowModel model)
  {
    wrappedModel = model;
  }
  
  public static com.drararo.streamline3admin.features.settings.s3account.AccountAddressLineEditRowModel read(Parcel parcel, IdentityCollection identityMap)
  {
    // The leading int is the key that write stored; a key already in the map means the model was
    // read earlier in this pass.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      // A reserved key belongs to a model that is still being built higher up in the same read, so
      // no finished object exists to return.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.features.settings.s3account.AccountAddressLineEditRowModel)identityMap.get(identity);
    }
    // The reservation marks this model as under construction until its constructor has returned.
    int reservation = identityMap.reserve();
    // Java evaluates constructor arguments left to right, so the strings come back in the label,
    // content, error order that write used.
    com.drararo.streamline3admin.features.settings.s3account.AccountAddressLineEditRowModel model = new com.drararo.streamline3admin.features.settings.s3account.AccountAddressLineEditRowModel(parcel.readString(), parcel.readString(), parcel.readString());
    // The model is registered under both the reservation and the stored key, so any later
    // occurrence of that key resolves to this object.
    identityMap.put(reservation, model);
    identityMap.put(identity, model);
    return model;
  }
  
  public static void write(com.drararo.streamline3admin.features.settings.s3account.AccountAddressLineEditRowModel model, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // getKey gives -1 for a model not yet written in this pass; otherwise only its key is written,
    // which read resolves through containsKey.
    int identity = identityMap.getKey(model);
    if (identity != -1)
    {
      parcel.writeInt(identity);
      return;
    }
    // put assigns and returns a new key, which is written ahead of the fields so that read can
    // register the model under it.
    parcel.writeInt(identityMap.put(model));
    parcel.writeString(model.getLabel());
    parcel.writeString(model.getContent());
    parcel.writeString(model.getError());
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public com.drararo.streamline3admin.features.settings.s3account.AccountAddressLineEditRowModel getParcel()
  {
    return wrappedModel;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(wrappedModel, parcel, flags, new IdentityCollection());
  }
}
