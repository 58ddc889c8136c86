/*
 * Read-only machine record that Gson fills from JSON: identity and type strings, operating system
 * details, a last-online time, a billing string, two alert counters, a nested filters object and a
 * nested user reference. It has no setters, so its fields change only through deserialization, and
 * any key absent from the JSON leaves its field null.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MachineInfo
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
    @SerializedName("sub_type")
    private String subType = null;

    @Expose
    @SerializedName("os")
    private String os = null;

    @Expose
    @SerializedName("os_version")
    private String osVersion = null;

    /**
     * Integer rather than Long, so the JSON value must fit in signed 32-bit range or parsing
     * fails.
     */
    @Expose
    @SerializedName("last_online")
    private Integer lastOnline = null;

    @Expose
    @SerializedName("billed_to")
    private String billedTo = null;

    /**
     * Both alert counters are boxed, so a missing count reads as null rather than 0 and needs a
     * check before arithmetic.
     */
    @Expose
    @SerializedName("critical_alert_count")
    private Integer criticalAlertCount = null;

    @Expose
    @SerializedName("important_alert_count")
    private Integer importantAlertCount = null;

    /**
     * Gson parses these nested objects through their own mappings and leaves each null when its
     * key is missing.
     */
    @Expose
    @SerializedName("filters")
    private UserStatusFilters filters = null;

    @Expose
    @SerializedName("user")
    private IdNamePair user = null;

    public String getBilledTo()
    {
        return billedTo;
    }

    public Integer getCriticalAlertCount()
    {
        return criticalAlertCount;
    }

    public UserStatusFilters getFilters()
    {
        return filters;
    }

    public Integer getId()
    {
        return id;
    }

    public Integer getImportantAlertCount()
    {
        return importantAlertCount;
    }

    public Integer getLastOnline()
    {
        return lastOnline;
    }

    public String getName()
    {
        return name;
    }

    public String getOs()
    {
        return os;
    }

    public String getOsVersion()
    {
        return osVersion;
    }

    public String getSubType()
    {
        return subType;
    }

    public String getType()
    {
        return type;
    }

    public IdNamePair getUser()
    {
        return user;
    }
}
