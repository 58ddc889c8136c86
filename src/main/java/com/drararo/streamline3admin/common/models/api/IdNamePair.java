/*
 * Read-only pair of an integer id and a display name, filled from the "id" and "name" JSON keys;
 * either is null when its key is absent.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdNamePair {
    @Expose
    @SerializedName("id")
    private Integer id = null;
    @Expose
    @SerializedName("name")
    private String name = null;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
