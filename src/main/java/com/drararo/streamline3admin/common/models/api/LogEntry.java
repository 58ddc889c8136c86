package com.drararo.streamline3admin.common.models.api;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Room table row (RestLogEntry) that Gson also reads. type, the log level, has no SerializedName,
 * so Gson uses the field name "type".
 */
@Entity(tableName = "RestLogEntry")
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

    public String type;

    /**
     * Room uses this constructor because the other one is marked Ignore. Room then sets timestamp
     * from the stored column, replacing the time set here.
     */
    public LogEntry(String message, String[] tags, String type)
    {
        this(message, type);

        this.tags = tags;
    }

    @Ignore
    public LogEntry(String message, String type)
    {
        // Milliseconds since the epoch at creation. tags stay null with this constructor.
        this.timestamp = System.currentTimeMillis();
        this.message = message;
        this.type = type;
    }

    public enum LogLevel
    {
        INFO,
        WARN,
        ERROR,
        DEBUG
    }
}
