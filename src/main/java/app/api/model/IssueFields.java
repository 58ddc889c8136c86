/*
 * Holds the fields block of a create-issue request: project, summary, description, issue type and
 * labels, each serialized under its SerializedName. It has only setters, so callers fill it field
 * by field and Gson reads the fields directly.
 */
package app.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The fields of a new issue. Fields left null are not sent.
 */
public class IssueFields {
    @Expose
    @SerializedName("project")
    private Project project;
    @Expose
    @SerializedName("summary")
    private String summary;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("issuetype")
    private IssueType issueType;
    @Expose
    @SerializedName("labels")
    private List<String> labels;

    public void setProject(Project project) {
        this.project = project;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIssueType(IssueType issueType) {
        this.issueType = issueType;
    }

    /**
     * The list is held by reference, so later changes to it show up in the request.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }
}
