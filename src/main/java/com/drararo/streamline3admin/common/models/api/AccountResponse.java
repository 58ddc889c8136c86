/*
 * Holds the account payload that Gson reads from and writes to JSON: profile strings, per-category
 * counts of users, requests, alerts and devices, lookup lists of country codes, time zones and
 * user types, and nested permission, agreement, media-type and dashboard objects. SerializedName
 * binds each private field to a snake_case JSON key. Each field has a plain getter and setter that
 * neither checks nor copies anything. Every field starts as null, so a key missing from the JSON
 * stays null after parsing, and callers must check for null before unboxing any Integer.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The class has only the implicit no-argument constructor, which Gson calls. The null initialisers
 * therefore run first, and Gson then assigns only the keys present in the JSON.
 */
public class AccountResponse
{
    /**
     * Expose only takes effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation. Every field here carries it, so each field is included
     * in either setup.
     */
    @Expose
    @SerializedName("company_name")
    private String companyName = null;

    /**
     * This is a boxed Integer rather than an int, so an absent or JSON-null user_id reads as null
     * instead of 0. Auto-unboxing that null throws NullPointerException.
     */
    @Expose
    @SerializedName("user_id")
    private Integer userId = null;

    @Expose
    @SerializedName("user_name")
    private String userName = null;

    @Expose
    @SerializedName("user_full_name")
    private String userFullName = null;

    @Expose
    @SerializedName("user_email")
    private String userEmail = null;

    /**
     * The three warning messages are independent strings. Any one of them stays null when its key
     * is absent.
     */
    @Expose
    @SerializedName("website_warning_message")
    private String websiteWarningMessage = null;

    @Expose
    @SerializedName("batch_website_warning_message")
    private String batchWebsiteWarningMessage = null;

    @Expose
    @SerializedName("app_warning_message")
    private String appWarningMessage = null;

    /**
     * All the counters from active_users through request_admins are Integer, so each value must
     * fit in a signed 32-bit range. Gson rejects a larger JSON number, such as 3000000000, with a
     * JsonSyntaxException.
     */
    @Expose
    @SerializedName("active_users")
    private Integer activeUsers = null;

    @Expose
    @SerializedName("pending_users")
    private Integer pendingUsers = null;

    @Expose
    @SerializedName("deactivated_users")
    private Integer deactivatedUsers = null;

    @Expose
    @SerializedName("website_requests")
    private Integer websiteRequests = null;

    @Expose
    @SerializedName("media_requests")
    private Integer mediaRequests = null;

    @Expose
    @SerializedName("mobile_app_requests")
    private Integer mobileAppRequests = null;

    @Expose
    @SerializedName("critical_alert_count")
    private Integer criticalAlertCount = null;

    @Expose
    @SerializedName("important_alert_count")
    private Integer importantAlertCount = null;

    @Expose
    @SerializedName("server_user_count")
    private Integer serverUserCount = null;

    @Expose
    @SerializedName("screen_capture_count")
    private Integer screenCaptureCount = null;

    @Expose
    @SerializedName("administrator_elevation_limit")
    private Integer administratorElevationLimit = null;

    @Expose
    @SerializedName("machine_count")
    private Integer machineCount = null;

    @Expose
    @SerializedName("mobile_count")
    private Integer mobileCount = null;

    @Expose
    @SerializedName("console_admins")
    private Integer consoleAdmins = null;

    @Expose
    @SerializedName("request_admins")
    private Integer requestAdmins = null;

    /**
     * Gson builds List fields as ArrayList instances, converting each array element into the
     * declared element type. An empty JSON array gives an empty list, while an absent key leaves
     * null.
     */
    @Expose
    @SerializedName("country_codes")
    private List<CountryCode> countryCodes = null;

    @Expose
    @SerializedName("time_zones")
    private List<TimeZone> timeZones = null;

    /**
     * These two strings are read and written like every other field, so they are emitted in
     * serialized JSON whenever they are non-null.
     */
    @Expose
    @SerializedName("jira_username")
    private String jiraUsername = null;

