package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Carries one page of a user's screen captures as Gson reads it from JSON: the user's name fields,
 * paging numbers and a list of capture items. Every field starts as null and stays null for any
 * key missing from the payload, so callers must null-check the boxed Integers before unboxing them
 * into int.
 */
public class CapturePageResponse {
    @Expose
    @SerializedName("username")
    private String username = null;
    @Expose
    @SerializedName("first_name")
    private String firstName = null;
    @Expose
    @SerializedName("last_name")
    private String lastName = null;
    @Expose
    @SerializedName("url_expires")
    private Integer urlExpires = null;
    @Expose
    @SerializedName("total_count")
    private Integer totalCount = null;
    @Expose
    @SerializedName("page")
    private Integer page = null;
    @Expose
    @SerializedName("count")
    private Integer count = null;
    @Expose
    @SerializedName("captures")
    private List<ServerUserScreenCapturesItem> captures = null;

    /**
     * Returns null when the JSON has no "captures" key, which differs from the empty list produced
     * by "captures": [].
     */
    public List<ServerUserScreenCapturesItem> getCaptures() {
        return captures;
    }

    public Integer getCount() {
        return count;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public String getUsername() {
        return username;
    }
}
