/*
 * Write-only body for updating a user's details: id, names, primary and secondary email, time
 * zone, and nested telephone and mobile number objects, each filled by its own setter. Gson writes
 * only the fields that were set, so a body built with just setId(12) and setTimeZone(...) sends
 * only those two keys.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserUpdateRequest {

    @Expose
    @SerializedName("id")
    private Integer id = null;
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
     * These nested request objects are written as JSON objects under "telephone" and "mobile",
     * using their own field annotations.
     */
    @Expose
    @SerializedName("telephone")
    private TelephoneNumberRequest telephone = null;
    @Expose
    @SerializedName("mobile")
    private MobileNumberRequest mobile = null;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setSecondaryEmailAddress(String secondaryEmailAddress) {
        this.secondaryEmailAddress = secondaryEmailAddress;
    }

    public void setTelephone(TelephoneNumberRequest telephone) {
        this.telephone = telephone;
    }

    public void setMobile(MobileNumberRequest mobile) {
        this.mobile = mobile;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
