package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user type, e.g. id 2, type "console_admin", name "Console administrator". Every field stays
 * null when the server omits it.
 */
public class UserType
{
    @Expose
    @SerializedName("id")
    private Integer id = null;
    @Expose
    @SerializedName("name")
    private String name = null;
    @Expose
    @SerializedName("type")
    private String type = null;
    @Expose
    @SerializedName("description")
    private String description = null;

    public Integer getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public String getType()
    {
        return type;
    }

    public String getDescription()
    {
        return description;
    }
}
