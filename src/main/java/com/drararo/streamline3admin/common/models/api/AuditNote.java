/*
 * Read-only record that Gson fills with a date, an author name and id, and notes. It has no
 * setters, so its fields are set only during deserialization.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuditNote
{
    /**
     * The JSON date must be a whole number within 32-bit range to parse into this Integer.
     */
    @Expose
    @SerializedName("date")
    private Integer date = null;

    @Expose
    @SerializedName("by")
    private String by = null;

    @Expose
    @SerializedName("by_id")
    private Integer byId = null;

    @Expose
    @SerializedName("notes")
    private String notes = null;

    public String getBy()
    {
        return by;
    }

    public Integer getById()
    {
        return byId;
    }

    public Integer getDate()
    {
        return date;
    }

    public String getNotes()
    {
        return notes;
    }
}
