/*
 * Full record of one user as read from JSON, combining identity, contact addresses, status and
 * activity with nested objects for options, filters, failed email delivery and deactivation. Every
 * field has a getter, but only the two email addresses have setters, so callers can change just
 * those on a loaded record. A nested object whose key is missing stays null and must be checked
 * before its own getters are called.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetail {
    @Expose
    @SerializedName("id")
    private Integer id = null;
    @Expose
    @SerializedName("username")
    private String username = null;
    @Expose
    @SerializedName("type")
    private UserType type = null;
    @Expose
    @SerializedName("last_active")
    private Integer lastActive = null;
    @Expose
    @SerializedName("status")
    private String status = null;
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
    /**
     * Typed as UserPermissions, so the "options" object is parsed into that class and only keys
     * matching its serialized names are filled.
     */
    @Expose
    @SerializedName("options")
    private UserPermissions options = null;
    /**
     * The "filters" key maps to UserStatistics here, while UserSummary maps the same key to
     * ServerUserFilters2, so the two user payloads parse that object into different types.
     */
    @Expose
    @SerializedName("filters")
    private UserStatistics filters = null;
    @Expose
    @SerializedName("failed_email_delivery_info")
    private FailedEmailDeliveryInfo failedEmailDeliveryInfo = null;
    @Expose
    @SerializedName("deactivated_info")
    private AuditNote deactivatedInfo = null;

    public AuditNote getDeactivatedInfo() {
        return deactivatedInfo;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public FailedEmailDeliveryInfo getFailedEmailDeliveryInfo() {
        return failedEmailDeliveryInfo;
    }

    public UserStatistics getFilters() {
        return filters;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLastActive() {
        return lastActive;
    }

    public String getLastName() {
        return lastName;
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

    public UserType getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setSecondaryEmailAddress(String secondaryEmailAddress) {
        this.secondaryEmailAddress = secondaryEmailAddress;
    }
}
