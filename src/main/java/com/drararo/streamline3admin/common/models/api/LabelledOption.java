/*
 * Option that Gson fills with a display label, a value and a website string, each exposed through
 * a getter only.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LabelledOption
{
    @Expose
    @SerializedName("label")
    private String label = null;

    @Expose
    @SerializedName("website")
    private String website = null;

    @Expose
    @SerializedName("value")
    private String value = null;

    public String getLabel()
    {
        return label;
    }

    public String getValue()
    {
        return value;
    }

    public String getWebsite()
    {
        return website;
    }
}
