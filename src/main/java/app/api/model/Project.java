package app.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The project, named by its key (e.g. "AAS") in a create-issue request.
 */
public class Project {
    @Expose
    @SerializedName("key")
    private String key;

    public Project(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
