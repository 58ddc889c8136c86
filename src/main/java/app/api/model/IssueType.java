package app.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The issue's type, named by its name (e.g. "Bug") in a create-issue request.
 */
public class IssueType {
    @Expose
    @SerializedName("name")
    private String name;

    public IssueType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