    @Expose
    @SerializedName("jira_password")
    private String jiraPassword = null;

    /**
     * Gson parses nested objects recursively through their own field mappings. An absent object
     * leaves the reference null rather than an empty instance.
     */
    @Expose
    @SerializedName("access_permissions")
    private AccessPermissions accessPermissions = null;

    @Expose
    @SerializedName("user_types")
    private List<UserType> userTypes = null;

    @Expose
    @SerializedName("agreement")
    private Agreement agreement = null;

    @Expose
    @SerializedName("agreements")
    private Agreements agreements = null;

    /**
     * Filled from a JSON object whose property names become the map keys. For String keys Gson's
     * default map is a LinkedTreeMap, which keeps the JSON key order.
     */
    @Expose
    @SerializedName("media_types")
    private Map<String, MediaType> mediaTypes = null;

    @Expose
    @SerializedName("dashboard")
    private Dashboard dashboard = null;

    /**
     * Getters return the stored reference directly and setters store the argument directly. A
     * caller that mutates a returned list or map therefore changes this object.
     */
    public String getUserEmail()
    {
        return userEmail;
    }

    public String getUserFullName()
    {
        return userFullName;
    }

    public Integer getUserId()
    {
        return userId;
    }

    public String getUserName()
    {
        return userName;
    }

    /**
     * Returns null, not an empty list, when user_types was absent, so loops over it need a null
     * check first.
     */
    public List<UserType> getUserTypes()
    {
        return userTypes;
    }

    public Integer getWebsiteRequests()
    {
        return websiteRequests;
    }

    public String getWebsiteWarningMessage()
    {
        return websiteWarningMessage;
    }

    /**
     * Setters accept null. Because Gson skips null fields by default (unless serializeNulls is
     * enabled), clearing a field drops its key from serialized output.
     */
    public void setAccessPermissions(AccessPermissions accessPermissions)
    {
        this.accessPermissions = accessPermissions;
    }

    public void setActiveUsers(Integer activeUsers)
    {
        this.activeUsers = activeUsers;
    }

    public void setAdministratorElevationLimit(Integer administratorElevationLimit)
    {
        this.administratorElevationLimit = administratorElevationLimit;
    }

    public void setAgreement(Agreement agreement)
    {
        this.agreement = agreement;
    }

    public void setAgreements(Agreements agreements)
    {
        this.agreements = agreements;
    }

    public void setAppWarningMessage(String appWarningMessage)
    {
        this.appWarningMessage = appWarningMessage;
    }

    public void setBatchWebsiteWarningMessage(String batchWebsiteWarningMessage)
    {
        this.batchWebsiteWarningMessage = batchWebsiteWarningMessage;
    }

    public void setCompanyName(String companyName)
    {
        this.companyName = companyName;
    }

    public void setConsoleAdmins(Integer consoleAdmins)
    {
        this.consoleAdmins = consoleAdmins;
    }

    public void setCountryCodes(List<CountryCode> countryCodes)
    {
        this.countryCodes = countryCodes;
    }

    public void setCriticalAlertCount(Integer criticalAlertCount)
    {
        this.criticalAlertCount = criticalAlertCount;
    }

    public void setDashboard(Dashboard dashboard)
    {
        this.dashboard = dashboard;
    }

    public void setDeactivatedUsers(Integer deactivatedUsers)
    {
        this.deactivatedUsers = deactivatedUsers;
    }

    public void setImportantAlertCount(Integer importantAlertCount)
    {
        this.importantAlertCount = importantAlertCount;
    }

    public void setJiraPassword(String jiraPassword)
    {
        this.jiraPassword = jiraPassword;
    }

    public void setJiraUsername(String jiraUsername)
    {
        this.jiraUsername = jiraUsername;
    }

    public void setMachineCount(Integer machineCount)
    {
        this.machineCount = machineCount;
    }

    public void setMediaRequests(Integer mediaRequests)
    {
        this.mediaRequests = mediaRequests;
    }

