/*
 * Write-only request body pairing an id with a link string for serialization.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkDetails
{
    @Expose
    @SerializedName("id")
    private Integer id = null;

    @Expose
    @SerializedName("link")
    private String link = null;

    public void setId(Integer id)
    {
        this.id = id;
    }

    public void setLink(String link)
    {
        this.link = link;
    }
}
