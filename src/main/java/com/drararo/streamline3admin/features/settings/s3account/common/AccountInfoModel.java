/*
 * Holds the account details shown in account settings, including nested SFA, logo, address,
 * telephone and social media models. It can be built empty with defaults, from every value
 * directly, or from an API AccountInfo, converting each nested API object into its model type. The
 * @Parcel annotation ties it to AccountInfoModel$$Parcelable, which reads and writes these fields
 * directly, so a new field needs matching code there. The registration time is kept as UTC
 * milliseconds, and the DateTime accessors convert to and from that one value.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import app.passcode.DateTimeUtils;

import com.drararo.streamline3admin.common.models.api.AccountInfo;
import com.drararo.streamline3admin.common.models.api.AddressField;
import com.drararo.streamline3admin.common.models.api.LabelledOption;
import com.drararo.streamline3admin.features.settings.profile.info.common.TelephoneNumberModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.parceler.Parcel;

@Parcel
public class AccountInfoModel
{

    protected String accountName;
    protected String accountNumber;
    protected String s3AccountNumber;
    /**
     * Milliseconds since the epoch, in UTC; 0 when the API gave no date.
     */
    protected long dateRegisteredUtcDateTimeMilliseconds;
    protected String countryName;
    protected String supportProvidedBy;
    protected int machineCount;
    protected int mobileCount;
    protected int userCount;
    protected AccountSfaModel sfa;
    protected AccountLogoModel logo;
    protected List<AddressLineModel> address;
    protected TelephoneNumberModel telephone;
    protected List<SocialMediaProfileModel> socialMedia;
    protected int registeredNotBilledCount;
    protected int billedNotRegisteredCount;

    /**
     * Defaults avoid nulls: empty strings, zero counts, fresh nested models and empty lists, so no
     * getter on a default instance returns null.
     */
    public AccountInfoModel()
    {
        this.accountName = "";
        this.accountNumber = "";
        this.s3AccountNumber = "";
        this.dateRegisteredUtcDateTimeMilliseconds = 0L;
        this.countryName = "";
        this.supportProvidedBy = "";
        this.machineCount = 0;
        this.mobileCount = 0;
        this.userCount = 0;
        this.sfa = new AccountSfaModel();
        this.logo = new AccountLogoModel();
        this.address = new ArrayList<>();
        this.telephone = new TelephoneNumberModel();
        this.socialMedia = new ArrayList<>();
        this.registeredNotBilledCount = 0;
        this.billedNotRegisteredCount = 0;
    }

    /**
     * Stores every argument as given, nulls included; AccountInfoModel$$Parcelable builds
     * instances through this constructor.
     */
    public AccountInfoModel(

            String accountName,
            String accountNumber,
            String s3AccountNumber,
            long dateRegisteredUtcDateTimeMilliseconds,
            String countryName,
            String supportProvidedBy,
            int machineCount,
            int mobileCount,
            int userCount,
            AccountSfaModel sfa,
            AccountLogoModel logo,
            List<AddressLineModel> address,
            TelephoneNumberModel telephone,
            List<SocialMediaProfileModel> socialMedia,
            int registeredNotBilledCount,
            int billedNotRegisteredCount
    )
    {
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.s3AccountNumber = s3AccountNumber;
        this.dateRegisteredUtcDateTimeMilliseconds = dateRegisteredUtcDateTimeMilliseconds;
        this.countryName = countryName;
        this.supportProvidedBy = supportProvidedBy;
        this.machineCount = machineCount;
        this.mobileCount = mobileCount;
        this.userCount = userCount;
        this.sfa = sfa;
        this.logo = logo;
        this.address = address;
        this.telephone = telephone;
        this.socialMedia = socialMedia;
        this.registeredNotBilledCount = registeredNotBilledCount;
        this.billedNotRegisteredCount = billedNotRegisteredCount;
    }

    public AccountInfoModel(AccountInfo accountInfo)
    {
        this.accountName = accountInfo.getAccountName();
        this.accountNumber = accountInfo.getAccountNumber();
        this.s3AccountNumber = accountInfo.getS3AccountNumber();
        // The API value is multiplied by 1000 into milliseconds, so 90 becomes 90000; null becomes
        // 0, the epoch.
        this.dateRegisteredUtcDateTimeMilliseconds = accountInfo.getDateRegistered() == null ? 0L : accountInfo.getDateRegistered() * 1000L;
        this.countryName = accountInfo.getCountryName();
        this.supportProvidedBy = accountInfo.getSupportProvidedBy();
        this.machineCount = accountInfo.getMachineCount();
        this.mobileCount = accountInfo.getMobileCount();
        this.userCount = accountInfo.getUserCount();
        // Each nested API object is converted into its model type. getAddress() and
        // getSocialMedia() must return non-null lists, since the loops below iterate them
        // directly.
        this.sfa = new AccountSfaModel(accountInfo.getSfa());
        this.logo = new AccountLogoModel(accountInfo.getLogo());
        this.address = new ArrayList<>();

        for (AddressField addressField : accountInfo.getAddress())
        {
            this.address.add(
                    new AddressLineModel(addressField)
            );
        }

        this.telephone = new TelephoneNumberModel(accountInfo.getTelephone());
        this.socialMedia = new ArrayList<>();

        for (LabelledOption socialMediaProfile : accountInfo.getSocialMedia())
        {
            this.socialMedia.add(
                    new SocialMediaProfileModel(socialMediaProfile)
            );
        }

        // Null counts from the API fall back to 0 here, whereas the machine, mobile and user
        // counts are assigned without a null check.
        this.registeredNotBilledCount = (accountInfo.getRegisteredNotBilledCount() != null)
                ? accountInfo.getRegisteredNotBilledCount() : 0;

        this.billedNotRegisteredCount = (accountInfo.getBilledNotRegisteredCount() != null)
                ? accountInfo.getBilledNotRegisteredCount() : 0;

    }

    public String getAccountName()
    {
        return accountName;
    }

    public void setAccountName(String accountName)
    {
        this.accountName = accountName;
    }

    public String getAccountNumber()
    {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber)
    {
        this.accountNumber = accountNumber;
    }

    public String getS3AccountNumber()
    {
        return s3AccountNumber;
    }

    public void setS3AccountNumber(String s3AccountNumber)
    {
        this.s3AccountNumber = s3AccountNumber;
    }

    public long getDateRegisteredUtcDateTimeMilliseconds()
    {
        return dateRegisteredUtcDateTimeMilliseconds;
    }

    public void setDateRegisteredUtcDateTimeMilliseconds(long dateRegisteredUtcDateTimeMilliseconds)
    {
        this.dateRegisteredUtcDateTimeMilliseconds = dateRegisteredUtcDateTimeMilliseconds;
    }

    public DateTime getRegisteredUtcDateTime()
    {
        // Wraps the stored instant in a Joda DateTime fixed to UTC; 0 gives the epoch.
        return new DateTime(dateRegisteredUtcDateTimeMilliseconds, DateTimeZone.UTC);
    }


    public void setRegisteredUtcDateTime(DateTime registeredUtcDateTime)
    {
        // getMillis is the same instant whatever zone the DateTime carries, so the stored value
        // stays UTC for any input zone.
        dateRegisteredUtcDateTimeMilliseconds = registeredUtcDateTime.getMillis();
    }

    public DateTime getRegisteredLocalDateTime()
    {
        // Converts the UTC DateTime through DateTimeUtils; the stored milliseconds are not
        // changed.
        return DateTimeUtils.toLocalZone(getRegisteredUtcDateTime());
    }

    public void setRegisteredLocalDateTime(DateTime registeredLocalDateTime)
    {
        // Converted to UTC first, then stored through setRegisteredUtcDateTime.
        this.setRegisteredUtcDateTime(DateTimeUtils.toUtc(registeredLocalDateTime));
    }

    public String getCountryName()
    {
        return countryName;
    }

    public void setCountryName(String countryName)
    {
        this.countryName = countryName;
    }

    public String getSupportProvidedBy()
    {
        return supportProvidedBy;
    }

    public void setSupportProvidedBy(String supportProvidedBy)
    {
        this.supportProvidedBy = supportProvidedBy;
    }

    public int getMachineCount()
    {
        return machineCount;
    }

    public void setMachineCount(int machineCount)
    {
        this.machineCount = machineCount;
    }

    public int getMobileCount()
    {
        return mobileCount;
    }

    public void setMobileCount(int mobileCount)
    {
        this.mobileCount = mobileCount;
    }

    public int getUserCount()
    {
        return userCount;
    }

    public void setUserCount(int userCount)
    {
        this.userCount = userCount;
    }

    public AccountSfaModel getSfa()
    {
        return sfa;
    }

    public void setSfa(AccountSfaModel sfa)
    {
        this.sfa = sfa;
    }

    public AccountLogoModel getLogo()
    {
        return logo;
    }

    public void setLogo(AccountLogoModel logo)
    {
        this.logo = logo;
    }

    public List<AddressLineModel> getAddress()
    {
        // Returns the stored list itself, so changes made by the caller change this model.
        return address;
    }

    public void setAddress(List<AddressLineModel> address)
    {
        // Keeps the given list reference, null included, without copying it.
        this.address = address;
    }

    public TelephoneNumberModel getTelephone()
    {
        return telephone;
    }

    public void setTelephone(TelephoneNumberModel telephone)
    {
        this.telephone = telephone;
    }

    public List<SocialMediaProfileModel> getSocialMedia()
    {
        return socialMedia;
    }

    public void setSocialMedia(List<SocialMediaProfileModel> socialMedia)
    {
        this.socialMedia = socialMedia;
    }

    public int getRegisteredNotBilledCount()
    {
        return registeredNotBilledCount;
    }

    public void setRegisteredNotBilledCount(int registeredNotBilledCount)
    {
        this.registeredNotBilledCount = registeredNotBilledCount;
    }

    public int getBilledNotRegisteredCount()
    {
        return billedNotRegisteredCount;
    }

    public void setBilledNotRegisteredCount(int billedNotRegisteredCount)
    {
        this.billedNotRegisteredCount = billedNotRegisteredCount;
    }
}
