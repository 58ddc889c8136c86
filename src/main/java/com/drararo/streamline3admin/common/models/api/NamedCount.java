/*
 * One labelled tally read from JSON, pairing a "name" string with an integer "count"; count is
 * boxed and is null when the key is missing.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NamedCount {

    @Expose
    @SerializedName("name")
    private String name = null;
    @Expose
    @SerializedName("count")
    private Integer count = null;

    public Integer getCount() {
        return count;
    }

    public String getName() {
        return name;
    }
}
