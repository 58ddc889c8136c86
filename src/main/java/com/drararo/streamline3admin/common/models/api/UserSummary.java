/*
 * Compact user entry read from JSON as part of UserPageResponse: id, username, first and last
 * name, and a filters object.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSummary {
    @Expose
    @SerializedName("id")
    private Integer id = null;
    @Expose
    @SerializedName("username")
    private String username = null;
    @Expose
    @SerializedName("first_name")
    private String firstName = null;
    @Expose
    @SerializedName("last_name")
    private String lastName = null;
    /**
     * Unlike the fields above it, this one has no explicit null initializer, but as a reference it
     * still starts as null and stays so when "filters" is absent.
     */
    @Expose
    @SerializedName("filters")
    private ServerUserFilters2 filters;

    public ServerUserFilters2 getFilters() {
        return filters;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUsername() {
        return username;
    }
}
