/*
 * A listing of users read from JSON: overall and per-category totals, paging numbers and a list of
 * full UserDetail records, plus lookup lists for country codes, time zones and user types.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserListResponse {
    /**
     * Every count is a boxed Integer that is null when its key is absent, so unboxing one into int
     * without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("total_count")
    private Integer totalCount = null;
    @Expose
    @SerializedName("total_registered_count")
    private Integer totalRegisteredCount = null;
    @Expose
    @SerializedName("total_administrator_count")
    private Integer totalAdministratorCount = null;
    @Expose
    @SerializedName("total_failed_email_delivery_count")
    private Integer totalFailedEmailDeliveryCount = null;
    @Expose
    @SerializedName("page")
    private Integer page = null;
    @Expose
    @SerializedName("count")
    private Integer count = null;
    @Expose
    @SerializedName("users")
    private List<UserDetail> users = null;
    @Expose
    @SerializedName("country_codes")
    private List<CountryCode> countryCodes = null;
    @Expose
    @SerializedName("time_zones")
    private List<TimeZone> timeZones = null;
    /**
     * Declared as List<Object>, so Gson fills it with its generic structures, such as maps, lists,
     * strings and doubles, rather than typed objects.
     */
    @Expose
    @SerializedName("user_types")
    private List<Object> userTypes = null;

    public Integer getCount() {
        return count;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getTotalAdministratorCount() {
        return totalAdministratorCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getTotalFailedEmailDeliveryCount() {
        return totalFailedEmailDeliveryCount;
    }

    public Integer getTotalRegisteredCount() {
        return totalRegisteredCount;
    }

    public List<UserDetail> getUsers() {
        return users;
    }
}
