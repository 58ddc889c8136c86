/*
 * Request body that Gson serializes with an id, an action string, free-text notes and a confirm
 * flag, each under its own JSON key.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionRequest
{
    @Expose
    @SerializedName("id")
    private Integer id = null;

    @Expose
    @SerializedName("action")
    private String action = null;

    @Expose
    @SerializedName("notes")
    private String notes = null;

    /**
     * Boxed Boolean: leaving confirm unset keeps it null, so under Gson's defaults the key is
     * omitted rather than sent as false.
     */
    @Expose
    @SerializedName("confirm")
    private Boolean confirm = null;

    public String getAction()
    {
        return action;
    }

    public Integer getId()
    {
        return id;
    }

    public void setAction(String action)
    {
        this.action = action;
    }

    public void setConfirm(Boolean confirm)
    {
        this.confirm = confirm;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public void setNotes(String notes)
    {
        this.notes = notes;
    }
}
