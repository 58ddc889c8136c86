/*
 * Response that carries a single link string read by Gson.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkResponse
{
    @Expose
    @SerializedName("link")
    private String link = null;

    public String getLink()
    {
        return link;
    }
}
