/*
 * Holds one account's details as read from JSON by Gson, which fills the private fields by their
 * serialized names. Every field starts null through its initializer, and a key missing from the
 * payload leaves that field null. Nested records such as the SFA account, logo, telephone, address
 * lines and social media links arrive as their own model types. There are getters but no setters,
 * so values only ever come from deserialization.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountInfo {

  @Expose
  @SerializedName("account_name")
  private String accountName = null;

  @Expose
  @SerializedName("account_number")
  private String accountNumber = null;

  @Expose
  @SerializedName("s3_account_number")
  private String s3AccountNumber = null;

  /**
   * Kept as the raw integer from the payload; no date conversion happens in this class.
   */
  @Expose
  @SerializedName("date_registered")
  private Integer dateRegistered = null;

  @Expose
  @SerializedName("country_name")
  private String countryName = null;

  @Expose
  @SerializedName("support_provided_by")
  private String supportProvidedBy = null;

  /**
   * The counts are boxed, so a missing count is null rather than zero, and unboxing it throws.
   */
  @Expose
  @SerializedName("machine_count")
  private Integer machineCount = null;

  @Expose
  @SerializedName("mobile_count")
  private Integer mobileCount = null;

  @Expose
  @SerializedName("user_count")
  private Integer userCount = null;

  @Expose
  @SerializedName("billed_not_registered_count")
  private Integer billedNotRegisteredCount = null;

  @Expose
  @SerializedName("registered_not_billed_count")
  private Integer registeredNotBilledCount = null;

  @Expose
  @SerializedName("sfa")
  private SfaAccount sfa = null;

  @Expose
  @SerializedName("logo")
  private Attachment logo = null;

  @Expose
  @SerializedName("address")
  private List<AddressField> address = null;

  @Expose
  @SerializedName("telephone")
  private TelephoneNumberRequest telephone = null;

  @Expose
  @SerializedName("social_media")
  private List<LabelledOption> socialMedia = null;

  public AccountInfo() {
  }

  public String getAccountName() {
    return accountName;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  /**
   * Returns the list this object holds, not a copy, so a caller that edits it also changes this
   * account's data.
   */
  public List<AddressField> getAddress() {
    return address;
  }

  public Integer getBilledNotRegisteredCount() {
    return billedNotRegisteredCount;
  }

  public String getCountryName() {
    return countryName;
  }

  public Integer getDateRegistered() {
    return dateRegistered;
  }

  public Attachment getLogo() {
    return logo;
  }

  public Integer getMachineCount() {
    return machineCount;
  }

  public Integer getMobileCount() {
    return mobileCount;
  }

  public Integer getRegisteredNotBilledCount() {
    return registeredNotBilledCount;
  }

  public String getS3AccountNumber() {
    return s3AccountNumber;
  }

  public SfaAccount getSfa() {
    return sfa;
  }

  public List<LabelledOption> getSocialMedia() {
    return socialMedia;
  }

  public String getSupportProvidedBy() {
    return supportProvidedBy;
  }

  public TelephoneNumberRequest getTelephone() {
    return telephone;
  }

  public Integer getUserCount() {
    return userCount;
  }
}
