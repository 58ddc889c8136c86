/*
 * Write-only log payload holding a message, a Long timestamp and a list of tags. It differs from
 * the Room-backed entry in holding tags as a List and having no local id.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogMessage
{
    @Expose
    @SerializedName("message")
    private String message = null;

    @Expose
    @SerializedName("timestamp")
    private Long timestamp = null;

    @Expose
    @SerializedName("tags")
    private List<String> tags = null;

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setTags(List<String> tags)
    {
        this.tags = tags;
    }

    public void setTimestamp(Long timestamp)
    {
        this.timestamp = timestamp;
    }
}
