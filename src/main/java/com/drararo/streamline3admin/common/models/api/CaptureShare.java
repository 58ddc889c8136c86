/*
 * Carries a share of captures with an id, a list of capture ids and an email address, which Gson
 * maps to and from JSON keys.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CaptureShare
{
    @Expose
    @SerializedName("id")
    private Integer id = null;

    /**
     * Stored and returned as the same list reference. Null and an empty list differ on the wire:
     * under Gson defaults, null omits the key and an empty list sends [].
     */
    @Expose
    @SerializedName("capture_ids")
    private List<Integer> captureIds = null;

    @Expose
    @SerializedName("email_address")
    private String emailAddress = null;

    public List<Integer> getCaptureIds()
    {
        return captureIds;
    }

    public String getEmailAddress()
    {
        return emailAddress;
    }

    public Integer getId()
    {
        return id;
    }

    public void setCaptureIds(List<Integer> captureIds)
    {
        this.captureIds = captureIds;
    }

    public void setEmailAddress(String emailAddress)
    {
        this.emailAddress = emailAddress;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }
}
