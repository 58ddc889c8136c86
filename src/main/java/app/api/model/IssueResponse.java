package app.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to create-issue: the new issue's id, key (e.g. "AAS-12") and URL. Attachments are
 * uploaded against the key.
 */
public class IssueResponse {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("self")
    private String self;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getSelf() {
        return self;
    }
}