    public void setMediaTypes(Map<String, MediaType> mediaTypes)
    {
        this.mediaTypes = mediaTypes;
    }

    /**
     * Getters and setters are interleaved in alphabetical runs rather than grouped by field, but
     * each accessor still touches exactly one field.
     */
    public AccessPermissions getAccessPermissions()
    {
        return accessPermissions;
    }

    public void setMobileAppRequests(Integer mobileAppRequests)
    {
        this.mobileAppRequests = mobileAppRequests;
    }

    public Integer getActiveUsers()
    {
        return activeUsers;
    }

    public void setMobileCount(Integer mobileCount)
    {
        this.mobileCount = mobileCount;
    }

    public Integer getAdministratorElevationLimit()
    {
        return administratorElevationLimit;
    }

    public void setPendingUsers(Integer pendingUsers)
    {
        this.pendingUsers = pendingUsers;
    }

    public Agreement getAgreement()
    {
        return agreement;
    }

    public void setRequestAdmins(Integer requestAdmins)
    {
        this.requestAdmins = requestAdmins;
    }

    public Agreements getAgreements()
    {
        return agreements;
    }

    public void setScreenCaptureCount(Integer screenCaptureCount)
    {
        this.screenCaptureCount = screenCaptureCount;
    }

    public String getAppWarningMessage()
    {
        return appWarningMessage;
    }

    public void setServerUserCount(Integer serverUserCount)
    {
        this.serverUserCount = serverUserCount;
    }

    public String getBatchWebsiteWarningMessage()
    {
        return batchWebsiteWarningMessage;
    }

    public void setTimeZones(List<TimeZone> timeZones)
    {
        this.timeZones = timeZones;
    }

    public String getCompanyName()
    {
        return companyName;
    }

    public void setUserEmail(String userEmail)
    {
        this.userEmail = userEmail;
    }

    public Integer getConsoleAdmins()
    {
        return consoleAdmins;
    }

    public void setUserFullName(String userFullName)
    {
        this.userFullName = userFullName;
    }

    public List<CountryCode> getCountryCodes()
    {
        return countryCodes;
    }

    public void setUserId(Integer userId)
    {
        this.userId = userId;
    }

    public Integer getCriticalAlertCount()
    {
        return criticalAlertCount;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    /**
     * Returns null when the dashboard key was missing; the method does not create a default
     * object.
     */
    public Dashboard getDashboard()
    {
        return dashboard;
    }

    public void setUserTypes(List<UserType> userTypes)
    {
        this.userTypes = userTypes;
    }

    public Integer getDeactivatedUsers()
    {
        return deactivatedUsers;
    }

    public void setWebsiteRequests(Integer websiteRequests)
    {
        this.websiteRequests = websiteRequests;
    }

    public Integer getImportantAlertCount()
    {
        return importantAlertCount;
    }

    public void setWebsiteWarningMessage(String websiteWarningMessage)
    {
        this.websiteWarningMessage = websiteWarningMessage;
    }

    public String getJiraPassword()
    {
        return jiraPassword;
    }

    public String getJiraUsername()
    {
        return jiraUsername;
    }

    public Integer getMachineCount()
    {
        return machineCount;
    }

    public Integer getMediaRequests()
    {
        return mediaRequests;
    }

    /**
     * Returns null rather than an empty map when media_types was absent.
     */
    public Map<String, MediaType> getMediaTypes()
    {
        return mediaTypes;
    }

    public Integer getMobileAppRequests()
    {
        return mobileAppRequests;
    }

    public Integer getMobileCount()
    {
        return mobileCount;
    }

    public Integer getPendingUsers()
    {
        return pendingUsers;
    }

    public Integer getRequestAdmins()
    {
        return requestAdmins;
    }

    public Integer getScreenCaptureCount()
    {
        return screenCaptureCount;
    }

    public Integer getServerUserCount()
    {
        return serverUserCount;
    }

    public List<TimeZone> getTimeZones()
    {
        return timeZones;
    }
}
