/*
 * Holds the details of an SFA account: its name, administrator, type, enterprise id and
 * registration time, with the time kept as UTC epoch milliseconds. It is filled either from an API
 * SfaAccount, whose registration time is in seconds, or from a parcel. The DateTime getters and
 * setters convert between that stored long and Joda DateTime values.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import com.drararo.streamline3admin.common.models.api.SfaAccount;

import app.passcode.DateTimeUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.parceler.Parcel;

@Parcel
public class AccountSfaModel {
    /**
     * Strings default to empty and the timestamp to 0, so a model from the no-argument constructor
     * has no null strings.
     */
    protected String accountName = "";
    protected String administrator = "";
    protected String accountType = "";
    protected String enterpriseId = "";
    protected long dateRegisteredUtcDateTimeMilliseconds = 0;

    @SuppressWarnings("unused")
    public AccountSfaModel() {
    }

    @SuppressWarnings("unused")
    public AccountSfaModel(String accountName, String administrator,
                           String accountType, String enterpriseId,
                           long dateRegisteredUtcDateTimeMilliseconds) {
        this.accountName = accountName;
        this.administrator = administrator;
        this.accountType = accountType;
        this.enterpriseId = enterpriseId;
        this.dateRegisteredUtcDateTimeMilliseconds = dateRegisteredUtcDateTimeMilliseconds;
    }

    /**
     * Strings are copied as the SfaAccount returns them, so they can be null here even though the
     * defaults are empty.
     */
    public AccountSfaModel(SfaAccount sfaAccount) {
        this.accountName = sfaAccount.getAccountName();
        this.administrator = sfaAccount.getAdministrator();
        this.accountType = sfaAccount.getAccountType();
        this.enterpriseId = sfaAccount.getEnterpriseId();
        // A missing registration date becomes 0, which getRegisteredUtcDateTime turns into the
        // Unix epoch instead of failing.
        if (sfaAccount.getDateRegistered() == null) {
            this.dateRegisteredUtcDateTimeMilliseconds = 0;
        } else {
            // the registration date arrives in seconds
            this.dateRegisteredUtcDateTimeMilliseconds = sfaAccount.getDateRegistered() * 1000L;
        }
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAdministrator() {
        return administrator;
    }

    public long getDateRegisteredUtcDateTimeMilliseconds() {
        return dateRegisteredUtcDateTimeMilliseconds;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public DateTime getRegisteredLocalDateTime() {
        // Builds the UTC DateTime first and passes it to DateTimeUtils.toLocalZone, so the result
        // depends only on the stored milliseconds.
        return DateTimeUtils.toLocalZone(getRegisteredUtcDateTime());
    }

    public DateTime getRegisteredUtcDateTime() {
        // Joda reads the long as milliseconds since the epoch. Attaching UTC only affects how
        // fields such as the hour are read.
        return new DateTime(this.dateRegisteredUtcDateTimeMilliseconds, DateTimeZone.UTC);
    }

    @SuppressWarnings("WeakerAccess")
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    @SuppressWarnings("unused")
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    @SuppressWarnings("unused")
    public void setAdministrator(String administrator) {
        this.administrator = administrator;
    }

    @SuppressWarnings("unused")
    public void setDateRegisteredUtcDateTimeMilliseconds(long dateRegisteredUtcDateTimeMilliseconds) {
        this.dateRegisteredUtcDateTimeMilliseconds = dateRegisteredUtcDateTimeMilliseconds;
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    @SuppressWarnings("unused")
    public void setRegisteredLocalDateTime(DateTime dateTime) {
        // Passes through DateTimeUtils.toUtc and then setRegisteredUtcDateTime, so both setters
        // end by writing the same field.
        setRegisteredUtcDateTime(DateTimeUtils.toUtc(dateTime));
    }

    @SuppressWarnings("unused")
    public void setRegisteredUtcDateTime(DateTime dateTime) {
        // getMillis gives the instant whatever the DateTime's zone is; a null argument throws
        // NullPointerException.
        this.dateRegisteredUtcDateTimeMilliseconds = dateTime.getMillis();
    }
}
