/*
 * Writes an AccountInfoModel into an Android Parcel and rebuilds it, wrapping the model so it can
 * travel as a Parcelable. write and read must handle the fields in exactly the same order. Both
 * share one IdentityCollection with the nested model helpers, so an object met twice is written
 * once and afterwards referred to by its id. Lists are prefixed by their size, with -1 standing
 * for a null list. CREATOR starts each top-level read with a fresh IdentityCollection, as
 * writeToParcel does for each write.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.settings.profile.info.common.TelephoneNumberModel;
import com.drararo.streamline3admin.features.settings.profile.info.common.TelephoneNumberModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

public class AccountInfoModel$$Parcelable
        implements Parcelable, ParcelWrapper<AccountInfoModel>
{

    public static final Parcelable.Creator<AccountInfoModel$$Parcelable> CREATOR = new Creator<AccountInfoModel$$Parcelable>()
    {
        @Override
        public AccountInfoModel$$Parcelable createFromParcel(Parcel parcel)
        {
            return new AccountInfoModel$$Parcelable(AccountInfoModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public AccountInfoModel$$Parcelable[] newArray(int size)
        {
            return new AccountInfoModel$$Parcelable[size];
        }
    };
    private AccountInfoModel accountInfoModel$$0;

    public AccountInfoModel$$Parcelable(AccountInfoModel accountInfoModel2)
    {
        accountInfoModel$$0 = accountInfoModel2;
    }

    /**
     * Reads the identity id first. A known id whose slot is still reserved means this object is
     * needed inside its own construction, which cannot be resolved, so reading stops with an
     * exception. A known, filled id returns the instance already built.
     */
    public static AccountInfoModel read(Parcel parcel, IdentityCollection context)
    {
        int temp = parcel.readInt();
        if (context.containsKey(temp))
        {
            if (context.isReserved(temp))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (AccountInfoModel) context.get(temp);
            }
        } else
        {
            // Reserves a slot before reading nested models so they can detect a loop back to this
            // object. The reads below mirror the writes in write() field for field.
            int temp2 = context.reserve();
            String acctName = parcel.readString();
            String acctNo = parcel.readString();
            String s3Acct = parcel.readString();
            long utc1 = parcel.readLong();
            String cntryName = parcel.readString();
            String supportBy = parcel.readString();
            int machineCnt = parcel.readInt();
            int mobCnt = parcel.readInt();
            int userCnt = parcel.readInt();
            AccountSfaModel sfa = AccountSfaModel$$Parcelable.read(parcel, context);

            AccountLogoModel logo = AccountLogoModel$$Parcelable.read(parcel, context);

            int _size;
            _size = parcel.readInt();
            List<AddressLineModel> addresslist = null;
            // A size of -1 restores a null list, while 0 gives an empty one, so null and empty
            // survive the round trip as different values.
            if (_size < 0)
            {
                addresslist = null;
            } else
            {
                addresslist = new ArrayList<AddressLineModel>(_size);
                for (int i = 0; i < _size; i++)
                {
                    AddressLineModel addressLineModel = AddressLineModel$$Parcelable.read(parcel, context);

                    addresslist.add(addressLineModel);

                }
            }

            TelephoneNumberModel tele = TelephoneNumberModel$$Parcelable.read(parcel, context);

            //SocialProfile
            int _size2;
            _size2 = parcel.readInt();
            List<SocialMediaProfileModel> sflist = null;
            if (_size2 < 0)
            {
                sflist = null;
            } else
            {
                sflist = new ArrayList<SocialMediaProfileModel>(_size2);
                for (int i = 0; i < _size2; i++)
                {
                    SocialMediaProfileModel sf = SocialMediaProfileModel$$Parcelable.read(parcel, context);
                    sflist.add(sf);

                }
            }

            int nrNotBilled = parcel.readInt();
            int billedNotReg = parcel.readInt();

            // The constructor arguments follow the order of the reads above.
            AccountInfoModel accountInfoModel3 = new AccountInfoModel(
                    acctName, acctNo
                    , s3Acct, utc1
                    , cntryName, supportBy, machineCnt
                    , mobCnt, userCnt, sfa
                    , logo, addresslist, tele
                    , sflist, nrNotBilled, billedNotReg
            );

            // The model is stored under both the reserved key and the id read from the parcel, so
            // a later reference by either id returns this same instance.
            context.put(temp2, accountInfoModel3);
            context.put(temp, accountInfoModel3);
            return accountInfoModel3;
        }
    }

    /**
     * If this model was already written in this context, only its id is written. Otherwise the new
     * id from context.put is written, followed by every field in the order read() expects.
     */
    public static void write(AccountInfoModel accountInfoModel2, Parcel parcel, int i, IdentityCollection context)
    {
        int identity = context.getKey(accountInfoModel2);
        if (identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(context.put(accountInfoModel2));
            parcel.writeString(accountInfoModel2.accountName);
            parcel.writeString(accountInfoModel2.accountNumber);
            parcel.writeString(accountInfoModel2.s3AccountNumber);
            parcel.writeLong(accountInfoModel2.dateRegisteredUtcDateTimeMilliseconds);
            parcel.writeString(accountInfoModel2.countryName);
            parcel.writeString(accountInfoModel2.supportProvidedBy);
            parcel.writeInt(accountInfoModel2.machineCount);
            parcel.writeInt(accountInfoModel2.mobileCount);
            parcel.writeInt(accountInfoModel2.userCount);
            AccountSfaModel$$Parcelable.write(accountInfoModel2.sfa, parcel, i, context);
            AccountLogoModel$$Parcelable.write(accountInfoModel2.logo, parcel, i, context);

            // Parcel the AddressLineModels
            if (accountInfoModel2.address == null)
            {
                // -1 marks a null address list; for two lines the parcel gets 2 followed by two
                // address records.
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(accountInfoModel2.address.size());
                for (AddressLineModel add : accountInfoModel2.address)
                {
                    AddressLineModel$$Parcelable.write(add, parcel, i, context);
                }
            }
            // Parcel the Telephone Contact Info
            TelephoneNumberModel$$Parcelable.write(accountInfoModel2.telephone, parcel, i, context);

            // Parcel Social Profiles
            if (accountInfoModel2.socialMedia == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(accountInfoModel2.socialMedia.size());
                for (SocialMediaProfileModel sf : accountInfoModel2.socialMedia)
                {
                    SocialMediaProfileModel$$Parcelable.write(sf, parcel, i, context);
                }
            }

            parcel.writeInt(accountInfoModel2.registeredNotBilledCount);
            parcel.writeInt(accountInfoModel2.billedNotRegisteredCount);


        }
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // Each top-level write gets its own IdentityCollection, so ids start over for every
        // parcel.
        write(accountInfoModel$$0, parcel, i, new IdentityCollection());
    }

    @Override
    public AccountInfoModel getParcel()
    {
        return accountInfoModel$$0;
    }
}
