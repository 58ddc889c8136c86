/*
 * A read-only record of one user as sent in JSON. It covers the username, names, email addresses,
 * creation and activity times, status, time zone, language and contact numbers, plus devices,
 * permission options, the user type, and nested records for failed email delivery and
 * deactivation. Gson fills each field by its serialized name. Every field starts null and stays
 * null when its key is absent, so nested objects such as deactivatedInfo may be null. There are no
 * setters.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDetails {

  @Expose
  @SerializedName("username")
  private String username = null;

  /**
   * This and lastActive are kept as the raw integers sent; no date conversion happens here.
   */
  @Expose
  @SerializedName("date_created")
  private Integer dateCreated = null;

  @Expose
  @SerializedName("created_by")
  private String createdBy = null;

  /**
   * Arrives as its own key, separate from created_by, so either one can be null while the other is
   * set.
   */
  @Expose
  @SerializedName("created_by_id")
  private Integer createdById = null;

  @Expose
  @SerializedName("last_active")
  private Integer lastActive = null;

  /**
   * Plain text rather than an enum, so any check against a status is a string comparison.
   */
  @Expose
  @SerializedName("status")
  private String status = null;

  @Expose
  @SerializedName("account_name")
  private String accountName = null;

  @Expose
  @SerializedName("access_name")
  private String accessName = null;

  @Expose
  @SerializedName("first_name")
  private String firstName = null;

  @Expose
  @SerializedName("last_name")
  private String lastName = null;

  @Expose
  @SerializedName("email_address")
  private String emailAddress = null;

  @Expose
  @SerializedName("secondary_email_address")
  private String secondaryEmailAddress = null;

  @Expose
  @SerializedName("time_zone")
  private String timeZone = null;

  /**
   * The same TelephoneNumberRequest type appears in AccountInfo and UserProfile, so changing it
   * affects all three payloads.
   */
  @Expose
  @SerializedName("telephone")
  private TelephoneNumberRequest telephone = null;

  @Expose
  @SerializedName("mobile")
  private MobileNumberRequest mobile = null;

  @Expose
  @SerializedName("language")
  private String language = null;

  @Expose
  @SerializedName("devices")
  private List<DeviceInfo2> devices = null;

  @Expose
  @SerializedName("options")
  private UserPermissions options = null;

  @Expose
  @SerializedName("type")
  private UserType type = null;

  @Expose
  @SerializedName("failed_email_delivery_info")
  private FailedEmailDeliveryInfo failedEmailDeliveryInfo = null;

  @Expose
  @SerializedName("deactivated_info")
  private AuditNote deactivatedInfo = null;

  public UserDetails() {
  }

  public String getAccessName() {
    return accessName;
  }

  public String getAccountName() {
    return accountName;
  }

  public String getCreatedBy() {
    return createdBy;
  }

  public Integer getDateCreated() {
    return dateCreated;
  }

  public AuditNote getDeactivatedInfo() {
    return deactivatedInfo;
  }

  /**
   * Returns the list this object holds, not a copy, so a caller's edits change this record.
   */
  public List<DeviceInfo2> getDevices() {
    return devices;
  }

  public String getEmailAddress() {
    return emailAddress;
  }

  public FailedEmailDeliveryInfo getFailedEmailDeliveryInfo() {
    return failedEmailDeliveryInfo;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLanguage() {
    return language;
  }

  public Integer getLastActive() {
    return lastActive;
  }

  public String getLastName() {
    return lastName;
  }

  public MobileNumberRequest getMobile() {
    return mobile;
  }

  public UserPermissions getOptions() {
    return options;
  }

  public String getSecondaryEmailAddress() {
    return secondaryEmailAddress;
  }

  public String getStatus() {
    return status;
  }

  public TelephoneNumberRequest getTelephone() {
    return telephone;
  }

  public String getTimeZone() {
    return timeZone;
  }

  public UserType getType() {
    return type;
  }

  public String getUsername() {
    return username;
  }
}
