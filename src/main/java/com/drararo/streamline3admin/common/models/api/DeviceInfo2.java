/*
 * Read-only device record that Gson fills with a type, an id, a name, a model name and two Integer
 * timestamps.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo2
{
    @Expose
    @SerializedName("type")
    private String type = null;

    @Expose
    @SerializedName("id")
    private Integer id = null;

    @Expose
    @SerializedName("name")
    private String name = null;

    @Expose
    @SerializedName("model_name")
    private String modelName = null;

    /**
     * Both timestamps are Integer, so each JSON value must be a whole number within signed 32-bit
     * range, and each is null when absent.
     */
    @Expose
    @SerializedName("date_registered")
    private Integer dateRegistered = null;

    @Expose
    @SerializedName("last_active")
    private Integer lastActive = null;

    public Integer getDateRegistered()
    {
        return dateRegistered;
    }

    public Integer getId()
    {
        return id;
    }

    public String getModelName()
    {
        return modelName;
    }

    public String getName()
    {
        return name;
    }

    public String getType()
    {
        return type;
    }
}
