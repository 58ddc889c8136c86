/*
 * Wraps one IssueFields under the key "fields", the whole request body; fields stays null until
 * setFields is called.
 */
package app.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the issue tracker's create-issue call: {"fields": {...}}.
 */
public class IssueRequest {
    @Expose
    @SerializedName("fields")
    private IssueFields fields;

    public IssueFields getFields() {
        return fields;
    }

    public void setFields(IssueFields fields) {
        this.fields = fields;
    }
}
