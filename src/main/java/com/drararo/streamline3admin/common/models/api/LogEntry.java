package com.drararo.streamline3admin.common.models.api;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Room table row that Gson also reads. details has no SerializedName, so Gson uses the field name
 * "details".
 */
@Entity
public class LogEntry
{
    /**
     * Stays 0 on new entries, so Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @SerializedName("timestamp")
    public Long timestamp;

    @SerializedName("message")
    public String message;

    @SerializedName("tags")
    public String[] tags;

    public String details;

    /**
     * Room uses this constructor because the other one is marked Ignore. Room then sets timestamp
     * from the stored column, replacing the time set here.
     */
    public LogEntry(String message, String[] tags, String details)
    {
        this(message, details);

        this.tags = tags;
    }

    @Ignore
    public LogEntry(String message, String details)
    {
        // Milliseconds since the epoch at creation. tags stay null with this constructor.
        this.timestamp = System.currentTimeMillis();
        this.message = message;
        this.details = details;
    }

    public enum LogLevel
    {
        INFO,
        WARN,
        ERROR,
        DEBUG
    }
}
