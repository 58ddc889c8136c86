/*
 * Profile fields for a user: first and last name, both email addresses, time zone, telephone and
 * mobile, under the same JSON keys UserDetails uses. It has no getters or setters, so only
 * reflection, as Gson uses, can fill or read it.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile {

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

  @Expose
  @SerializedName("telephone")
  private TelephoneNumberRequest telephone = null;

  @Expose
  @SerializedName("mobile")
  private MobileNumberRequest mobile = null;

  public UserProfile() {
  }
}
