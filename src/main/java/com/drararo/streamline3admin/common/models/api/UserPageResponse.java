/*
 * One page of users in summary form read from JSON: total and registered counts, the page number,
 * an item count and a list of UserSummary entries. It parallels UserListResponse but with lighter
 * user entries, and every field is null when its key is missing.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPageResponse {
    @Expose
    @SerializedName("total_count")
    private Integer totalCount = null;
    @Expose
    @SerializedName("total_registered_count")
    private Integer totalRegisteredCount = null;
    @Expose
    @SerializedName("page")
    private Integer page = null;
    @Expose
    @SerializedName("count")
    private Integer count = null;
    @Expose
    @SerializedName("users")
    private List<UserSummary> users = null;

    public Integer getCount() {
        return count;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getTotalRegisteredCount() {
        return totalRegisteredCount;
    }

    public List<UserSummary> getUsers() {
        return users;
    }
}
