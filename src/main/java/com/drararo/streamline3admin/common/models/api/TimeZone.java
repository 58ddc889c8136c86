package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One time zone of the registration info, e.g. name "Europe/London". displayName stays null when
 * the server sends no display name.
 */
public class TimeZone
{
    @Expose
    @SerializedName("name")
    private String name = null;
    @Expose
    @SerializedName("display_name")
    private String displayName = null;

    public String getName()
    {
        return name;
    }

    public String getDisplayName()
    {
        return displayName;
    }
}
